// Stand-in for AndEngine's org.andengine.opengl.util.GLState: keeps only the model-view translation
// stack of the draw pass.
package org.andengine.opengl.util;

import java.util.ArrayDeque;

public class GLState {
    private final ArrayDeque<float[]> mStack = new ArrayDeque<>();
    private float mTranslationX;
    private float mTranslationY;

    public void pushModelViewGLMatrix() {
        mStack.push(new float[] { mTranslationX, mTranslationY });
    }

    public void popModelViewGLMatrix() {
        final float[] top = mStack.pop();
        mTranslationX = top[0];
        mTranslationY = top[1];
    }

    /**
     * The z offset is ignored, and only x and y are tracked.
     */
    public void translateModelViewGLMatrixf(final float pX, final float pY, final float pZ) {
        mTranslationX += pX;
        mTranslationY += pY;
    }
}
