// Stand-in for AndEngine's org.andengine.entity.scene.background.Background: a colour that would
// clear the screen; nothing is painted.
package org.andengine.entity.scene.background;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class Background implements IUpdateHandler {
    private final Color mColor;

    public Background(final float pRed, final float pGreen, final float pBlue) {
        mColor = new Color(pRed, pGreen, pBlue);
    }

    public Background(final Color pColor) {
        mColor = pColor;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
    }

    @Override
    public void reset() {
    }

    public void onDraw(final GLState pGLState, final Camera pCamera) {
    }
}
