/*
 * Base for every game screen: subclasses build content in onCreateScene and handle pause, resume
 * and back, while setScene makes a scene current through SceneManager.
 */
package com.syretix.monster.truck.race;

import com.example.Manager.SceneManager;

import org.andengine.entity.scene.Scene;

public abstract class MyScene extends Scene{
	
	 public abstract void onCreateScene();	 
	 public abstract void onPauseGame();
	 public abstract void onResumeGame();
	 public abstract void onBackPressed();
	 
	public void setScene(MyScene myScene)
	{
		SceneManager.getInstance().setScene(myScene);
	}
}
