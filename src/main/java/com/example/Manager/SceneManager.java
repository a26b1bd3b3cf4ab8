/*
 * Keeps track of the scene the engine shows and hands it out through a lazily created singleton.
 */
package com.example.Manager;

import com.syretix.monster.truck.race.MyScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;

public class SceneManager {
    /**
     * Read once when the singleton is built, so the first getInstance call must come after
     * ResourceManager.prepareManager has set activity, or construction throws.
     */
    private Engine engine = ResourceManager.getInstance().activity.getEngine();
    private MyScene currentScene;

    public void setScene(MyScene scene) {
        engine.setScene(scene);
        currentScene = scene;
    }

    private static SceneManager INSTANCE;

    public static SceneManager getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        } else
            INSTANCE = new SceneManager();
        return INSTANCE;
    }

    public MyScene getCurrentScene() {
        return currentScene;
    }

    /**
     * The argument is not used; the current scene is returned.
     */
    public MyScene getRequiredScene(Scene scene) {
        return currentScene;
    }

    public void clearCurrentScene(Scene scene) {
        // Strip the scene of child scenes, modifiers, touch areas, handlers and children
        scene.clearChildScene();
        scene.clearEntityModifiers();
        scene.clearTouchAreas();
        scene.clearUpdateHandlers();
        scene.detachChildren();
    }

}
