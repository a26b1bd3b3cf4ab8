// Stand-in for AndEngine's org.andengine.entity.modifier.MoveModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends SpanEntityModifier {
    public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY,
            final float pToY) {
        super(pDuration, pFromX, pToX, pFromY, pToY, null, null);
    }

    @Override
    protected void onSetValues(final IEntity pEntity, final float pA, final float pB) {
        pEntity.setPosition(pA, pB);
    }
}
