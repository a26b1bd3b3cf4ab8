// Stand-in for AndEngine's org.andengine.entity.sprite.Sprite: a rectangle of the given size (its
// region's size when none is given) that can be a touch area and can test overlap with another.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
    private final ITextureRegion mTextureRegion;
    private float mWidth;
    private float mHeight;

    public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion,
                pVertexBufferObjectManager);
    }

    public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
            final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mWidth = pWidth;
        mHeight = pHeight;
        mTextureRegion = pTextureRegion;
    }

    public ITextureRegion getTextureRegion() {
        return mTextureRegion;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setWidth(final float pWidth) {
        mWidth = pWidth;
    }

    /**
     * Tests the rectangle at the scene position of the local origin, ignoring scale and rotation,
     * while AndEngine tests the transformed shape.
     */
    @Override
    public boolean contains(final float pX, final float pY) {
        final float[] origin = convertLocalToSceneCoordinates(0, 0);
        return pX >= origin[0] && pX <= origin[0] + mWidth && pY >= origin[1] && pY <= origin[1] + mHeight;
    }

    /** Overlap of the two rectangles in scene coordinates; scale, rotation and visibility ignored. */
    public boolean collidesWith(final Sprite pOther) {
        final float[] a = convertLocalToSceneCoordinates(0, 0);
        final float[] b = pOther.convertLocalToSceneCoordinates(0, 0);
        return a[0] < b[0] + pOther.mWidth && b[0] < a[0] + mWidth
                && a[1] < b[1] + pOther.mHeight && b[1] < a[1] + mHeight;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
            final float pTouchAreaLocalY) {
        return false;
    }
}
