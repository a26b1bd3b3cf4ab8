// Stand-in for AndEngine TexturePacker extension's TexturePack: an atlas texture and its regions;
// loadTexture opens the atlas image, so a missing image fails as on a device, then loads the texture.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;

public class TexturePack {
    private final AssetManager mAssetManager;
    private final String mImagePath;
    private final ITexture mTexture;
    private final TexturePackTextureRegionLibrary mLibrary;

    TexturePack(final AssetManager pAssetManager, final String pImagePath, final ITexture pTexture,
            final TexturePackTextureRegionLibrary pLibrary) {
        mAssetManager = pAssetManager;
        mImagePath = pImagePath;
        mTexture = pTexture;
        mLibrary = pLibrary;
    }

    public void loadTexture() throws IOException {
        try (InputStream in = mAssetManager.open(mImagePath)) {
            if (in.read() < 0) {
                throw new IOException("Empty atlas image: " + mImagePath);
            }
        }
        mTexture.load();
    }

    public ITexture getTexture() {
        return mTexture;
    }

    public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
        return mLibrary;
    }
}
