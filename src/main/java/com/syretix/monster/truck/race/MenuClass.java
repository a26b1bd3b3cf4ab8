/*
 * Builds the main menu scene: a background plus play, share and more buttons that start hidden and
 * slide in from the right once a one-second timer fires. Pressing play enlarges it and releasing
 * it opens Load_class with the "menu" tag; share and more act on press, opening the Android share
 * chooser or a store search through activity intents. A rate dialog with later, more and like
 * buttons can be built hidden by final_dialog and revealed by show_dialog, which must run after
 * it. Back exits the process.
 */
package com.syretix.monster.truck.race;

import android.content.Intent;
import android.net.Uri;

import com.example.Manager.ResourceManager;
import com.example.Manager.SceneManager;
import com.example.Utils.Sprite_game;
import com.example.Utils.onClickHandler;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseElasticOut;

import sydatro.menu;

public class MenuClass extends MyScene implements onClickHandler{	
	IMenuItem play,update_car,more;
	VertexBufferObjectManager vbom;
	Game activity;
	Engine engine;	
	Sprite_game  play_btn,share_btn,more_btn;	
	Sprite title,bg,bg1;
	Camera camera;	
	MenuScene menuScene;
	GameAnimation_and_Effects anim_effect=new GameAnimation_and_Effects();	
	Sprite_game laterBtn,moreBtn,likeBtn;	

	Sprite dialog;
	/**
	 * Cleared when the dialog is shown.
	 */
	boolean backButton=true;
		
	public MenuClass(VertexBufferObjectManager vbom,Game activity,Engine engine,Camera camera){
		this.vbom=vbom;
		this.activity=activity;
		this.engine=engine;		
		this.camera=camera;
		
	}

	@Override
	public void onCreateScene() {
		
		activity.invisibleStartApp(true);
		activity.show_addmob_banner(true);
		setScene(this);
		playBackground();
		
	}
	
	private void playBackground(){
		Sprite_game bg=new Sprite_game(0, 0, getResMgr().menuRegion[menu.BG_ID], vbom, "bg");				
		attachChild(bg);
		
		// Buttons are placed at their final x of 300 but hidden, so move_btn_from_right_to_left
		// can reveal them and slide them into that spot.
		play_btn=new Sprite_game(300, 297,getResMgr().menuRegion[menu.PLAY_ID], vbom,"play_btn");
		attachChild(play_btn);
		play_btn.setVisible(false);
		reg_touch(play_btn);
		
		share_btn=new Sprite_game(300,399, getResMgr().menuRegion[menu.SHARE_ID], vbom, "share_btn");
		attachChild(share_btn);
		share_btn.setVisible(false);
		reg_touch(share_btn);
		
		more_btn=new Sprite_game(300, 502, getResMgr().menuRegion[menu.MORE_ID], vbom, "more_btn");
		attachChild(more_btn);
		more_btn.setVisible(false);
		reg_touch(more_btn);
		
		// Starts a one-second timer that slides all three buttons in.
		delayMethod(1,1);
	}
	
	
	
	private ResourceManager getResMgr(){
		return ResourceManager.getInstance();
	}
	
	public void reg_touch(Sprite_game spr){
		registerTouchArea(spr);
		spr.setOnClickeHandler(this);
	}

	private SceneManager getSceneManager(){
		return SceneManager.getInstance();
	}
	
	public void selection_screen(){
		
				// The car argument is 0 because the "menu" path of Load_class never reads it.
				Load_class loading=new Load_class(vbom, activity, engine, camera,0, "menu");
				loading.onCreateScene();					
				}
	
	
	private void final_dialog(){	
		// The dialog buttons are children of dialog, so their coordinates are relative to it and
		// they show and hide along with it.
		dialog= new Sprite(12,255,459,305,getResMgr().final_dialog_regions[0],vbom);	
		laterBtn= new Sprite_game(47,189,111,66,getResMgr().final_dialog_regions[2], vbom, "later");		
		dialog.attachChild(laterBtn);
		
		moreBtn= new Sprite_game(175,179,111,66,getResMgr().final_dialog_regions[1], vbom, "more");		
		dialog.attachChild(moreBtn);
		
		likeBtn= new Sprite_game(304,179,111,66,getResMgr().final_dialog_regions[3], vbom, "like");
		dialog.attachChild(likeBtn);
			
		anim_effect.rotate_zoom(laterBtn);
		anim_effect.rotate_zoom(moreBtn);
		anim_effect.rotate_zoom(likeBtn);
		
		// Starts hidden, and its buttons are not yet registered for touch, so nothing in it can be
		// pressed until show_dialog runs.
		dialog.setVisible(false);
	}
	
	private void show_dialog(boolean press){		
		// Only true does anything: it clears the menuScene item listener and backButton, makes the
		// three dialog buttons touchable and bounces the dialog into view.
		if(press){					
			backButton=false;
			menuScene.setOnMenuItemClickListener(null);
			reg_touch(laterBtn);
			reg_touch(moreBtn);
			reg_touch(likeBtn);
			
			dialog.setVisible(true);
			anim_effect.bounce_effect_up_down_sprite(dialog, 2, -100, 255);
			
		}
	}
	
	
	
	@Override
	public void onPauseGame() {
		// Pausing stops all sounds through the SoundClass singleton.
		SoundClass.getInstance().pauseAllSounds();		
	}

	@Override
	public void onResumeGame() {
		
	}
	
	@Override
	public void onBackPressed() {				
		System.exit(0);		
	}
	
	
	// value 1 slides the three menu buttons in once the delay has passed
	private void delayMethod(float time,final int value){
		// The TimerHandler fires once after time seconds; any value other than 1 does nothing.
		registerUpdateHandler(new TimerHandler(time, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if(value==1){
					move_btn_from_right_to_left(play_btn);
					move_btn_from_right_to_left(share_btn);
					move_btn_from_right_to_left(more_btn);
				}
				
			}
		}));
	}
	
	public void move_btn_from_right_to_left(Sprite_game spr){
		spr.setVisible(true);
		// Slides x from 550 to 300 over one second with an elastic ease, ending at the position
		// set in playBackground; visibility is switched on first because the buttons start hidden.
		spr.registerEntityModifier(new MoveXModifier(1, 550,300, EaseElasticOut.getInstance()));
	}
	public void openWebURL() {
		// Opens the store's search for the publisher's apps through a market URI.
		String myUrl = "market://search?q=pub:\"Example+Publisher\"";
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl)));
	
	}
	
	public void share_btn() {

		// A plain-text ACTION_SEND wrapped in a chooser so the user picks the app; the body
		// carries a store link and the subject a short title.
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Guys Have a look at beautiful racing game. "
				+ "From first level collect the coins and buy the new trucks "
				+ "which are more powerful and Speedy\n"
				+ "https://play.google.com/store/apps/details?id=com.syretix.monster.truck.race";

		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"Check out the Game!");
		activity.startActivity(Intent.createChooser(sharingIntent,
				"Share with friends"));

	}

	@Override
	public void clicked_currentScreen_down(String image, Sprite_game spr) {		
		// Play only enlarges on press; the scene change waits for release in
		// clicked_currentScreen_up.
		if(image.equals("play_btn")){
			spr.setScale(1.3f);
		}	
		
		else
			if(image.equals("share_btn")){
				// Share and more fire on press, not on release.
				share_btn();
				
			}
			else
				if(image.equals("more_btn")){
					openWebURL();
					
				}
			
							
	}

	@Override
	public void clicked_currentScreen_up(String image, Sprite_game spr) {
		if(image.equals("play_btn")){
			selection_screen();
		}
		
	}

	@Override
	public void clicked_currentScreen_move(String image, Sprite_game spr) {
		if(image.equals("play_btn")){
			// Dragging across play returns it to normal size.
			spr.setScale(1f);
		}		
		
	}
}
