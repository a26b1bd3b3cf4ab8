// Stand-in for AndEngine's org.andengine.opengl.font.Font: keeps what it is given; nothing is
// rasterised.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public class Font {
    private final FontManager mFontManager;
    private final ITexture mTexture;
    private final float mSize;

    Font(final FontManager pFontManager, final ITexture pTexture, final float pSize) {
        mFontManager = pFontManager;
        mTexture = pTexture;
        mSize = pSize;
    }

    public void load() {
        mFontManager.loadFont(this);
    }
}
