// Stand-in for AndEngine's org.andengine.entity.scene.menu.item.IMenuItem.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;

/**
 * Has no onSelected or onUnselected.
 */
public interface IMenuItem extends IEntity, ITouchArea {
    int getID();
}
