/*
 * Builds the car-picker scene and handles its touches. onCreateScene reads the saved coin total
 * from the default SharedPreferences and lays out the background, arrows, start and buy buttons,
 * rating bars and car sprites. It then shows car 0's stats and loads the lock flags. Each touch
 * callback branches on the touched sprite's name. The arrows cycle bike_no through 0..4 and swap
 * the car frame, name, ratings, price and locked or unlocked view. Buy takes the price from the
 * total and saves the unlock. Start, on release, opens Load_class only for an unlocked car.
 */
package com.syretix.monster.truck.race;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.example.Manager.ResourceManager;
import com.example.Utils.AnimatedSprite_game;
import com.example.Utils.Constant;
import com.example.Utils.Sprite_game;
import com.example.Utils.onClickHandler;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseElasticOut;

import sydatro.selection;

/**
 * Car selection screen with five cars. Car 0 is always unlocked, and cars 1 to 4 are locked until
 * bought. bike_no is the shown car (0..4) and indexes the lock table and the prices, and bike_no_f_l
 * is the matching frame of the locked sprite.
 */
public class SelectionScreen extends MyScene implements onClickHandler {

	VertexBufferObjectManager vbom;
	Game activity;
	Engine engine;
	Camera camera;

	/**
	 * Six bright bars per stat sit over the dark bars at the same spots, and a rating of N shows
	 * the first N of them.
	 */
	Sprite_game[] rating_bright_speed = new Sprite_game[6];
	Sprite_game[] rating_bright_handling = new Sprite_game[6];
	Sprite_game[] rating_bright_helth = new Sprite_game[6];
	AnimatedSprite_game cars;
	AnimatedSprite_game cars_locked;
	AnimatedSprite_game cars_names;
	Text car_price, total_score;
	int bike_no = 0;
	/**
	 * Locked-sprite frame for the shown car. Its tiles start at VEH2_LOCKED, so it is bike_no - 1
	 * for cars 1..4 and 0 for car 0.
	 */
	int bike_no_f_l = 0;
	/**
	 * Lock flags use the same index as bike_no, and true means locked. getLockBike_info fills them
	 * from preferences.
	 */
	boolean[] locked_bike_info = new boolean[5];
	Sprite_game buy;
	Sprite_game coin_spr;
	SharedPreferences preferences;
	/**
	 * Coin total from the "totalscore" preference. Buying lowers it and writes it back.
	 */
	int totalScore;
	Sprite_game notEnoughCoin;

	public SelectionScreen(VertexBufferObjectManager vbm,
			Game activity, Engine engine, Camera camera) {
		vbom = vbm;
		this.activity = activity;
		this.engine = engine;
		this.camera = camera;
	}

	@Override
	public void onCreateScene() {
		setScene(this);
		// The interstitial is requested only when a network is available.
		if (activity.isNetworkAvailable()) {
			activity.admob_interstial();
		}

		preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		// A missing key gives 0 coins on a first run.
		totalScore = preferences.getInt("totalscore", 0);
		Sprite_game bg = new Sprite_game(0, 0, getResMgr().selection[selection.BG_ID], vbom,
				"bg");
		attachChild(bg);
		// ingredients must run before show_helth_speed_handling, which reads the rating sprites it
		// creates. preferences must be set before getLockBike_info reads it.
		ingredients();
		show_helth_speed_handling(bike_no);
		getLockBike_info();
	}

	public void ingredients() {
		Sprite_game specBg = new Sprite_game(25, 109,
				getResMgr().selection[selection.SPEC_BG_ID], vbom, "specBg");
		attachChild(specBg);

		Sprite_game arrow_right = new Sprite_game(387, 246,
				getResMgr().selection[selection.FORWARD_ARROW_ID], vbom, "arrow_right");
		attachChild(arrow_right);
		reg_touch(arrow_right);

		Sprite_game arrow_left = new Sprite_game(46, 246,
				getResMgr().selection[selection.BACK_ARROW_ID], vbom, "arrow_left");
		attachChild(arrow_left);
		reg_touch(arrow_left);

		Sprite_game startBtn = new Sprite_game(185, 285,
				getResMgr().selection[selection.START_BTN_ID], vbom, "startBtn");
		attachChild(startBtn);
		reg_touch(startBtn);

		// Each row is one of six bar columns: its x, then the y of the speed row (128) and the y
		// of the handling row (172). For example, column 0 puts its bars at (194,128) and
		// (194,172).
		int[][] pos_rating = { { 194, 128, 172, 238 }, { 226, 128, 172, 238 },
				{ 259, 128, 172, 238 }, { 292, 128, 172, 238 },
				{ 324, 128, 172, 238 }, { 355, 128, 172, 238 } };

		for (int i = 0; i < 6; i++) {
			Sprite_game rating_dark = new Sprite_game(pos_rating[i][0],
					pos_rating[i][1], getResMgr().selection[selection.DARK_RATE_ID], vbom,
					"rating_dark");
			attachChild(rating_dark);

			rating_dark = new Sprite_game(pos_rating[i][0], pos_rating[i][2],
					getResMgr().selection[selection.DARK_RATE_ID], vbom, "rating_dark");
			attachChild(rating_dark);

			rating_bright_speed[i] = new Sprite_game(pos_rating[i][0],
					pos_rating[i][1], getResMgr().selection[selection.BRIGHT_RATE_ID], vbom,
					"rating_bright");
			attachChild(rating_bright_speed[i]);
			// Bright bars start hidden, and show_helth_speed_handling reveals them per car.
			rating_bright_speed[i].setVisible(false);

			rating_bright_handling[i] = new Sprite_game(pos_rating[i][0],
					pos_rating[i][2], getResMgr().selection[selection.BRIGHT_RATE_ID], vbom,
					"rating_bright");
			attachChild(rating_bright_handling[i]);
			rating_bright_handling[i].setVisible(false);
		}
		show_cars();

		// The ten-digit initial string sizes the text buffer, so later setText values may be up to
		// ten characters long.
		total_score = new Text(199, 240, activity.price_mFont, "0123456789",
				new TextOptions(HorizontalAlign.CENTER), vbom);
		attachChild(total_score);
		total_score.setText("" + totalScore);

		Sprite_game lines = new Sprite_game(36, 681,
				getResMgr().selection[selection.LINES_ID], vbom, "lines");
		attachChild(lines);

		coin_spr = new Sprite_game(182, 391, getResMgr().selection[selection.COIN_ID], vbom,
				"coin_spr");
		attachChild(coin_spr);

		car_price = new Text(220, 530, activity.price_mFont, "0123456789",
				new TextOptions(HorizontalAlign.CENTER), vbom);
		attachChild(car_price);
		// Placeholder price; the arrows replace it with Constant.cars_price[bike_no].
		car_price.setText("100");

		buy = new Sprite_game(201, 573, getResMgr().selection[selection.BUY_BTN_ID], vbom, "buy");
		attachChild(buy);
		reg_touch(buy);

		notEnoughCoin = new Sprite_game(106, 380,
				getResMgr().selection[selection.NECOIN_ID], vbom, "notEnoughCoin");
		attachChild(notEnoughCoin);
		notEnoughCoin.setVisible(false);
		// Starts in the unlocked view for car 0. This call must come after car_price, buy,
		// coin_spr and cars_locked are created, since it toggles all of them.
		lock_unlock_bikes(false);
	}

	public void show_cars() {
		// The normal and locked car sprites overlap, and lock_unlock_bikes shows exactly one of
		// them. For cars and cars_names, the frame number equals bike_no.
		cars = new AnimatedSprite_game(39, 351, 400, 425,
				getResMgr().cars_Region_sel, vbom, "cars");
		attachChild(cars);

		cars_locked = new AnimatedSprite_game(39, 331,
				400, 425, getResMgr().cars_Region_sel_locked,
				vbom, "cars");
		attachChild(cars_locked);

		cars_names = new AnimatedSprite_game(50, 690,
				getResMgr().vehical_names.getWidth(),
				getResMgr().vehical_names.getHeight(),
				getResMgr().vehical_names, vbom, "cars_name");
		attachChild(cars_names);

	}

	public void show_helth_speed_handling(int carNo) {
		// reinitialise for every car selection
		for (int i = 0; i < 6; i++) {
			rating_bright_speed[i].setVisible(false);
			rating_bright_handling[i].setVisible(false);
		}

		// Shows the first speed_hndling[carNo][0] bars. The value must lie in 0..6 or the array
		// index fails; a rating of 4, for example, lights columns 0 to 3.
		for (int i = 0; i < Constant.speed_hndling[carNo][0]; i++) {
			rating_bright_speed[i].setVisible(true);
		}

		for (int i = 0; i < Constant.speed_hndling[carNo][1]; i++) {
			rating_bright_handling[i].setVisible(true);
		}

	}

	/**
	 * Each registered sprite passes its name string to the click callbacks, which branch on it.
	 */
	public void reg_touch(Sprite_game spr) {
		registerTouchArea(spr);
		spr.setOnClickeHandler(this);
	}

	private ResourceManager getResMgr() {
		return ResourceManager.getInstance();
	}

	@Override
	public void clicked_currentScreen_down(String image, Sprite_game spr) {
		if (image.equals("arrow_right")) {
			// The button grows to 1.3 while pressed, and the up and move callbacks restore it to
			// 1.
			spr.setScale(1.3f);
			// Resets to the unlocked view and reloads the lock flags, so a purchase since the last
			// read counts. The locked view returns only if the new car is locked.
			lock_unlock_bikes(false);
			getLockBike_info();

			// Wraps forward: 4 goes to 0.
			bike_no = (bike_no == 4) ? 0 : bike_no + 1;
			if (bike_no != 0) {
				bike_no_f_l = bike_no - 1;
				if (locked_bike_info[bike_no]) {
					lock_unlock_bikes(true);
				}
			}
			// Car 0 has no locked frame, so it reuses frame 0.
			if (bike_no == 0) {
				bike_no_f_l = 0;
			}

			// A single one-millisecond frame pins the sprite to frame bike_no.
			cars.animate(new long[] { 1 }, new int[] { bike_no });
			// Grows the car from 0.5 to 1 over 0.5 s with an elastic ease.
			cars.registerEntityModifier(new ScaleModifier(0.5f, 0.5f, 1,
					EaseElasticOut.getInstance()));

			show_helth_speed_handling(bike_no);
			cars_names.animate(new long[] { 1 }, new int[] { bike_no });

			cars_locked.animate(new long[] { 1 }, new int[] { bike_no_f_l });
			cars_locked.registerEntityModifier(new ScaleModifier(0.5f, 0.5f, 1,
					EaseElasticOut.getInstance()));

			car_price.setText("" + Constant.cars_price[bike_no]);

		} else if (image.equals("arrow_left")) {
			spr.setScale(1.3f);
			lock_unlock_bikes(false);
			getLockBike_info();
			// Wraps backward: 0 goes to 4.
			bike_no = (bike_no == 0) ? 4 : bike_no - 1;
			if (bike_no != 0) {
				bike_no_f_l = bike_no - 1;
				if (locked_bike_info[bike_no]) {
					lock_unlock_bikes(true);
				}
			}

			cars.animate(new long[] { 1 }, new int[] { bike_no });
			cars.registerEntityModifier(new ScaleModifier(0.5f, 0.5f, 1,
					EaseElasticOut.getInstance()));

			show_helth_speed_handling(bike_no);
			cars_names.animate(new long[] { 1 }, new int[] { bike_no });
			cars_locked.animate(new long[] { 1 }, new int[] { bike_no_f_l });

			car_price.setText("" + Constant.cars_price[bike_no]);
		} else if (image.equals("buy")) {
			// The charge is the displayed car_price of the shown car.
			if (Constant.cars_price[bike_no] <= totalScore) {
				// Example: 500 coins and a price of 300 leave 200, which is shown and saved.
				totalScore = totalScore - Constant.cars_price[bike_no];
				total_score.setText("" + totalScore);
				lock_unlock_bikes(false);
				// Writes the unlock and the new total in one commit.
				save_locked_car_info(bike_no);
			} else {
				notEnoughCoin.setVisible(true);
				// Pops the warning from scale 0 to 1 over 1 s while it fades from full to zero
				// alpha over 2 s.
				notEnoughCoin.registerEntityModifier(new ParallelEntityModifier(
						new ScaleModifier(1, 0, 1),
						new AlphaModifier(2, 1, 0)));
			}
		} else if (image.equals("startBtn")) {
			spr.setScale(1.3f);
		}

	}

	@Override
	public void clicked_currentScreen_up(String image, Sprite_game spr) {
		if (image.equals("arrow_right")) {
			spr.setScale(1);
		} else if (image.equals("arrow_left")) {
			spr.setScale(1);
		} else if (image.equals("startBtn")) {
			Log.e("car no is", "car_no=" + bike_no + " ," + bike_no_f_l);
			// Lock flags are re-read on release, so the start check sees the latest purchases.
			getLockBike_info();
			if (!locked_bike_info[bike_no]) {
				// Starts Load_class's scene with the chosen car number and this screen's name.
				Load_class loading = new Load_class(vbom, activity, engine,
						camera, bike_no, "SelectionScreen");
				loading.onCreateScene();
			} else {
				activity.toastOnUIThread(
						"Sorry! First You Have To Unlock The Car",
						Toast.LENGTH_SHORT);
			}
		}

	}

	@Override
	public void clicked_currentScreen_move(String image, Sprite_game spr) {
		// A drag restores the pressed buttons to scale 1, so they do not stay at 1.3.
		if (image.equals("arrow_right")) {
			spr.setScale(1);
		} else if (image.equals("arrow_left")) {
			spr.setScale(1);
		} else if (image.equals("startBtn")) {
			spr.setScale(1);
		}
	}

	/**
	 * true shows the price, buy button, coin and locked sprite and hides the normal car; false
	 * does the reverse.
	 */
	private void lock_unlock_bikes(boolean b) {
		car_price.setVisible(b);
		buy.setVisible(b);
		coin_spr.setVisible(b);
		cars_locked.setVisible(b);
		cars.setVisible(!b);
	}

	@Override
	public void onBackPressed() {
		
		// Back ends the whole process.
		System.exit(0);
		
	}

	@Override
	public void onPauseGame() {

	}

	@Override
	public void onResumeGame() {

	}

	/**
	 * Index 0 is forced to false. Cars 1 to 4 read "bike1" to "bike4", defaulting to true, so a
	 * car stays locked until save_locked_car_info writes false for it.
	 */
	public void getLockBike_info() {
		locked_bike_info[0] = false;
		for (int i = 1; i < 5; i++) {
			locked_bike_info[i] = preferences.getBoolean("bike" + i, true);
		}

	}

	private void save_locked_car_info(int i) {
		SharedPreferences.Editor locked_car_info = preferences.edit();
		locked_car_info.putBoolean("bike0", false);
		locked_car_info.putBoolean("bike" + i, false);
		locked_car_info.putInt("totalscore", totalScore);
		locked_car_info.commit();
	}

}
