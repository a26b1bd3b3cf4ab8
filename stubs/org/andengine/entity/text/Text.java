// Stand-in for AndEngine's org.andengine.entity.text.Text: keeps its text; nothing is rendered.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
    private final Font mFont;
    private final TextOptions mTextOptions;
    private CharSequence mText;

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText,
            final TextOptions pTextOptions, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mFont = pFont;
        mText = pText;
        mTextOptions = pTextOptions;
    }

    public CharSequence getText() {
        return mText;
    }

    /**
     * Accepts text of any length, unlike AndEngine, which throws past the capacity set at
     * construction.
     */
    public void setText(final CharSequence pText) {
        mText = pText;
    }
}
