/*
 * Holds the game's Activity, engine, camera and vertex buffer manager in a single instance. It
 * builds texture regions from TexturePacker sheets in assets. initialize_resourceManager must run
 * first, since both loaders read the texture manager and assets from activity. create_region
 * returns plain regions in the order of imgIds. getAnimatedTxtRegion wraps the same lookups as the
 * tiles of one TiledTextureRegion, where tile i comes from imgIds[i].
 */
package com.syretix.monster.truck.race;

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
	private TexturePackerClass(){}
	
	public static TexturePackerClass getInstance() {
		if (INSTANCE == null)
			INSTANCE = new TexturePackerClass();
		return INSTANCE;
	}

	public Game activity;
	public Engine engine;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	public void initialize_resourceManager(Game Activity) {

		activity = Activity;
		// The camera and buffer manager are taken from the engine, so they match the one the
		// activity runs.
		engine = activity.getEngine();
		camera = engine.getCamera();
		vbom = engine.getVertexBufferObjectManager();

	}

	/**
	 * Reads through the singleton, which is this same instance.
	 */
	public Engine getGameEngine() {
		return getInstance().engine;
	}

	// create Image Region
	public TextureRegion[] create_region(String Image_path, String xml,
			int[] imgIds) {
		TexturePackTextureRegionLibrary texturePackLibrary = null;
		// The result has one slot per id, so an empty imgIds gives an empty array.
		TextureRegion[] regions = new TextureRegion[imgIds.length];
		try {
			TexturePack texturePack = new TexturePackLoader(
					activity.getTextureManager(), Image_path).loadFromAsset(
					activity.getAssets(), xml);
			// The texture is loaded before any region is looked up, so each region refers to a
			// loaded texture.
			texturePack.loadTexture();
			texturePackLibrary = texturePack
					.getTexturePackTextureRegionLibrary();

		} catch (Exception e) {

			e.printStackTrace();
		}

		for (int i = 0; i < imgIds.length; i++) {
			regions[i] = texturePackLibrary.get(imgIds[i]);
		}
		return regions;

	}

	// create Animated Region
	public TiledTextureRegion getAnimatedTxtRegion(String Image_path,
			String xml, int[] imgIds) {
		TexturePackTextureRegionLibrary txtPkLibrary = null;
		TexturePack texturePack = null;
		try {
			texturePack = new TexturePackLoader(activity.getTextureManager(),
					Image_path).loadFromAsset(activity.getAssets(), xml);
			texturePack.loadTexture();
			txtPkLibrary = texturePack.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}

		TexturePackerTextureRegion[] txtPkRegion = new TexturePackerTextureRegion[imgIds.length];
		for (int i = 0; i < txtPkRegion.length; i++) {
			txtPkRegion[i] = txtPkLibrary.get(imgIds[i]);
		}
		// All tiles share the pack's single texture, so the tiles of one sprite come from one
		// sheet.
		return new TiledTextureRegion(texturePack.getTexture(), txtPkRegion);

	}
}
