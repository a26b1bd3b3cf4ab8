// Stand-in for AndEngine's org.andengine.opengl.view.RenderSurfaceView: a plain view the layout can
// inflate; it keeps the engine it renders, and nothing is painted.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
    private Engine mEngine;

    public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    /**
     * The renderer listener is ignored here.
     */
    public void setRenderer(final Engine pEngine, final IRendererListener pRendererListener) {
        mEngine = pEngine;
    }

    public interface IRendererListener {
    }
}
