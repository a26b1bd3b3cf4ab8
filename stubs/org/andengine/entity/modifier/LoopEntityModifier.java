// Stand-in for AndEngine's org.andengine.entity.modifier.LoopEntityModifier: repeats its modifier
// forever, or a given number of times.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
    private static final int LOOP_CONTINUOUS = -1;

    private final IEntityModifier mModifier;
    private final int mLoopCount;
    private int mLoops;

    public LoopEntityModifier(final IEntityModifier pModifier) {
        this(pModifier, LOOP_CONTINUOUS);
    }

    public LoopEntityModifier(final IEntityModifier pModifier, final int pLoopCount) {
        mModifier = pModifier;
        mLoopCount = pLoopCount;
    }

    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        float used = 0;
        while (!isFinished()) {
            final float step = mModifier.onUpdate(pSecondsElapsed - used, pEntity);
            used += step;
            if (!mModifier.isFinished()) {
                break;
            }
            mLoops++;
            if (!isFinished()) {
                mModifier.reset();
            }
            if (step <= 0 || used >= pSecondsElapsed) {
                break;
            }
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        return mLoopCount != LOOP_CONTINUOUS && mLoops >= mLoopCount;
    }

    @Override
    public void reset() {
        mLoops = 0;
        mModifier.reset();
    }
}
