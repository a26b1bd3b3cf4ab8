// Stand-in for AndEngine's org.andengine.engine.camera.hud.HUD: a scene the engine updates, draws
// and offers touches to on top of the current scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/**
 * The background stays enabled here, while AndEngine's HUD turns it off when built.
 */
public class HUD extends Scene {
}
