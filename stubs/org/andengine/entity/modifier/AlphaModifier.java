// Stand-in for AndEngine's org.andengine.entity.modifier.AlphaModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends SpanEntityModifier {
    public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
        super(pDuration, pFromAlpha, pToAlpha, 0, 0, null, null);
    }

    @Override
    protected void onSetValues(final IEntity pEntity, final float pA, final float pB) {
        pEntity.setAlpha(pA);
    }
}
