// Stand-in for AndEngine's org.andengine.engine.handler.IUpdateHandler.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);

    void reset();
}
