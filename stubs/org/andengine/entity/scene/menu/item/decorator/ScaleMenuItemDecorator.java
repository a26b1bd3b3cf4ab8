// Stand-in for AndEngine's org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator: an
// entity that carries the decorated item as its child, is placed in its stead, and scales to the
// selected scale while pressed.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class ScaleMenuItemDecorator extends Entity implements IMenuItem {
    private final IMenuItem mMenuItem;
    private final float mSelectedScale;
    private final float mUnselectedScale;

    public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale,
            final float pUnselectedScale) {
        mMenuItem = pMenuItem;
        mSelectedScale = pSelectedScale;
        mUnselectedScale = pUnselectedScale;
        attachChild((Entity) pMenuItem);
    }

    @Override
    public int getID() {
        return mMenuItem.getID();
    }

    @Override
    public boolean contains(final float pX, final float pY) {
        return mMenuItem.contains(pX, pY);
    }

    /**
     * The decorated item's onAreaTouched is not called here, unlike AndEngine, whose decorator
     * passes touches on.
     */
    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
            final float pTouchAreaLocalY) {
        setScale(pSceneTouchEvent.isActionUp() ? mUnselectedScale : mSelectedScale);
        return true;
    }
}
