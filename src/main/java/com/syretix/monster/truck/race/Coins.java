/*
 * Builds three fixed coin patterns, each a set of coin sprites inside its own Entity container on
 * the scene, and sends one pattern at a time down the screen. Every coin checks each frame for
 * overlap with the player's car sprite. A hit plays a sound, hides the coin, stops its updates and
 * asks activity.gameplay to update the score. add_coins picks a pattern, re-arms its coins and
 * moves its container; move_coin picks the move duration from the car number and the fast flag,
 * which setFastSpeed changes for the next call.
 */
package com.syretix.monster.truck.race;

import com.example.Manager.ResourceManager;
import com.example.Utils.Constant;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import sydatro.game_items;

public class Coins {

	Camera camera;
	Engine engine;
	GamePlayScene obj;
	VertexBufferObjectManager vbom;
	Game activity;
	ResourceManager Mgr;
	Scene scene;
	/**
	 * Array sizes match the row counts of Pos1, Pos2 and Pos3 (8, 16 and 15), since create_coins
	 * reads the position table at the same index as the coin.
	 */
	Sprite[] coins1 = new Sprite[8];
	Sprite[] coins2 = new Sprite[16];
	Sprite[] coins3 = new Sprite[15];
	Sprite[] coins = null;
	int[][] posFinal = null;
	/**
	 * Coordinates are relative to the pattern's container and pass through activity.getSize with
	 * "w" for x and "h" for y.
	 */
	int[][] Pos1 = { { 36, -29 }, { 36, -37 }, { 36, -45 }, { 36, -53 },
			{ 16, -44 }, { 16, -52 }, { 16, -60 }, { 16, -68 } };

	int[][] Pos2 = { { 50, -20 }, { 56, -28 }, { 62, -36 }, { 68, -44 },
			{ 74, -56 }, { 68, -64 }, { 62, -72 }, { 56, -80 }, { 50, -88 },
			{ 44, -80 }, { 38, -72 }, { 32, -64 }, { 26, -56 }, { 32, -44 },
			{ 38, -36 }, { 44, -28 }, };

	int[][] Pos3 = { { 43, -82 }, { 32, -80 }, { 22, -74 }, { 19, -68 },
			{ 19, -60 }, { 26, -55 }, { 34, -51 }, { 45, -50 }, { 56, -49 },
			{ 46, -43 }, { 70, -37 }, { 70, -28 }, { 63, -24 }, { 54, -20 },
			{ 43, -19 }, };

	/**
	 * container, coins and posFinal point to whichever pattern add_coins last chose.
	 */
	Entity container = null;
	Entity coinContainer1;
	Entity coinContainer2;
	Entity coinContainer3;
	Sprite ownCar;
	float coinsSpeed = 0;
	boolean fastSpeed = false;
	
	public Coins(Game activity, Scene scene, ResourceManager Mgr,
			VertexBufferObjectManager vbom, Sprite ownCar, int ownCarNo, int totalScore, Text total_score) {

		this.vbom = vbom;
		this.activity = activity;
		this.Mgr = Mgr;
		this.scene = scene;
		this.ownCar = ownCar;
		this.ownCarNo = ownCarNo;

		coinContainer1 = new Entity();
		coinContainer2 = new Entity();
		coinContainer3 = new Entity();

		create_coins();
	}

	int ownCarNo;

	private void create_coins() {

		for (int i = 0; i < coins1.length; i++) {
			coins1[i] = new Sprite(activity.getSize("w", Pos1[i][0]),
					activity.getSize("h", Pos1[i][1]), Mgr.game_items_regions[game_items.COIN_ID],
					vbom) {
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// ownCar is the sprite passed to the constructor; this check runs every frame
					// while the coin is updating.
					if (ownCar.collidesWith(this)) {
						SoundClass.getInstance().coin_sound.play();
										SoundClass.getInstance().coin_sound.seekTo(0);
										setVisible(false);
										// Stopping updates means each coin scores at most once per
										// pass, until add_coins turns it back on.
										setIgnoreUpdate(true);
										activity.gameplay.update_score();
									}
								}
							};
			coinContainer1.attachChild(coins1[i]);
			coins1[i].setZIndex(1);
			scene.sortChildren();
		}
		for (int i = 0; i < coins2.length; i++) {
			coins2[i] = new Sprite(activity.getSize("w", Pos2[i][0]),
					activity.getSize("h", Pos2[i][1]), Mgr.game_items_regions[game_items.COIN_ID],
					vbom) {
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (ownCar.collidesWith(this)) {
						SoundClass.getInstance().coin_sound.play();
						SoundClass.getInstance().coin_sound.seekTo(0);
						setVisible(false);
						setIgnoreUpdate(true);
						activity.gameplay.update_score();
					}
				}
			};
			coinContainer2.attachChild(coins2[i]);
			coins2[i].setZIndex(1);
			scene.sortChildren();
		}
		for (int i = 0; i < coins3.length; i++) {
			coins3[i] = new Sprite(activity.getSize("w", Pos3[i][0]),
					activity.getSize("h", Pos3[i][1]), Mgr.game_items_regions[game_items.COIN_ID],
					vbom) {
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					if (ownCar.collidesWith(this)) {
						SoundClass.getInstance().coin_sound.play();
						SoundClass.getInstance().coin_sound.seekTo(0);
						setVisible(false);
						setIgnoreUpdate(true);
						activity.gameplay.update_score();
					}
				}
			};
			coinContainer3.attachChild(coins3[i]);
			coins3[i].setZIndex(1);
			scene.sortChildren();
			// Coin 9 of the third pattern is moved from x 46, its value in Pos3, to x 62 after
			// creation.
			if (i == 9) {
				coins3[i].setX(activity.getSize("w", 62f));
			}
		}

		scene.attachChild(coinContainer1);
		scene.attachChild(coinContainer2);
		scene.attachChild(coinContainer3);
	}

	/**
	 * pattern is 0, 1 or 2; any other value leaves coins null and the loop throws.
	 */
	public void add_coins(int pattern) {
		coins = null;
		posFinal = null;
		container = null;
		if (pattern == 0) {
			coins = coins1;
			posFinal = Pos1;
			container = coinContainer1;

		} else if (pattern == 1) {
			coins = coins2;
			posFinal = Pos2;
			container = coinContainer2;

		} else if (pattern == 2) {
			coins = coins3;
			posFinal = Pos3;
			container = coinContainer3;

		}

		// Every coin of the chosen pattern is made visible and collidable again, undoing pickups
		// from its previous pass.
		for (int i = 0; i < coins.length; i++) {
			coins[i].setIgnoreUpdate(false);
			coins[i].setVisible(true);
		}
		// Each pass starts the container at getSize("h", -50).
		move_coin(-50, container);
	}

	private void move_coin(int yPos, Entity container) {

		// For a car number outside 0 to 4, coinsSpeed keeps its previous value, which is 0 before
		// the first pass.
		if (!fastSpeed) {
			if (ownCarNo == 0) {
				coinsSpeed = Constant.COINS_NORMAL_SPEED_CAR_0;
			} else if (ownCarNo == 1) {
				coinsSpeed = Constant.COINS_NORMAL_SPEED_CAR_1;
			} else if (ownCarNo == 2) {
				coinsSpeed = Constant.COINS_NORMAL_SPEED_CAR_2;
			} else if (ownCarNo == 3) {
				coinsSpeed = Constant.COINS_NORMAL_SPEED_CAR_3;
			} else if (ownCarNo == 4) {
				coinsSpeed = Constant.COINS_NORMAL_SPEED_CAR_4;
			}
		} else {
			if (ownCarNo == 0) {
				coinsSpeed = Constant.COINS_FAST_SPEED_CAR_0;
			} else if (ownCarNo == 1) {
				coinsSpeed = Constant.COINS_FAST_SPEED_CAR_1;
			} else if (ownCarNo == 2) {
				coinsSpeed = Constant.COINS_FAST_SPEED_CAR_2;
			} else if (ownCarNo == 3) {
				coinsSpeed = Constant.COINS_FAST_SPEED_CAR_3;
			} else if (ownCarNo == 4) {
				coinsSpeed = Constant.COINS_FAST_SPEED_CAR_4;
			}
		}
		setMoveAbleObjectsSpeed(coinsSpeed);

		// Moves the container down by getSize("h", 360) over coinsSpeed seconds; for example, car
		// 1 takes 2.8 s in normal mode and 2.1 s in fast mode.
		container.registerEntityModifier(new MoveYModifier(coinsSpeed, activity
				.getSize("h", yPos),
				(activity.getSize("h", yPos) + (activity.getSize("h", 360f)))));

	}

	
	/**
	 * Returns null until add_coins has run.
	 */
	public Entity getCoinsContainer() {
		return container;
	}

	/**
	 * Holds the last duration move_coin chose.
	 */
	float MoveAbleObjectSpeed;

	public void setMoveAbleObjectsSpeed(float speed) {
		this.MoveAbleObjectSpeed = speed;

	}

	public float getMoveAbleObjectsSpeed() {
		return MoveAbleObjectSpeed;
	}
	
	/**
	 * The new flag takes effect on the next add_coins, not on a pass already moving; the method
	 * returns the value just set.
	 */
	public boolean setFastSpeed(boolean speed){
		this.fastSpeed = speed;
		return fastSpeed;
		
	}
}
