/*
 * Sets up the scrolling road behind the race. The constructor stores its references and attaches a
 * full-screen sprite of the first road region. background() then installs an auto-scrolling
 * vertical parallax background with three full-screen road layers. Their factor depends on the car
 * number, and only the first layer starts visible. increaseTrackSpeed changes the scroll rate, and
 * changeRoad moves the visible layer from road 1 to 2 or from 2 to 3. changeRoad needs
 * background() to have run, because the road sprites are created there.
 */
package com.syretix.monster.truck.race;

import com.example.Manager.ResourceManager;
import com.example.Utils.Constant;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import sydatro.road2_3;
import sydatro.road_meter;

public class Track {
Sprite bg1,road1,road2,road3,coin;
VertexBufferObjectManager vbom;
Game activity;
Engine engine;
Camera camera;
ResourceManager Mgr;
Scene scene;
AutoVerticalParallaxBackground autoParallaxBackground;
VerticalParallaxBackground.VerticalParallaxEntity roadEntity1,roadEntity2,roadEntity3;
int carNo;
int paralex;
int parallax_Factor= 0;
	public Track(VertexBufferObjectManager vBufferObjectManager, Game activity, Engine mEngine, Camera mCamera, ResourceManager instance, Scene mScene,int car_slected) {
		vbom=vBufferObjectManager;
		this.activity=activity;
		engine=mEngine;
		camera=mCamera;
		Mgr=instance;
		scene=mScene;
		this.carNo=car_slected;
		testSprites();
		// paralex is set here, after testSprites, and is read later by background().
		paralex=Constant.TRACK_PARALLAX_NORMAL_SPEED;
				

	}
	public void testSprites(){
		// Stretched to the camera size, so the road fills the screen whatever the region's own
		// size.
		bg1=new Sprite(0, 0, Constant.CAMERA_WIDTH, Constant.CAMERA_HEIGHT, Mgr.track_meter_regions[road_meter.RAOD1_ID], vbom);
		scene.attachChild(bg1);
		bg1.setZIndex(0);
		bg1.sortChildren();
				
	}
	public void setSpeed(){
		
	}
	public int getSpeed(){
		return 0;
		
	}
	public void background(){
		Entity entity = new Entity();
		scene.attachChild(entity);
		// A carNo outside 0..4 leaves parallax_Factor at 0.
		if(carNo==0)
			parallax_Factor=Constant.TRACK_PARALLAX_FACTOR_CAR_0;
		else if(carNo==1)
			parallax_Factor=Constant.TRACK_PARALLAX_FACTOR_CAR_1;
		else if(carNo==2)
			parallax_Factor=Constant.TRACK_PARALLAX_FACTOR_CAR_2;
		else if(carNo==3)
			parallax_Factor=Constant.TRACK_PARALLAX_FACTOR_CAR_3;
		else if(carNo==4)
			parallax_Factor=Constant.TRACK_PARALLAX_FACTOR_CAR_4;
		road1=new Sprite(0,0,Constant.CAMERA_WIDTH, Constant.CAMERA_HEIGHT,Mgr.track_meter_regions[road_meter.RAOD1_ID],vbom);
		road1.setZIndex(10);
		road1.sortChildren();
		road2=new Sprite(0,0,Constant.CAMERA_WIDTH, Constant.CAMERA_HEIGHT,Mgr.road_regions[road2_3.ROAD2_ID],vbom);
		
		road3=new Sprite(0,0,Constant.CAMERA_WIDTH, Constant.CAMERA_HEIGHT,Mgr.road_regions[road2_3.ROAD3_ID],vbom);
		
		 // The scroll rate starts at paralex, the normal-speed constant set in the constructor.
		 autoParallaxBackground=new AutoVerticalParallaxBackground(1, 1, 1,paralex);
		// All three layers share one factor, so they move at the same rate.
		roadEntity1=new VerticalParallaxBackground.VerticalParallaxEntity(parallax_Factor,road1);
		roadEntity2=new VerticalParallaxBackground.VerticalParallaxEntity(parallax_Factor,road2);
		roadEntity3=new VerticalParallaxBackground.VerticalParallaxEntity(parallax_Factor,road3);
		
	
		 autoParallaxBackground.attachVerticalParallaxEntity(roadEntity1);
		 autoParallaxBackground.attachVerticalParallaxEntity(roadEntity2);
		 autoParallaxBackground.attachVerticalParallaxEntity(roadEntity3);
		 // Only road1 shows at first; changeRoad reveals the others.
		 road2.setVisible(false);
		 road3.setVisible(false);
		
		 scene.setBackground(autoParallaxBackground);
	}
	public void increaseTrackSpeed(int speed_factor) {
		// Calls before background() are ignored, since the background does not exist yet.
		if (this.autoParallaxBackground!=null) {
			autoParallaxBackground.setParallaxChangePerSecond(speed_factor);
		}
	}
	public void changeRoad(int id) {
		// id 2 swaps road1 for road2, id 3 swaps road2 for road3, and any other id does nothing.
		if (id==2) {
			road1.setVisible(false);
			 road2.setVisible(true);
			 // Only this field is cleared; nothing here detaches the entity from the background.
			 this.roadEntity1=null;
		}else if (id==3) {
			road2.setVisible(false);
			road3.setVisible(true);
			 this.roadEntity2=null;
		}
		
	}
}
