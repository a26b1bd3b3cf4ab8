// Stand-in for AndEngine's org.andengine.opengl.font.FontManager: keeps the fonts loaded through it.
package org.andengine.opengl.font;

import java.util.ArrayList;

public class FontManager {
    private final ArrayList<Font> mFonts = new ArrayList<>();

    void loadFont(final Font pFont) {
        mFonts.add(pFont);
    }
}
