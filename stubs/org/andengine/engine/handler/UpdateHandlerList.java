// Part of the AndEngine stand-in (named after AndEngine's UpdateHandlerList): the update handlers
// of the engine or of an entity. A handler removed during an update is not run in that update.
package org.andengine.engine.handler;

import java.util.ArrayList;

public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        for (IUpdateHandler handler : new ArrayList<>(this)) {
            if (contains(handler)) {
                handler.onUpdate(pSecondsElapsed);
            }
        }
    }

    /**
     * Empty here, while AndEngine's list resets each of its handlers.
     */
    @Override
    public void reset() {
    }
}
