// Stand-in for AndEngine's org.andengine.entity.scene.menu.MenuScene: takes every touch while shown;
// releasing a finger on an item tells the listener.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
    private final ArrayList<IMenuItem> mMenuItems = new ArrayList<>();
    private IOnMenuItemClickListener mOnMenuItemClickListener;

    /**
     * The camera is ignored here, while AndEngine's MenuScene is a CameraScene that keeps it.
     */
    public MenuScene(final Camera pCamera) {
    }

    public void addMenuItem(final IMenuItem pMenuItem) {
        mMenuItems.add(pMenuItem);
        attachChild((Entity) pMenuItem);
    }

    /** The items stay where the game places them. */
    public void buildAnimations() {
    }

    public void setOnMenuItemClickListener(final IOnMenuItemClickListener pListener) {
        mOnMenuItemClickListener = pListener;
    }

    public void closeMenuScene() {
        if (getParentScene() != null) {
            getParentScene().clearChildScene();
        }
    }

    @Override
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        final float x = pSceneTouchEvent.getX();
        final float y = pSceneTouchEvent.getY();
        for (IMenuItem item : new ArrayList<>(mMenuItems)) {
            if (item.contains(x, y)) {
                final float[] local = item.convertSceneToLocalCoordinates(x, y);
                item.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
                if (pSceneTouchEvent.isActionUp() && mOnMenuItemClickListener != null) {
                    mOnMenuItemClickListener.onMenuItemClicked(this, item, local[0], local[1]);
                }
                break;
            }
        }
        return true;
    }

    public interface IOnMenuItemClickListener {
        boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,
                float pMenuItemLocalY);
    }
}
