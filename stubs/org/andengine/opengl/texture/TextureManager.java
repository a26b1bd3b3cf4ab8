// Stand-in for AndEngine's org.andengine.opengl.texture.TextureManager: nothing is uploaded; it
// keeps the textures that are loaded until they are unloaded.
package org.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
    private final HashSet<ITexture> mTexturesLoaded = new HashSet<>();

    public void loadTexture(final ITexture pTexture) {
        mTexturesLoaded.add(pTexture);
    }

    public void unloadTexture(final ITexture pTexture) {
        mTexturesLoaded.remove(pTexture);
    }

    public int getTexturesLoadedCount() {
        return mTexturesLoaded.size();
    }
}
