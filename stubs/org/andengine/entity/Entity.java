// Stand-in for AndEngine's org.andengine.entity.Entity: the entity tree, its modifiers and update
// handlers, and a draw pass that only moves the GLState's translation.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.util.GLState;

public class Entity implements IEntity {
    private final ArrayList<Entity> mChildren = new ArrayList<>();
    private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
    private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
    private Entity mParent;
    private float mX;
    private float mY;
    private float mScale = 1;
    private float mAlpha = 1;
    private float mRotation;
    private boolean mVisible = true;
    private boolean mIgnoreUpdate;
    private int mZIndex;

    public Entity() {
    }

    public Entity(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setX(final float pX) {
        mX = pX;
    }

    @Override
    public void setY(final float pY) {
        mY = pY;
    }

    @Override
    public void setPosition(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    public float getScaleX() {
        return mScale;
    }

    @Override
    public void setScale(final float pScale) {
        mScale = pScale;
    }

    public float getAlpha() {
        return mAlpha;
    }

    @Override
    public void setAlpha(final float pAlpha) {
        mAlpha = pAlpha;
    }

    @Override
    public void setRotation(final float pRotation) {
        mRotation = pRotation;
    }

    /**
     * The body is empty in this stub, so the centre is dropped, whereas AndEngine's Entity keeps
     * it for its rotation.
     */
    public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(final boolean pVisible) {
        mVisible = pVisible;
    }

    public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
        mIgnoreUpdate = pIgnoreUpdate;
    }

    public void setZIndex(final int pZIndex) {
        mZIndex = pZIndex;
    }

    public Entity getParent() {
        return mParent;
    }

    public Entity getChildByIndex(final int pIndex) {
        return mChildren.get(pIndex);
    }

    /**
     * A child that already has a parent is attached again here, while AndEngine's Entity throws an
     * IllegalStateException.
     */
    public void attachChild(final Entity pEntity) {
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public void detachChildren() {
        for (Entity child : mChildren) {
            child.mParent = null;
        }
        mChildren.clear();
    }

    /** Stable: children with the same z-index keep their order. */
    public void sortChildren() {
        mChildren.sort(Comparator.comparingInt(pEntity -> pEntity.mZIndex));
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    public void clearUpdateHandlers() {
        mUpdateHandlers.clear();
    }

    @Override
    public void registerEntityModifier(final IEntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    /** Scene coordinates of a local point: the parents' positions added up. */
    public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
        float x = pX + mX;
        float y = pY + mY;
        for (Entity parent = mParent; parent != null; parent = parent.mParent) {
            x += parent.mX;
            y += parent.mY;
        }
        return new float[] { x, y };
    }

    public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
        final float[] origin = convertLocalToSceneCoordinates(0, 0);
        return new float[] { pX - origin[0], pY - origin[1] };
    }

    public final void onUpdate(final float pSecondsElapsed) {
        if (!mIgnoreUpdate) {
            onManagedUpdate(pSecondsElapsed);
        }
    }

    /** Runs the modifiers (dropping finished ones), the update handlers, then the children. */
    protected void onManagedUpdate(final float pSecondsElapsed) {
        for (IEntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
            if (mEntityModifiers.contains(modifier)) {
                modifier.onUpdate(pSecondsElapsed, this);
                if (modifier.isFinished()) {
                    mEntityModifiers.remove(modifier);
                }
            }
        }
        mUpdateHandlers.onUpdate(pSecondsElapsed);
        for (Entity child : new ArrayList<>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }

    /**
     * Only the translation is applied in this stub. AndEngine's Entity also applies rotation,
     * scale and skew, and draws itself.
     */
    public void onDraw(final GLState pGLState, final Camera pCamera) {
        if (!mVisible) {
            return;
        }
        pGLState.pushModelViewGLMatrix();
        pGLState.translateModelViewGLMatrixf(mX, mY, 0);
        for (Entity child : new ArrayList<>(mChildren)) {
            child.onDraw(pGLState, pCamera);
        }
        pGLState.popModelViewGLMatrix();
    }
}
