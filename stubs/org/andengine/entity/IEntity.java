// Stand-in for AndEngine's org.andengine.entity.IEntity: what modifiers and menu items use.
package org.andengine.entity;

import org.andengine.entity.modifier.IEntityModifier;

public interface IEntity {
    float getX();

    float getY();

    void setX(float pX);

    void setY(float pY);

    void setPosition(float pX, float pY);

    void setScale(float pScale);

    void setAlpha(float pAlpha);

    void setRotation(float pRotation);

    void registerEntityModifier(IEntityModifier pEntityModifier);
}
