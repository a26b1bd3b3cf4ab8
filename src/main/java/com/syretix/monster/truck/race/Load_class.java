package com.syretix.monster.truck.race;

import android.util.Log;

import com.example.Manager.ResourceManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.background.Background;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class Load_class extends MyScene {
VertexBufferObjectManager vbom;
Game activity;
Engine engine;
Camera camera;
String distng;
/**
 * Static, so the count of loads survives across Load_class instances for the life of the process.
 */
static int gameTime=0;
GameAnimation_and_Effects anim_effect=new GameAnimation_and_Effects();	
int car;

public Load_class(VertexBufferObjectManager vbom,Game activity,Engine engine,Camera camera,int car, String distng){
	
	this.vbom=vbom;
	this.activity=activity;
	this.engine=engine;
	this.camera=camera;	
	this.distng=distng;
	this.car=car;
	
}
	@Override
	public void onCreateScene() {
		
		gameTime=gameTime+1;
		
		setScene(this);			
	
		setBackground(new Background(Color.WHITE));
		Log.e("Times","runing game time = "+gameTime);
		// distng chooses what to load: "menu" opens the selection screen, "SelectionScreen" swaps
		// selection resources for level-selection resources and opens the level screen,
		// "level_selection" swaps those for track resources and starts gameplay, "restart"
		// reinitialises scenes and starts gameplay again. Any other value only shows the blank
		// white scene.
		if(distng.equals("menu")){
			getResourceManager().load_selection_resources();
			SelectionScreen selection= new SelectionScreen(vbom, activity, engine, camera);
			selection.onCreateScene();
			
		}
		
		else
		if(distng.equals("SelectionScreen")){

						
			// Selection resources are released before level-selection resources load, so both sets
			// are never held at once.
			getResourceManager().unload_selection_resources();
			getResourceManager().load_level_selection_resources();
			new LevelSelectionScreen(vbom, activity, engine, camera, car).onCreateScene();
		}
		else
		if(distng.equals("level_selection")){
			getResourceManager().unload_level_selection_resources();
			getResourceManager().load_track_resources();	
			activity.gameplay.GamePlaySceneM(vbom,activity,engine,camera,car);
			activity.gameplay.onCreateScene();
		}
		else
		if(distng.equals("restart")){			
			// Scenes are rebuilt before gameplay is configured, so the restart runs on fresh scene
			// objects.
			activity.intialize_all_scenes2();	
		
			activity.gameplay.GamePlaySceneM(vbom,activity,engine,camera,car);
			activity.gameplay.onCreateScene();
			
			
		}
		
	}
	
	private ResourceManager getResourceManager(){
		return ResourceManager.getInstance();
	}
	
	
	
	
	@Override
	public void onPauseGame() {
		
	}

	@Override
	public void onResumeGame() {
		
	}

	@Override
	public void onBackPressed() {		
		
	}

}
