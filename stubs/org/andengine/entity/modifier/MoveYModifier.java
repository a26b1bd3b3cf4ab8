// Stand-in for AndEngine's org.andengine.entity.modifier.MoveYModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveYModifier extends SpanEntityModifier {
    public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
        super(pDuration, pFromY, pToY, 0, 0, null, null);
    }

    public MoveYModifier(final float pDuration, final float pFromY, final float pToY,
            final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
        super(pDuration, pFromY, pToY, 0, 0, pListener, pEaseFunction);
    }

    @Override
    protected void onSetValues(final IEntity pEntity, final float pA, final float pB) {
        pEntity.setY(pA);
    }
}
