// Stand-in for AndEngine's org.andengine.entity.sprite.AnimatedSprite: steps through tiles of its
// tiled region by the given frame durations (in milliseconds).
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Extends Sprite rather than TiledSprite, so the tile index is kept but never drawn.
 */
public class AnimatedSprite extends Sprite {
    private long[] mFrameDurations;
    private int[] mFrames;
    private boolean mLoop;
    private boolean mAnimationRunning;
    private int mFrameIndex;
    private float mMillisInFrame;
    private int mCurrentTileIndex;

    public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
            final ITiledTextureRegion pTiledTextureRegion,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public int getCurrentTileIndex() {
        return mCurrentTileIndex;
    }

    public void animate(final long[] pFrameDurations, final int[] pFrames) {
        animate(pFrameDurations, pFrames, true);
    }

    public void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop) {
        mFrameDurations = pFrameDurations;
        mFrames = pFrames;
        mLoop = pLoop;
        mFrameIndex = 0;
        mMillisInFrame = 0;
        mCurrentTileIndex = pFrames[0];
        mAnimationRunning = true;
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        if (!mAnimationRunning) {
            return;
        }
        mMillisInFrame += pSecondsElapsed * 1000;
        while (mAnimationRunning && mMillisInFrame >= mFrameDurations[mFrameIndex]) {
            mMillisInFrame -= mFrameDurations[mFrameIndex];
            if (mFrameIndex + 1 < mFrames.length) {
                mFrameIndex++;
            } else if (mLoop) {
                mFrameIndex = 0;
            } else {
                mAnimationRunning = false;
            }
        }
        mCurrentTileIndex = mFrames[mFrameIndex];
    }
}
