// Stand-in for AndEngine's org.andengine.engine.options.WakeLockOptions.
package org.andengine.engine.options;

public enum WakeLockOptions {
    /**
     * Only SCREEN_ON here, while AndEngine's enum has further wake lock levels.
     */
    SCREEN_ON
}
