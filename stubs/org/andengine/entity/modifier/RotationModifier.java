// Stand-in for AndEngine's org.andengine.entity.modifier.RotationModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends SpanEntityModifier {
    public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
        super(pDuration, pFromRotation, pToRotation, 0, 0, null, null);
    }

    @Override
    protected void onSetValues(final IEntity pEntity, final float pA, final float pB) {
        pEntity.setRotation(pA);
    }
}
