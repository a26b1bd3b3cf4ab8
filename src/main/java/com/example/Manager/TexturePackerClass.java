/*
 * Turns a packed sprite sheet (an XML description under an asset folder) into texture regions,
 * either as an array or as one tiled region for animation. initialize_resourceManager must run
 * first, because both loaders read the activity's texture manager and assets. Each call loads a
 * fresh texture pack and uploads its texture, so regions from different calls never share a
 * texture.
 */
package com.example.Manager;

import com.syretix.monster.truck.race.Game;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TexturePackerClass {
    private static TexturePackerClass INSTANCE = new TexturePackerClass();
    public Engine engine;
    public Camera camera;
    public VertexBufferObjectManager vbom;
    public Game activity;

    private TexturePackerClass() {
    }

    public static TexturePackerClass getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        } else
            INSTANCE = new TexturePackerClass();
        return INSTANCE;
    }

    public void initialize_resourceManager(Game activity) {
        this.activity = activity;
        // Camera and buffer manager are taken from the activity's engine, so the engine must
        // already exist.
        this.engine = activity.getEngine();
        this.camera = engine.getCamera();
        this.vbom = engine.getVertexBufferObjectManager();
    }

    public Engine getGameEngine() {

        return getInstance().engine;
    }

    public TextureRegion[] create_region(String Image_path, String xml, int[] imgIds) {

        TexturePack texturePack;
        TexturePackTextureRegionLibrary texturePackLibrary = null;
        // Result index i holds the region with id imgIds[i]. An empty id list still loads the
        // texture and returns an empty array.
        TextureRegion[] regions = new TextureRegion[imgIds.length];
        try {
            texturePack = new TexturePackLoader(activity.getTextureManager(), Image_path).loadFromAsset(activity.getAssets(), xml);
            texturePack.loadTexture();
            texturePackLibrary = texturePack.getTexturePackTextureRegionLibrary();

        } catch (Exception e) {
            // A failed load leaves the library null, so the loop below throws a
            // NullPointerException for any non-empty id list.
            e.printStackTrace();
        }
        for (int i = 0; i < imgIds.length; i++) {
            regions[i] = texturePackLibrary.get(imgIds[i]);
        }


        return regions;
    }

    public TiledTextureRegion getAnimatedTxtRegion(String Image_path, String xml, int[] imgID) {

        TexturePack texturePack = null;
        TexturePackTextureRegionLibrary TxtPkLibrary = null;
        try {
            texturePack = new TexturePackLoader(activity.getTextureManager(), Image_path).loadFromAsset(activity.getAssets(), xml);
            texturePack.loadTexture();
            TxtPkLibrary = texturePack.getTexturePackTextureRegionLibrary();

        } catch (Exception e) {
            e.printStackTrace();
        }

        TexturePackerTextureRegion[] TxtPkRegion = new TexturePackerTextureRegion[imgID.length];

        for (int i = 0; i < TxtPkRegion.length; i++) {
            TxtPkRegion[i] = TxtPkLibrary.get(imgID[i]);
        }

        // Tile i of the result is region imgID[i], all on this pack's single texture; for example,
        // ids {0, 1} give a two-frame tile.
        return new TiledTextureRegion(texturePack.getTexture(), TxtPkRegion);

    }

}
