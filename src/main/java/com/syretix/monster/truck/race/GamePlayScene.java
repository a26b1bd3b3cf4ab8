/*
 * Runs one race of a tilt-steered driving game on AndEngine, from a tap-to-start prompt through a
 * 3-2-1-GO countdown, the per-frame race loop and the pause or game-over menus. GamePlaySceneM
 * must supply the engine, camera, buffer manager and car index before onCreateScene builds the
 * track, car, coins, HUD gauges and a hidden game-over dialog. A tap on the transparent overlay
 * starts a chain of TimerHandlers whose last step calls startGame, which registers the
 * accelerometer listener and GameUpdateHandler. That handler advances shared frame counters and
 * drives steering, spawning, distance, track changes and fuel until the fuel bar empties or
 * save_game_State is called, which stores totals in SharedPreferences and shows the dialog.
 */
package com.syretix.monster.truck.race;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

import com.example.Manager.ResourceManager;
import com.example.Utils.Constant;
import com.example.Utils.Sprite_game;
import com.example.Utils.onClickHandler;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

import sydatro.game_items;

/**
 * Acts as click handler for Sprite_game buttons, scene-touch listener for the speed boost,
 * accelerometer listener for steering and pause-menu listener, so every input path lands in this
 * one object.
 */
public class GamePlayScene extends MyScene implements onClickHandler, SensorEventListener,
		IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener {

	// ===========================================================
	// Fields
	// ===========================================================

	boolean gameRunning = true;
	/**
	 * Frame counters: GameUpdateHandler adds one to each on every update while updateVar is true,
	 * and the method that consumes a counter resets it to 0 once it passes its threshold, so
	 * thresholds are measured in frames rather than seconds.
	 */
	int previousDistance, distancUpdate, coinVariable, bridgeVariable,
			lightsVariable, carNo, animator;
	VertexBufferObjectManager vbom;
	Text distance_text, total_score, logestDistance, total_coins_collected,
			total_distanceCovered, tToStart;
	/**
	 * leftLimit and rightLimit are recomputed by moveCar every frame before
	 * bridgeCoinsAndEnemyCarsMovement reads them as the range for enemy x positions. totalScore
	 * starts from the stored "totalscore", so it is a running total across runs, not a per-race
	 * count.
	 */
	int totalScore, rightLimit, leftLimit, distance = 0,
			fuelVariable = 0;
	Game activity;
	int zigzag, benchValue;
	/**
	 * updateVar gates the whole body of GameUpdateHandler.onUpdate; FuelFunction sets it false
	 * once the bar is empty, so frame logic stops even while the handler stays registered.
	 */
	boolean ziging = false, updateVar = true;
	/**
	 * Latest x-axis accelerometer reading, written by onSensorChanged and consumed by moveCar once
	 * per frame.
	 */
	float accelerometerSpeedX;
	Sprite_game resume;
	MenuScene menuPause;
	/**
	 * Number of frames the distance counter must exceed before distance grows by one; chosen per
	 * car and per boost state in distanceCovered.
	 */
	int distanceCoveringRate;
	int carNoEnemy = 0;
	boolean isPaused;
	Camera camera;
	Random rand;
	SharedPreferences preferences;
	SensorManager sensorManager;
	Engine engine;
	Car car;
	Coins coinsClass;
	Track track;
	/**
	 * True between a scene touch down and the next touch up; distanceCovered reads it to pick the
	 * fast rate.
	 */
	boolean sceneTouchDown = false;
	Entity fuelContainer;
	Sprite fuel_cane;
	AnimatedSprite fuel;
	Sprite_game coin_label, coin_text_img, distance_text_img, needle_bigg,
			needle_small_leftt, needle_small_rightt, bench1, bench2, bench3,
			bridgee, light_left, light_right, light_right2, light_right3,
			meter_bgg, pause, GameOverDial, RestartButton, MenuButton, bar;
	Sprite carOpp;
	IMenuItem itmResume, itmMenu;
	/**
	 * noOfCars is a frame gap, not a count: an enemy car spawns once enemyCarAppearance exceeds
	 * it, so a smaller value brings cars more often. animatedOnce is 1 while the low-fuel warning
	 * runs and returns to 0 on refuel.
	 */
	int noOfCars = Constant.LEVEL_0_INCREASE_CARS,
			zigingInt = 0, animatedOnce = 0;
	/**
	 * Enemy car types in spawn order; carNoEnemy walks these 23 entries and wraps to 0 after the
	 * last.
	 */
	int[] enemyCarNo = { 0, 1, 2, 3, 4, 1, 2, 3, 4, 0, 2, 3, 4, 0, 1, 2,
			3, 4, 0, 1, 3, 4, 2 };

	// ===========================================================
	// Constructors
	// ===========================================================

	public GamePlayScene(Game activity) {
		// Only the activity is kept here; GamePlaySceneM must run before onCreateScene because
		// scene setup dereferences vbom, engine and camera.
		this.activity = activity;
	}

	/**
	 * carNo selects the per-car rates and distance thresholds used in distanceCovered,
	 * trackChangeFunction and noOfCars, which handle only indices 0 to 4.
	 */
	public void GamePlaySceneM(VertexBufferObjectManager vbom, Game g,
			Engine engine, Camera camera, int carNo) {
		this.vbom = vbom;
		this.activity = g;
		this.engine = engine;
		this.camera = camera;
		this.carNo = carNo;
	}

	/**
	 * Resets the frame counters so a new run starts its spawn, distance and fuel timers from zero;
	 * called from showCounter_initializeGame before any update handler exists.
	 */
	public void initializeVariables() {
		zigingInt = 0;
		coinVariable = 0;
		enemyCarAppearance = 0;
		zigzag += 1;

		bridgeVariable = 0;
		lightsVariable = 0;
		distancUpdate = 0;
		benchValue = 0;
		fuelVariable = 0;

	}

	GameAnimation_and_Effects anim_effect = new GameAnimation_and_Effects();

	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	public void onCreateScene() {
		// The back action stays disabled until the countdown finishes, and gameOvered false lets
		// the pause button work once the race is running.
		gameOvered = false;
		backEnable = false;
		activity.show_addmob_banner(false);
		/* ============initialize Functions=========== */
		showCounter_initializeGame();
		// Half-transparent overlay named "trans"; tapping it is the only way to begin the
		// countdown, handled in clicked_currentScreen_down.
		Sprite_game transParentImage = getSimpleSprite(0, 0, 100, 100,
				getResMgr().game_items_regions[game_items.TRANSPERANTIMAGE_ID], "trans");
		attachChild(transParentImage);
		reg_touch(transParentImage);
		transParentImage.setAlpha(0.5f);

		tToStart = new Text(activity.getSize("w", 17.916666f),
				activity.getSize("h", 40), activity.bigText, "Tap To Start",
				new TextOptions(HorizontalAlign.CENTER), vbom);
		attachChild(tToStart);
	}

	/**
	 * Holds the 3, 2, 1 and GO sprites in display order; delayMethod reveals indices 1 to 3 step
	 * by step.
	 */
	Sprite[] Text123 = new Sprite[4];

	/**
	 * Builds everything the race needs but leaves it idle: counters reset, stored score and best
	 * distance loaded, track, car and coin objects created, HUD gauges and the hidden dialog
	 * attached. Nothing moves until startGame registers the update handler. Car must exist before
	 * Coins, which receives car.myCar.
	 */
	public void showCounter_initializeGame() {
		initializeVariables();
		activity.invisibleStartApp(false);
		updateVar = true;
		setScene(this);
		distance = 0;
		preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		totalScore = preferences.getInt("totalscore", 0);
		previousDistance = preferences.getInt("heighestdistance", 0);
		rand = new Random();
		track = new Track(vbom, activity, engine, camera, getResMgr(), this,
				carNo);
		car = new Car(vbom, activity, engine, camera, carNo, getResMgr(), this);
		car.myCar.setX(activity.getSize("w", 50));
		coinsClass = new Coins(activity, this, getResMgr(), vbom, car.myCar,
				carNo, totalScore, total_score);
		// ingredients must run before game_over_dialog and startGame, because it creates the pause
		// sprite, fuel bar and HUD texts those later steps touch.
		ingredients();// show gauges
		game_over_dialog();
	}

	/**
	 * All four sprites are created hidden at one spot, then GO is shifted to its own x. Only "3"
	 * is animated here; the timer chain from delayMethod(2, 1) reveals the rest, so the first
	 * number gets two seconds and each later one 1.5 seconds.
	 */
	private void show_game_staring_text() {

		TextureRegion[] spriteResIds = { getResMgr().game_items_regions[game_items.THREE_ID],
				getResMgr().game_items_regions[game_items.TWO_ID],
				getResMgr().game_items_regions[game_items.ONE_ID],
				getResMgr().game_items_regions[game_items.GO_ID], };

		for (int i = 0; i < 4; i++) {
			Text123[i] = getSimpleSprite_simple(37, 40, spriteResIds[i], "123go");
			attachChild(Text123[i]);
			Text123[i].setVisible(false);
		}

		Text123[3].setX(activity.getSize("w", 25));
		text123Modifier(Text123[0]);

		delayMethod(2, 1);
	}

	/**
	 * Shows the sprite and grows it from half to 1.7 times its size over one second while it fades
	 * to clear over two, so each number ends invisible without being hidden or detached.
	 */
	private void text123Modifier(final Sprite spr) {
		spr.setVisible(true);
		spr.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(1f, 0.5f, 1.7f), new AlphaModifier(2,
						1.0f, 0.0f)));
	}

	/**
	 * Called only from timer step 4. Registering the touch listener and pause button here, not at
	 * scene creation, keeps boost and pause inactive during the countdown. GameUpdateHandler goes
	 * on the engine, so clearing the scene's own update handlers later does not remove it.
	 */
	private void startGame() {

		SoundClass.getInstance().carSound.play();
		setNeedleDirection();
		setOnSceneTouchListener(this);
		gameRunning = true;

		track.bg1.setVisible(false);
		track.background();
		sensorManager = (SensorManager) activity
				.getSystemService(activity.SENSOR_SERVICE);
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
		// Loops the car between frames 0 and 1, 40 ms each.
		car.myCar.animate(new long[] { 40, 40 }, new int[] { 0, 1 }, true);
		engine.registerUpdateHandler(new GameUpdateHandler());
		reg_touch(pause);
		moveable_objects();
	}

	// =========coin movement=================//
	public void moveFuelCoin() {
		// Picks an x from -40 to 270 inclusive and sends the fuel can straight down from
		// getSize("h", -50) by a further getSize("h", 360), using
		// coinsClass.getMoveAbleObjectsSpeed() as the MoveModifier duration in seconds. Clearing
		// old modifiers first makes a new pass restart from the top; setIgnoreUpdate(false)
		// re-arms the collision check switched off by the last pickup.
		int xPos = generateRandomInteger(-40, 270);

		fuel_cane.setIgnoreUpdate(false);
		fuel_cane.setVisible(true);
		fuelContainer.setVisible(true);
		fuelContainer.clearEntityModifiers();

		fuelContainer.registerEntityModifier(new MoveModifier(coinsClass
				.getMoveAbleObjectsSpeed(), xPos, xPos, activity.getSize("h",
				-50), activity.getSize("h", -50)
				+ activity.getSize("h", 360)));
	}

	private void resume_pause_btn() {
		// The pause button uses raw coordinates, not getSize; it only becomes tappable when
		// startGame calls reg_touch(pause).
		pause = new Sprite_game(400, 50,
				getResMgr().game_items_regions[game_items.PAUSE_ID], vbom, "pause");
		this.attachChild(pause);
		initialize_pause_scene();

	}

	// ===================================================================================
	// delay functions
	// ===================================================================================

	private void delayMethod(float delay, int step) {
		// Each call registers a one-shot timer. Steps 1 to 3 show the next countdown sprite with a
		// sound and schedule the next step 1.5 seconds later, step 4 starts the race and enables
		// back, and step 5 plays the game-over sound. Trace: tap at 0 s, "2" at 2 s, "1" at 3.5 s,
		// GO at 5 s, race at 6.5 s.
		engine.registerUpdateHandler(new TimerHandler(delay,
				new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						if (step == 1) {

							SoundClass.getInstance().counting_sound.seekTo(0);
							SoundClass.getInstance().counting_sound.play();
							text123Modifier(Text123[1]);
							delayMethod(1.5f, 2);
						} else if (step == 2) {
							SoundClass.getInstance().counting_sound.play();
							text123Modifier(Text123[2]);
							delayMethod(1.5f, 3);

						} else if (step == 3) {
							SoundClass.getInstance().counting_sound.play();
							text123Modifier(Text123[3]);
							delayMethod(1.5f, 4);

						} else if (step == 4) {
							startGame();
							backEnable = true;
						} else if (step == 5) {
							SoundClass.getInstance().gameover_sound.play();
						}

					}
				}));
	}

	/**
	 * Builds the dialog once, hidden, during setup so game over only fills in numbers and shows
	 * it. Each Text starts as "0123456789" because an AndEngine Text holds no more characters than
	 * its initial string, which reserves ten digits. ZIndex 5 with sortChildren keeps it above the
	 * race sprites.
	 */
	public void game_over_dialog() {

		GameOverDial = new Sprite_game(0, 0, 480, 800,
				getResMgr().game_items_regions[game_items.GAMEOVERBG_ID],
				activity.getVertexBufferObjectManager(), "gameOver");
		this.attachChild(GameOverDial);
		RestartButton = getSimpleSprite(17, 82, 28, 6,
				getResMgr().game_items_regions[game_items.RESTART_ID], "RestartButton");
		GameOverDial.attachChild(RestartButton);
		MenuButton = getSimpleSprite(54, 82, 28, 6,
				getResMgr().game_items_regions[game_items.MENU_ID], "MenuButton");
		GameOverDial.attachChild(MenuButton);

		total_coins_collected = new Text(activity.getSize("w", 44),
				activity.getSize("h", 52.5f), activity.price_mFont,
				"0123456789", new TextOptions(HorizontalAlign.CENTER), vbom);
		GameOverDial.attachChild(total_coins_collected);

		total_distanceCovered = new Text(activity.getSize("w", 44),
				activity.getSize("h", 62.6f), activity.price_mFont,
				"0123456789", new TextOptions(HorizontalAlign.CENTER), vbom);
		GameOverDial.attachChild(total_distanceCovered);

		logestDistance = new Text(activity.getSize("w", 44),
				activity.getSize("h", 75.6f), activity.price_mFont,
				"0123456789", new TextOptions(HorizontalAlign.CENTER), vbom);
		GameOverDial.attachChild(logestDistance);
		logestDistance.setText("1234");
		GameOverDial.setVisible(false);
		GameOverDial.setZIndex(5);
		sortChildren();

	}

	/**
	 * update chooses how much stops: true clears every engine update handler, false clears only
	 * the scene's handlers and hides the fuel gauge; on the fuel path updateVar is already false,
	 * which idles GameUpdateHandler. Either way the touch listener is removed and track speed set
	 * to 0 before the dialog bounces in from -300 showing coins, distance and best distance, with
	 * Restart and Menu made tappable.
	 */
	public void show_game_over_dialog(boolean update) {
		backEnable = false;
		gameOvered = true;
		if (coinsClass.getCoinsContainer() != null) {
			coinsClass.getCoinsContainer().setVisible(false);
			coinsClass.getCoinsContainer().clearEntityModifiers();
		}

		this.clearEntityModifiers();
		light_right.setVisible(false);
		light_right2.setVisible(false);
		light_right3.setVisible(false);
		bench1.setVisible(false);
		this.clearUpdateHandlers();
		this.setOnSceneTouchListener(null);

		if (update) {
			engine.clearUpdateHandlers();
		} else {
			this.clearUpdateHandlers();
			fuel.setVisible(false);
		}
		this.clearEntityModifiers();
		speedIncreaseTrack(0);

		GameOverDial.setVisible(true);
		anim_effect.bounce_effect_up_down_sprite(GameOverDial, 2, -300, 0);
		total_coins_collected.setText("" + totalScore);
		total_distanceCovered.setText("" + distance);
		logestDistance.setText("" + previousDistance);
		reg_touch(RestartButton);
		reg_touch(MenuButton);
		fuel_cane.clearEntityModifiers();
		clear_hud_items();
		// Step 5 only plays the game-over sound, one second after the dialog is shown.
		delayMethod(1, 5);
	}

	// ===================================================================================
	// =========== used ingrediants
	// ===================================================================================
	private void ingredients() {

		points_ingredients();// show points
		// The bar is created before show_fuel_items, which attaches it to the gauge; its starting
		// width, getSize("w", 35), is the full tank that a pickup restores.
		bar = getSimpleSprite(0, 0.4f, 35, 3, getResMgr().game_items_regions[game_items.FUEL_LEVEL_ID], "bar");
		show_fuel_items();
	}

	private void show_fuel_items() {

		// The gauge lives on the HUD so it stays fixed on screen, and the bar is its child, so
		// hiding the gauge also hides the bar.
		fuel = new AnimatedSprite(activity.getSize("w", 53),
				activity.getSize("h", 1), getResMgr().fuel_Region, vbom);
		activity.hud.attachChild(fuel);
		fuel.attachChild(bar);
		fuelContainer = new Entity();
		// The fuel can tests for the player's car on each of its own updates. On contact it plays
		// the refuel sound, hides itself and stops updating so one pass cannot refill twice,
		// restores the bar to full width, silences the low-fuel sound, shows gauge frame 0 and
		// clears animatedOnce so the warning can fire again.
		fuel_cane = new Sprite(100, -60, 50, 60,
				getResMgr().game_items_regions[game_items.COIN_FUEL_ID], vbom) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);

				if (car.myCar.collidesWith(this)) {
					SoundClass.getInstance().fuel_up_sound.seekTo(1);
					SoundClass.getInstance().fuel_up_sound.play();

					this.setVisible(false);
					this.setIgnoreUpdate(true);
					bar.setWidth(activity.getSize("w", 35));

					if (SoundClass.getInstance().fuel_low_sound.isPlaying()) {
						SoundClass.getInstance().fuel_low_sound.pause();
					}
					fuel.animate(new long[] { 100 }, new int[] { 0 });
					animatedOnce = 0;
				}
			}
		};
		// The can sits inside fuelContainer, so moveFuelCoin moves the container while the can's
		// offset of (100, -60) stays fixed relative to it.
		fuelContainer.attachChild(fuel_cane);
		this.attachChild(fuelContainer);

		fuel_cane.setZIndex(2);
		this.sortChildren();

		resume_pause_btn();
	}

	/**
	 * Clamps the new x between limits derived from screen width; only x changes. Example with
	 * limits of 50 and 330: a car at x 200 with f of -7.5 moves to 192.5, while a result of 40
	 * would be pinned at 50.
	 */
	private void moveCar(float f) {
		leftLimit = (int) activity.getSize("w", 10.9f);
		rightLimit = (int) activity.getSize("w", 70);
		float newX = car.myCar.getX() + f;
		if (newX < leftLimit)
			newX = leftLimit;

		else if (newX > rightLimit)
			newX = rightLimit;

		car.myCar.setPosition(newX, car.myCar.getY());
	}

	// ===================================================================================
	// moveable objects location on road
	// ===================================================================================

	private void moveable_objects() {

		// Each of the three road segments gets its own right-side light, bench and pair of trees
		// as children, so these objects scroll with their segment.
		light_right = getSimpleSprite(76.291664f, 25f, 20.833332f,
				7.5000005f, getResMgr().game_items_regions[game_items.LIGHT_RIGHT_ID],
				"light_right");
		track.road1.attachChild(light_right);
		light_right.setZIndex(3);
		sortChildren();

		light_right2 = getSimpleSprite(76.291664f, 25f, 20.833332f,
				7.5000005f, getResMgr().game_items_regions[game_items.LIGHT_RIGHT_ID],
				"light_right2");
		track.road2.attachChild(light_right2);
		light_right2.setZIndex(3);
		sortChildren();

		light_right3 = getSimpleSprite(76.291664f, 25f, 20.833332f,
				7.5000005f, getResMgr().game_items_regions[game_items.LIGHT_RIGHT_ID],
				"light_right3");
		track.road3.attachChild(light_right3);
		light_right3.setZIndex(3);
		sortChildren();

		sortChildren();
		bench1 = getSimpleSprite(0.8333334f, 68.75f, 9.791667f, 14.749999f,
				getResMgr().game_items_regions[game_items.BENCH_ID], "bench");
		track.road1.attachChild(bench1);
		bench1.setZIndex(3);
		sortChildren();

		bench2 = getSimpleSprite(0.8333334f, 68.75f, 9.791667f, 14.749999f,
				getResMgr().game_items_regions[game_items.BENCH_ID], "bench2");
		track.road2.attachChild(bench2);
		bench2.setZIndex(3);
		sortChildren();
		
		bench3 = getSimpleSprite(0.8333334f, 68.75f, 9.791667f, 14.749999f,
				getResMgr().game_items_regions[game_items.BENCH_ID], "bench3");
		track.road3.attachChild(bench3);
		bench3.setZIndex(3);
		sortChildren();


		Sprite_game[] trees1 = new Sprite_game[3];
		Sprite_game[] trees2 = new Sprite_game[3];

		// Three copies of each tree, one per road segment, since an AndEngine entity can have only
		// one parent.
		for (int i = 0; i < 3; i++) {
			trees1[i] = getSimpleSprite(-0.20833334f, 45.875f, 11.666667f,
					8.5f, getResMgr().game_items_regions[game_items.TREE1_ID],
					"tree1");
			trees2[i] = getSimpleSprite(88.54167f, 45.875f, 11.666667f,
					8.5f, getResMgr().game_items_regions[game_items.TREE2_ID],
					"tree2");

		}
		track.road1.attachChild(trees1[0]);
		track.road1.attachChild(trees2[0]);
		track.road2.attachChild(trees1[1]);
		track.road2.attachChild(trees2[1]);
		track.road3.attachChild(trees1[2]);
		track.road3.attachChild(trees2[2]);

	}

	private void points_ingredients() {

		coin_label = getSimpleSprite(2.7083333f, 1f, 6.875f, 2.875f,
				getResMgr().game_items_regions[game_items.BUY_ID], "coin_label");
		// The coin caption and the score and distance texts are HUD children, so they stay put
		// while the road scrolls.
		coin_text_img = new Sprite_game(60, -3,
				getResMgr().game_items_regions[game_items.COINS_ID],
				activity.getVertexBufferObjectManager(), "coin_text_img");
		activity.hud.attachChild(coin_text_img);
		distance_text_img = getSimpleSprite(1.6666667f, 6.2f, 23.958332f,
				2.5f, getResMgr().game_items_regions[game_items.DISTANCE_ID],
				"distance_text_img");
		activity.hud.attachChild(distance_text_img);

		// "0123456789" reserves ten characters for the score, and "0123456789 km" below reserves
		// thirteen for the distance text.
		total_score = new Text(activity.getSize("w", 27.916666f),
				activity.getSize("h", 1), activity.price_mFont, "0123456789",
				new TextOptions(HorizontalAlign.CENTER), vbom);
		activity.hud.attachChild(total_score);
		total_score.setText("" + totalScore);

		distance_text = new Text(activity.getSize("w", 27.916666f),
				activity.getSize("h", 6), activity.price_mFont,
				"0123456789 km", new TextOptions(HorizontalAlign.CENTER), vbom);
		activity.hud.attachChild(distance_text);
		distance_text.setText(distance + " km");
	}

	/**
	 * Hides HUD elements rather than detaching them; the menu paths detach HUD children separately
	 * on the update thread.
	 */
	public void clear_hud_items() {
		coin_label.setVisible(false);
		coin_text_img.setVisible(false);
		distance_text_img.setVisible(false);
		total_score.setVisible(false);
		distance_text.setVisible(false);
		fuel.setVisible(false);

	}

	private void needle_rotation(Sprite spr, float from, float to) {
		spr.setRotationCenter(2, 47);
		spr.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new RotationModifier(8, from, to),
						new RotationModifier(8, to, from))));

	}

	private ResourceManager getResMgr() {

		return ResourceManager.getInstance();
	}

	/**
	 * Every tappable Sprite_game goes through here; clicks return to clicked_currentScreen_down
	 * with the sprite's name, so the strings given at creation ("trans", "pause", "RestartButton",
	 * "MenuButton") select the branch there.
	 */
	public void reg_touch(Sprite_game spr) {
		this.registerTouchArea(spr);
		spr.setOnClickeHandler(this);
	}

	/**
	 * Scales position and size through activity.getSize on the width or height axis, so layouts
	 * are given in those units rather than pixels; getSimpleSprite_simple does the same for
	 * position but keeps the texture region's own size.
	 */
	private Sprite_game getSimpleSprite(float xPos, float yPos, float width,
			float Height, TextureRegion commonSimpleRegion, String imgName) {
		return new Sprite_game(activity.getSize("w", xPos),
				activity.getSize("h", yPos), activity.getSize("w", width),
				activity.getSize("h", Height), commonSimpleRegion,
				activity.getVertexBufferObjectManager(), imgName);
	}

	private Sprite_game getSimpleSprite_simple(float xPos, float yPos,
			TextureRegion commonSimpleRegion, String imgName) {
		return new Sprite_game(activity.getSize("w", xPos),
				activity.getSize("h", yPos), commonSimpleRegion,
				activity.getVertexBufferObjectManager(), imgName);
	}

	/**
	 * A running engine is stopped, a stopped one started.
	 */
	public void pause_game_during_running() {
		if (engine.isRunning()) {
			engine.stop();

		} else {

			engine.start();
		}
	}

	@Override
	public void onPauseGame() {
		SoundClass.getInstance().carSound.pause();

	}

	@Override
	public void onResumeGame() {
		// Keeps the engine sound off when the app returns while the pause menu is open or after
		// game over.
		if (!isPaused && !gameOvered) {
			SoundClass.getInstance().carSound.play();
		}
	}

	@Override
	public void onBackPressed() {
	}

	public void update_score() {
		// Adds Constant.COINS_SCORE per call and redraws the HUD score; the total is written to
		// "totalscore" at game over.
		totalScore += Constant.COINS_SCORE;

		total_score.setText("" + totalScore);

	}

	/**
	 * Called every frame after distancUpdate is incremented. The counter must exceed the rate, so
	 * with a rate of 20 distance grows on the 21st frame and the counter restarts. Difficulty is
	 * rechecked only when distance changes, and a carNo outside 0 to 4 leaves the rate unchanged.
	 */
	private void distanceCovered() {
		if (carNo == 0) {
			distanceCoveringRate = sceneTouchDown ? Constant.CAR_0_FAST_RATE
					: Constant.CAR_0_NORMAL_RATE;
		} else if (carNo == 1) {
			distanceCoveringRate = sceneTouchDown ? Constant.CAR_1_FAST_RATE
					: Constant.CAR_1_NORMAL_RATE;
		} else if (carNo == 2) {
			distanceCoveringRate = sceneTouchDown ? Constant.CAR_2_FAST_RATE
					: Constant.CAR_2_NORMAL_RATE;
		} else if (carNo == 3) {
			distanceCoveringRate = sceneTouchDown ? Constant.CAR_3_FAST_RATE
					: Constant.CAR_3_NORMAL_RATE;
		} else if (carNo == 4) {
			distanceCoveringRate = sceneTouchDown ? Constant.CAR_4_FAST_RATE
					: Constant.CAR_4_NORMAL_RATE;
		}
		if (distancUpdate > distanceCoveringRate) {
			distancUpdate = 0;
			distance += 1;
			distance_text.setText(distance + " km");
			noOfCars();
		}
	}

	private void bridgeCoinsAndEnemyCarsMovement() {
		// Zigzag mode turns on when zigingInt reaches exactly ZIGZAG_CAR_COMING_TIME and off, with
		// the counter reset, once it exceeds ZIGZAG_CAR_END_TIME; cars spawned in between receive
		// ziging true.
		if (zigingInt == Constant.ZIGZAG_CAR_COMING_TIME) {
			ziging = true;
		}
		if (zigingInt > Constant.ZIGZAG_CAR_END_TIME) {
			zigingInt = 0;
			ziging = false;
		}

		if (enemyCarAppearance > noOfCars) {
			enemyCarAppearance = 0;

			car.move_enimies_cars(enemyCarNo[carNoEnemy],
					generateRandomInteger(leftLimit, rightLimit), ziging,
					leftLimit, rightLimit);
			carNoEnemy = (carNoEnemy == enemyCarNo.length - 1) ? 0
					: (carNoEnemy + 1);
		}
		// A fresh threshold from 400 to 600 is drawn each frame, so a coin group appears on the
		// first frame the counter beats that frame's draw: never before frame 401 and always by
		// frame 601. add_coins receives 0, 1 or 2.
		if (coinVariable > generateRandomInteger(400, 600)) {
			coinVariable = 0;
			coinsClass.add_coins(generateRandomInteger(0, 2));
		}

		if (bridgeVariable > generateRandomInteger(400, 700)) {
			bridgeVariable = 0;
		}
	}

	int enemyCarAppearance;

	/**
	 * Every FUEL_COMES + 1 frames a fuel can starts a pass. The bar shrinks by
	 * FUEL_BAR_DECREASE_FACTOR per frame; below width 30 the low-fuel sound starts once and the
	 * gauge alternates frames 1 and 0 every 210 ms. When the width is no longer positive the run
	 * ends through save_game_State(false), with updateVar cleared first so this branch runs once.
	 */
	private void FuelFunction() {
		if (fuelVariable > Constant.FUEL_COMES) {
			fuelVariable = 0;
			moveFuelCoin();
		}
		// ===decrease fuel bar=====
		if (bar.getWidth() > 0) {
			bar.setWidth(bar.getWidth() - Constant.FUEL_BAR_DECREASE_FACTOR);

			if (bar.getWidth() < 30 && animatedOnce == 0) {
				SoundClass.getInstance().fuel_low_sound.play();
				animatedOnce = 1;
				fuel.animate(new long[] { 210, 210 }, new int[] { 1, 0 }, true);
			}
		} else {
			if (updateVar) {
				updateVar = false;

				SoundClass.getInstance().fuel_low_sound.pause();

				save_game_State(false);
			}
		}
	}

	/**
	 * backEnable is true only from the end of the countdown until game over; gameOvered blocks the
	 * pause button and sound resume once the dialog is up.
	 */
	boolean backEnable = false, gameOvered = false;

	/**
	 * Runs every frame, so while distance equals a car's threshold changeRoad is called on each of
	 * those frames; carNo picks which Constant thresholds apply for road 2 and road 3.
	 */
	private void trackChangeFunction() {
		if (carNo == 0 && distance == Constant.CAR_0_TRACK_2_DISTANCE) {
			track.changeRoad(2);
		} else if (carNo == 1 && distance == Constant.CAR_1_TRACK_2_DISTANCE) {
			track.changeRoad(2);
		} else if (carNo == 2 && distance == Constant.CAR_2_TRACK_2_DISTANCE) {
			track.changeRoad(2);
		} else if (carNo == 3 && distance == Constant.CAR_3_TRACK_2_DISTANCE) {
			track.changeRoad(2);
		} else if (carNo == 4 && distance == Constant.CAR_4_TRACK_2_DISTANCE) {
			track.changeRoad(2);
		}

		if (carNo == 0 && distance == Constant.CAR_0_TRACK_3_DISTANCE) {
			track.changeRoad(3);
		} else if (carNo == 1 && distance == Constant.CAR_1_TRACK_3_DISTANCE) {
			track.changeRoad(3);
		} else if (carNo == 2 && distance == Constant.CAR_2_TRACK_3_DISTANCE) {
			track.changeRoad(3);
		} else if (carNo == 3 && distance == Constant.CAR_3_TRACK_3_DISTANCE) {
			track.changeRoad(3);
		} else if (carNo == 4 && distance == Constant.CAR_4_TRACK_3_DISTANCE) {
			track.changeRoad(3);
		}

	}

	/**
	 * Called only when distance grows. Below distance 10 the gap returns to level 0; otherwise a
	 * level applies only at the exact distance matching carNo's threshold and stays until the next
	 * match. Later checks win, so equal thresholds would leave the higher level.
	 */
	public void noOfCars() {
		if (distance < 10) {
			noOfCars = Constant.LEVEL_0_INCREASE_CARS;
		}
		if (carNo == 0 && distance == Constant.CAR_0_LEVEL_1_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_1_INCREASE_CARS;
		} else if (carNo == 1
				&& distance == Constant.CAR_1_LEVEL_1_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_1_INCREASE_CARS;
		} else if (carNo == 2
				&& distance == Constant.CAR_2_LEVEL_1_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_1_INCREASE_CARS;
		} else if (carNo == 3
				&& distance == Constant.CAR_3_LEVEL_1_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_1_INCREASE_CARS;
		} else if (carNo == 4
				&& distance == Constant.CAR_4_LEVEL_1_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_1_INCREASE_CARS;
		}

		if (carNo == 0 && distance == Constant.CAR_0_LEVEL_2_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_2_INCREASE_CARS;
		} else if (carNo == 1
				&& distance == Constant.CAR_1_LEVEL_2_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_2_INCREASE_CARS;
		} else if (carNo == 2
				&& distance == Constant.CAR_2_LEVEL_2_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_2_INCREASE_CARS;
		} else if (carNo == 3
				&& distance == Constant.CAR_3_LEVEL_2_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_2_INCREASE_CARS;
		} else if (carNo == 4
				&& distance == Constant.CAR_4_LEVEL_2_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_2_INCREASE_CARS;
		}

		if (carNo == 0 && distance == Constant.CAR_0_LEVEL_3_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_3_INCREASE_CARS;
		} else if (carNo == 1
				&& distance == Constant.CAR_1_LEVEL_3_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_3_INCREASE_CARS;
		} else if (carNo == 2
				&& distance == Constant.CAR_2_LEVEL_3_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_3_INCREASE_CARS;
		} else if (carNo == 3
				&& distance == Constant.CAR_3_LEVEL_3_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_3_INCREASE_CARS;
		} else if (carNo == 4
				&& distance == Constant.CAR_4_LEVEL_3_DIFFICULTY_DISTANCE) {
			noOfCars = Constant.LEVEL_3_INCREASE_CARS;
		}
	}

	/**
	 * Returns a value from min to max inclusive. Example: min -40 and max 270 give range 311;
	 * nextDouble in [0, 1) yields fraction 0 to 310, so results run from -40 to 270. The long
	 * arithmetic keeps a range as wide as the int span from overflowing; min above max throws.
	 */
	private int generateRandomInteger(int min, int max) {
		if (min > max) {
			throw new IllegalArgumentException("Start cannot exceed End.");
		}
		// Get the range, casting to long to avoid overflow problems
		long range = (long) max - (long) min + 1;
		// Compute a fraction of the range, 0 <= frac < range
		long fraction = (long) (range * rand.nextDouble());
		// Return the integer
		return (int) (fraction + min);
	}

	/**
	 * The total score is always saved. The highest distance is saved only if this run beat it. The
	 * values are committed before the game-over dialog reads previousDistance. The run has ended, so
	 * the accelerometer is no longer listened to.
	 */
	public void save_game_State(boolean update) {
		SoundClass.getInstance().carSound.pause();
		sensorManager.unregisterListener(this);

		SharedPreferences.Editor locked_car_info = preferences.edit();
		locked_car_info.putInt("totalscore", totalScore);
		// Example: with a best of 120, a run of 95 keeps 120; a run of 130 stores 130 and sets
		// previousDistance to 130 so the dialog shows it.
		if (distance > previousDistance) {
			locked_car_info.putInt("heighestdistance", distance);
			previousDistance = distance;
		}
		locked_car_info.commit();
		show_game_over_dialog(update);
		SoundClass.getInstance().pauseAllSounds();
		gameRunning = false;

	}

	public void setNeedleDirection() {
	}

	private void speedIncreaseTrack(int speed) {
		track.increaseTrackSpeed(speed);

	}

	/**
	 * Built once during setup and reused on every pause; 1 and 2 are the IDs onMenuItemClicked
	 * switches on, and ScaleMenuItemDecorator shows an item at 1.2 scale while selected and 1
	 * otherwise.
	 */
	public void initialize_pause_scene() {
		menuPause = new MenuScene(camera);
		final Sprite sprBgMnu = new Sprite(0, 0,
				getResMgr().game_items_regions[game_items.PDDIALOGBG_ID], vbom);

		menuPause.attachChild(sprBgMnu);

		itmResume = new ScaleMenuItemDecorator(new SpriteMenuItem(1,
				getResMgr().game_items_regions[game_items.PDRESUME_ID], vbom), 1.2f, 1);
		menuPause.addMenuItem(itmResume);

		itmMenu = new ScaleMenuItemDecorator(new SpriteMenuItem(2,
				getResMgr().game_items_regions[game_items.PDMENU_ID], vbom), 1.2f, 1);
		menuPause.addMenuItem(itmMenu);

		menuPause.buildAnimations();

		menuPause.setPosition(0, 0);

	}

	@Override
	public void clicked_currentScreen_down(String image, Sprite_game spr) {
		// Restart and Menu tear the scene down the same way, and Menu also unloads the race's
		// textures, which Restart reuses. detachChildren is posted to the update thread so entities
		// are not removed while the engine is iterating over them.
		if (image.equals("RestartButton")) {

			if (activity.isNetworkAvailable()){ 
				activity.admob_interstial();
			}
			gameRunning = false;

			this.unregisterTouchArea(MenuButton);
			this.clearEntityModifiers();
			this.clearTouchAreas();
			
			engine.clearUpdateHandlers();
			activity.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					detachChildren();
				}
			});

			this.setBackground(new Background(0, 0, 0));
			total_score.setText("");
			distance_text.setText("");
			// Recreates the activity's scenes and starts a loading scene in "restart" mode with
			// the same carNo.
			activity.intialize_all_scenes();
			Load_class obj = new Load_class(vbom, activity, engine, camera,
					carNo, "restart");
			obj.onCreateScene();

		} else if (image.equals("MenuButton")) {

			total_score.setText("");
			distance_text.setText("");

			gameRunning = false;
			this.clearChildScene();
			this.clearEntityModifiers();
			this.clearTouchAreas();
			this.clearUpdateHandlers();
			engine.clearUpdateHandlers();
			activity.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					detachChildren();
					activity.hud.detachChildren();
				}
			});
			getResMgr().unload_game_play_anim_resources();

			MenuClass obj = new MenuClass(vbom, activity, engine, camera);
			obj.onCreateScene();

		} else if (image.equals("trans")) {
			// The overlay is hidden and unregistered so a second tap cannot start another
			// countdown; the sound here accompanies the "3".
			tToStart.setVisible(false);
			spr.setVisible(false);

			unregisterTouchArea(spr);
			show_game_staring_text();
			SoundClass.getInstance().counting_sound.seekTo(0);
			SoundClass.getInstance().counting_sound.play();
		} else if (image.equals("pause")) {
			
			// Ignored after game over. The menu goes on the HUD as a child scene, the scene stops
			// updating, and clearing the engine's handlers removes GameUpdateHandler; resuming
			// registers a new one.
			if(!gameOvered){
			if (activity.isNetworkAvailable()) { 
				activity.admob_interstial();
			}
			isPaused = true;
			menuPause.setBackgroundEnabled(false);
			menuPause.setOnMenuItemClickListener(this);
			itmMenu.setPosition(143, 401);
			itmResume.setPosition(143, 524);
			activity.hud.setChildScene(menuPause);
			this.setIgnoreUpdate(true);

			SoundClass.getInstance().carSound.pause();

			unregisterTouchArea(pause);
			engine.clearUpdateHandlers();
		}
		} 
	}

	@Override
	public void clicked_currentScreen_up(String image, Sprite_game spr) {

	}

	@Override
	public void clicked_currentScreen_move(String image, Sprite_game spr) {

	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene,
			TouchEvent pSceneTouchEvent) {

		// A press turns on the boost for coins, track and distance rate; a release restores normal
		// speed only while the race runs. Other actions, such as moves, return false and stay
		// unhandled.
		if (pSceneTouchEvent.isActionDown()) {
			sceneTouchDown = true;
			coinsClass.setFastSpeed(true);

			speedIncreaseTrack(Constant.TRACK_PARALLAX_FAST_SPEED);
		} else if (pSceneTouchEvent.isActionUp()) {
			sceneTouchDown = false;
			if (gameRunning) {
				speedIncreaseTrack(Constant.TRACK_PARALLAX_NORMAL_SPEED);
				coinsClass.setFastSpeed(false);
			}
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// values[0] is the x-axis acceleration in m/s²; moveCar receives its negation times 3 each
		// frame.
		accelerometerSpeedX = event.values[0];

	}

	public void BuildingsComes() {
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		// Case 1 undoes the pause branch: updates re-enabled, pause button restored and a new
		// GameUpdateHandler registered, since pausing cleared the engine's handlers. Case 2 tears
		// the race down like the game-over Menu button, also unregistering the accelerometer and
		// touch listener, then opens the menu. Any other ID is unhandled.
		switch (pMenuItem.getID()) {
		case 1:
			gameOvered = false;
			isPaused = false;
			setIgnoreUpdate(false);
			menuPause.closeMenuScene();
			registerTouchArea(pause);
			engine.registerUpdateHandler(new GameUpdateHandler());
			SoundClass.getInstance().carSound.play();
			return true;

		case 2:
			gameOvered = false;
			setIgnoreUpdate(false);
			menuPause.closeMenuScene();
			total_score.setText("");
			distance_text.setText("");
			gameRunning = false;
			this.clearChildScene();
			this.clearEntityModifiers();
			this.clearTouchAreas();
			this.clearUpdateHandlers();
			clear_hud_items();
			SoundClass.getInstance().carSound.pause();
			activity.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					detachChildren();
					activity.hud.detachChildren();
				}
			});
			setOnSceneTouchListener(null);
			sensorManager.unregisterListener(this);
			engine.clearUpdateHandlers();
			getResMgr().unload_game_play_anim_resources();

			MenuClass obj = new MenuClass(vbom, activity, engine, camera);
			obj.onCreateScene();
			return true;
		default:
			return false;
		}

	}

	/**
	 * Registered on the engine by startGame and again on each resume; each update advances all
	 * counters, steers the car, then handles spawning, distance, track changes and fuel.
	 */
	class GameUpdateHandler implements IUpdateHandler {

		@Override
		public void onUpdate(float pSecondsElapsed) {
			// All work is skipped once updateVar is false, so the handler can stay registered
			// after the fuel runs out without moving anything.
			if (updateVar) {
				zigingInt += 1;
				coinVariable += 1;
				enemyCarAppearance += 1;
				zigzag += 1;
				bridgeVariable += 1;
				lightsVariable += 1;
				distancUpdate += 1;
				benchValue += 1;
				fuelVariable += 1;
				// moveCar runs first because it refreshes leftLimit and rightLimit, which the
				// spawn step uses for enemy x positions. Example: an accelerometer x of 2 moves
				// the car 6 units left.
				moveCar(-accelerometerSpeedX * 3);
				bridgeCoinsAndEnemyCarsMovement();
				distanceCovered();
				trackChangeFunction();
				FuelFunction();
				BuildingsComes();
			}
		}

		@Override
		public void reset() {

		}

	}

}
