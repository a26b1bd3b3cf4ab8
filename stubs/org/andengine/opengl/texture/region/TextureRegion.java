// Stand-in for AndEngine's org.andengine.opengl.texture.region.TextureRegion: a rectangle of a
// texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
    private final ITexture mTexture;
    private final float mX;
    private final float mY;
    private final float mWidth;
    private final float mHeight;

    /**
     * Keeps the rectangle only, while AndEngine's also derives UV coordinates from the texture
     * size.
     */
    public TextureRegion(final ITexture pTexture, final float pX, final float pY, final float pWidth,
            final float pHeight) {
        mTexture = pTexture;
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }

    @Override
    public ITexture getTexture() {
        return mTexture;
    }
}
