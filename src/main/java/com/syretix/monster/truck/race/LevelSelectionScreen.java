/*
 * Shows a level picker built from the level-selection textures held by ResourceManager: a
 * background, left and right arrows, a start button, a level image, a level-name strip and a
 * locked overlay. Arrow presses step a level index through 0 to 2 and show the matching frame in
 * the image and name sprites, while the start press hands the car index to Load_class. The screen
 * also reads the saved score from default SharedPreferences and has helpers to read and write
 * per-bike locked flags there. onCreateScene must run before any click, because it loads
 * preferences and creates the sprites the handlers animate.
 */
package com.syretix.monster.truck.race;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.Manager.ResourceManager;
import com.example.Utils.AnimatedSprite_game;
import com.example.Utils.Sprite_game;
import com.example.Utils.onClickHandler;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseElasticOut;

import sydatro.locked_level;

public class LevelSelectionScreen extends MyScene implements onClickHandler {

	Sprite_game[] rating_bright_speed = new Sprite_game[6];
	Sprite_game[] rating_bright_handling =new Sprite_game[6];
	Sprite_game[] rating_bright_helth =new Sprite_game[6];
	Text car_price,total_score;
	Sprite_game buy,coin_spr;

	/**
	 * Index of the level on show; the arrow handlers keep it within 0 to 2 and use it as the frame
	 * number of level_unlocked and level_names.
	 */
	int level_no=0;
	int bike_no_f_l=0;
	 /**
	  * Per-bike locked flags filled by getLockBike_info from the keys "bike0" to "bike4"; true
	  * means locked.
	  */
	 boolean locked_bike_info[] = new boolean[5];
	SharedPreferences preferences;
	VertexBufferObjectManager vbom;
	Game activity;
	Engine engine;
	Camera camera;
	AnimatedSprite_game level_names,level_unlocked,level_locked;
	Sprite_game locked_spr;
	int totalScore,carNo;

	public LevelSelectionScreen(VertexBufferObjectManager vbom, Game activity,
			Engine engine, Camera camera,int carNo) {
		this.vbom = vbom;
		this.activity = activity;
		this.engine = engine;
		this.camera = camera;
		this.carNo = carNo;
	}

	@Override
	public void onCreateScene() {
		setScene(this);
		preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		// A player with no saved score starts with 500.
		totalScore = preferences.getInt("totalscore", 500);
		// Attached before ingredients runs, so the background is drawn beneath every other sprite.
		Sprite_game bg = new Sprite_game(0, 0,
				getResMgr().level_selection_regions[locked_level.BG_ID], vbom, "bg");
		attachChild(bg);

		ingredients();
	}

	public void ingredients() {

		Sprite_game arrow_right = new Sprite_game(417, 549,
				getResMgr().level_selection_regions[locked_level.ARROW_NEXT_ID], vbom, "arrow_right");
		attachChild(arrow_right);
		reg_touch(arrow_right);
		
		Sprite_game arrow_left = new Sprite_game(27, 549,
				getResMgr().level_selection_regions[locked_level.ARROW_BACK_ID], vbom, "arrow_left");
		attachChild(arrow_left);
		reg_touch(arrow_left);
		
		Sprite_game startBtn=new Sprite_game(179, 706, getResMgr().level_selection_regions[locked_level.START_ID], vbom, "startBtn");
		attachChild(startBtn);
		reg_touch(startBtn);
		
		show_level_images();
		
		// Attached last, so the locked overlay is drawn above the level image and the name strip.
		locked_spr=new Sprite_game(154, 242, getResMgr().level_selection_regions[locked_level.LEVEL_LOCKED_ID], vbom, "locked_spr");
		attachChild(locked_spr);
	}
	
	public void show_level_images(){
		level_unlocked= new AnimatedSprite_game(37,153,getResMgr().level_unlocked.getWidth(),getResMgr().level_unlocked.getHeight(),getResMgr().level_unlocked,vbom,"level_unlocked");
		attachChild(level_unlocked);
		level_locked=new AnimatedSprite_game(37, 153, getResMgr().level_locked.getWidth(), getResMgr().level_locked.getHeight(), getResMgr().level_locked, vbom, "level_locked");		

		level_names=new AnimatedSprite_game(130, 560, getResMgr().level_names.getWidth(), getResMgr().level_names.getHeight(), getResMgr().level_names, vbom, "level_names");
		attachChild(level_names);
		
	}
	

		/**
		 * Registers the sprite for touches and routes its down, move and up events to this
		 * screen's clicked_currentScreen_* methods, which match on the name passed to the sprite.
		 */
		public void reg_touch(Sprite_game spr) {
		registerTouchArea(spr);
		spr.setOnClickeHandler(this);
	}

	private ResourceManager getResMgr() {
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
		// Back ends the whole process.
		System.exit(0);
	}

	@Override
	public void clicked_currentScreen_down(String image, Sprite_game spr) {		
		if (image.equals("arrow_right")) {	
			spr.setScale(1.3f);
			// Wraps forward: 0 goes to 1, 1 to 2, and 2 back to 0.
			level_no= level_no==2 ? 0: level_no+1;
			// Shows only frame level_no, so the image matches the chosen level; the scale modifier
			// then grows it from half size to full over 0.5 seconds with an elastic ease.
			level_unlocked.animate(new long[] { 1 }, new int[] { level_no });
			level_unlocked.registerEntityModifier(new ScaleModifier(0.5f, 0.5f, 1, EaseElasticOut.getInstance()));  
			level_names.animate(new long[] { 1 }, new int[] { level_no });

			
		} else if (image.equals("arrow_left")) {
			spr.setScale(1.3f);	
			// Wraps backward: 2 goes to 1, 1 to 0, and 0 back to 2.
			level_no= level_no==0 ? 2 : level_no-1;
			level_unlocked.animate(new long[] { 1 }, new int[] { level_no });
			level_unlocked.registerEntityModifier(new ScaleModifier(0.5f, 0.5f, 1, EaseElasticOut.getInstance()));  
			level_names.animate(new long[] { 1 }, new int[] { level_no });

		}
		else if(image.equals("startBtn")){
			// The "level_selection" tag makes Load_class swap the level-selection resources for the
			// track resources and start the race with the chosen car.
			Load_class obj=new Load_class(vbom, activity, engine, camera, carNo, "level_selection");
			obj.onCreateScene();
		}

	}

	@Override
	public void clicked_currentScreen_up(String image, Sprite_game spr) {
		// Releasing an arrow undoes the 1.3 press scale set in clicked_currentScreen_down.
		if (image.equals("arrow_right")) {
			spr.setScale(1f);
		} else if (image.equals("arrow_left")) {
			spr.setScale(1f);
		}
		
	}

	@Override
	public void clicked_currentScreen_move(String image, Sprite_game spr) {
		// Dragging across an arrow also returns it to normal size.
		if (image.equals("arrow_right")) {
			spr.setScale(1f);
		} else if (image.equals("arrow_left")) {
			spr.setScale(1f);
		}
		
	}
	
	/**
	 * Passing true shows the price, buy button, coin and locked image and hides the unlocked
	 * image; false reverses each of these.
	 */
	private void lock_unlock_bikes(boolean padlock){
		car_price.setVisible(padlock);
		
		buy.setVisible(padlock);
		
		coin_spr.setVisible(padlock);
		
		level_locked.setVisible(padlock);		
		level_unlocked.setVisible(!padlock);
		
		
	}
	
	public void  getLockBike_info(){
		
		// Missing keys default to true, so every bike counts as locked until it is saved
		// otherwise.
		for(int i=0;i<5;i++)
			locked_bike_info[i]=preferences.getBoolean("bike"+i, true);					
		
	}
	
	/**
	 * Marks bike i unlocked and stores the current totalScore in the same edit; commit writes both
	 * synchronously.
	 */
	private void save_locked_car_info(int i){
		SharedPreferences.Editor locked_car_info=preferences.edit();
		locked_car_info.putBoolean("bike"+i, false);
		locked_car_info.putInt("totalscore", totalScore);
		locked_car_info.commit();
	}
	
}
