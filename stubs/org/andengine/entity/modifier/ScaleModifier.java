// Stand-in for AndEngine's org.andengine.entity.modifier.ScaleModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends SpanEntityModifier {
    public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
        super(pDuration, pFromScale, pToScale, 0, 0, null, null);
    }

    public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale,
            final IEaseFunction pEaseFunction) {
        super(pDuration, pFromScale, pToScale, 0, 0, null, pEaseFunction);
    }

    @Override
    protected void onSetValues(final IEntity pEntity, final float pA, final float pB) {
        pEntity.setScale(pA);
    }
}
