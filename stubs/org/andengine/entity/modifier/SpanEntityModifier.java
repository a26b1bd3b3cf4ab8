// Part of the AndEngine stand-in (no class of the game names it): the base of the modifiers that
// move one or two values from a start to an end over their duration, linearly
// unless an ease function is given.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SpanEntityModifier implements IEntityModifier {
    private final float mDuration;
    private final float mFromA, mToA, mFromB, mToB;
    private final IEntityModifierListener mListener;
    private final IEaseFunction mEaseFunction;
    private float mSecondsElapsed;
    private boolean mStarted;
    private boolean mFinished;

    protected SpanEntityModifier(final float pDuration, final float pFromA, final float pToA,
            final float pFromB, final float pToB, final IEntityModifierListener pListener,
            final IEaseFunction pEaseFunction) {
        mDuration = pDuration;
        mFromA = pFromA;
        mToA = pToA;
        mFromB = pFromB;
        mToB = pToB;
        mListener = pListener;
        mEaseFunction = pEaseFunction;
    }

    protected abstract void onSetValues(IEntity pEntity, float pA, float pB);

    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        if (mFinished) {
            return 0;
        }
        if (!mStarted) {
            mStarted = true;
            if (mListener != null) {
                mListener.onModifierStarted(this, pEntity);
            }
        }
        final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
        mSecondsElapsed += used;
        final float percentage = mDuration <= 0 ? 1
                : mEaseFunction != null ? mEaseFunction.getPercentage(mSecondsElapsed, mDuration)
                : mSecondsElapsed / mDuration;
        onSetValues(pEntity, mFromA + (mToA - mFromA) * percentage, mFromB + (mToB - mFromB) * percentage);
        if (mSecondsElapsed >= mDuration) {
            mFinished = true;
            if (mListener != null) {
                mListener.onModifierFinished(this, pEntity);
            }
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    @Override
    public void reset() {
        mSecondsElapsed = 0;
        mStarted = false;
        mFinished = false;
    }
}
