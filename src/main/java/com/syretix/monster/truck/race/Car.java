/*
 * Builds the player's truck and five enemy car sprites on a given scene, and drives the enemies
 * down the screen on request. Each enemy carries an invisible child sprite that checks every frame
 * for overlap with an invisible hitbox attached to the player's truck. A hit stops that enemy and
 * saves the game state through activity.gameplay. create_car runs from the constructor, so the
 * scene and resource manager must be ready before construction; move_enimies_cars re-arms an
 * enemy, and hide_all_cars disarms them all.
 */
package com.syretix.monster.truck.race;

import android.util.Log;

import com.example.Manager.ResourceManager;
import com.example.Utils.Constant;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Car {
	AnimatedSprite myCar;
	Sprite myCarTrans;
	VertexBufferObjectManager vbom;
	Game activity;
	Engine engine;
	Camera camera;
	int car;
	int speed;
	int CollisionTimes = 0;
	ResourceManager Mgr;
	Scene scene;
	boolean carSpeed = false;

	boolean left = true;
	Sprite[] carSpr = new Sprite[5];
	Sprite[] enemyCarTrans = new Sprite[5];

	public Car(VertexBufferObjectManager vbom, Game activity, Engine engine,
			Camera mCamera, int carNo, ResourceManager Mgr, Scene scene) {
		this.vbom = vbom;
		this.activity = activity;
		this.engine = engine;
		this.camera = mCamera;
		this.Mgr = Mgr;
		this.car = carNo;
		this.scene = scene;
		create_car();

		Log.e("car no is", "car_no=" + carNo);

	}

	public void create_car() {

		// ENEMY_CAR_SPEED truncates to 2, which is used below as the MoveModifier duration in
		// seconds.
		speed = (int) Constant.ENEMY_CAR_SPEED;

		AnimatedSprite car1, car2, car3, car4, car5;
		// All five trucks are built at the same spot, but only the one picked by car is attached
		// to the scene.
		car1 = new AnimatedSprite(194f, 587f, 91f, 118f, Mgr.truck1, vbom);
		car2 = new AnimatedSprite(194f, 587f, 91f, 118f, Mgr.truck2, vbom);
		car3 = new AnimatedSprite(194f, 587f, 91f, 118f, Mgr.truck3, vbom);
		car4 = new AnimatedSprite(194f, 587f, 91f, 118f, Mgr.truck4, vbom);
		car5 = new AnimatedSprite(194f, 587f, 91f, 118f, Mgr.truck5, vbom);

		if (car == 0)
			myCar = car1;
		else if (car == 1)
			myCar = car2;
		else if (car == 2)
			myCar = car3;
		else if (car == 3)
			myCar = car4;
		else if (car == 4)
			myCar = car5;
		scene.attachChild(myCar);
		myCar.setZIndex(2);
		myCar.sortChildren();
		// invisible hitbox used for collision checks
		myCarTrans = new Sprite(0, 0, 87, 113, Mgr.cars[5], vbom);
		myCar.attachChild(myCarTrans);
		myCarTrans.setAlpha(0);

		create_enimiesCar();

	}

	private Sprite getSimpleSprite(float xPos, float yPos, float width,
			float height, TextureRegion commonSimpleRegion, String imgName) {
		// Position and size go through activity.getSize, with "w" for horizontal values and "h"
		// for vertical ones.
		return new Sprite(activity.getSize("w", xPos),
				activity.getSize("h", yPos), activity.getSize("w", width),
				activity.getSize("h", height), commonSimpleRegion,
				activity.getVertexBufferObjectManager());
	}

	private void create_enimiesCar() {
		for (int i = 0; i < 5; i++) {
			carSpr[i] = getSimpleSprite(0, -20, 15, 18, Mgr.cars[i], "cars");
			scene.attachChild(carSpr[i]);
			carSpr[i].setZIndex(2);
			carSpr[i].sortChildren();
			enemyCarTrans[i] = new Sprite(activity.getSize("w", 1f),
					activity.getSize("h", .5f), activity.getSize("w", 13f),
					activity.getSize("h", 17f), Mgr.cars[5], vbom) {
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// Runs each frame while this hitbox is updating, so a hit is caught on the
					// first frame the two sprites overlap.
					if (myCarTrans.collidesWith(this)) {
						SoundClass.getInstance().collision_sound.play();
						// Stops the visible enemy car this hitbox rides on, then ignores further
						// updates so the hit is handled once, until move_enimies_cars turns
						// updates back on.
						getParent().clearEntityModifiers();
						setIgnoreUpdate(true);
						activity.gameplay.save_game_State(true);
						clearEntityModifiers();

					}
				}
			};

			carSpr[i].attachChild(enemyCarTrans[i]);
			enemyCarTrans[i].setAlpha(0);
		}
	}

	public void move_enimies_cars(int num, int xPos, boolean zigzag, int lo,
			int hi) {

		if (zigzag) {

			// Alternates direction each zigzag call, so diagonal paths swap sides.
			left = !left;
			enemyCarTrans[num].setVisible(true);
			enemyCarTrans[num].setIgnoreUpdate(false);
			carSpr[num].setVisible(true);
			if (left) {
				// With lo 100 and hi 300, a left pass goes from x 110 to 270 and the other pass
				// from x 310 to 140; both run from y -50 to CAMERA_HEIGHT + 50.
				carSpr[num].registerEntityModifier(new MoveModifier(speed,
						lo + 10, hi - 30, -50, Constant.CAMERA_HEIGHT + 50));
			} else {
				carSpr[num].registerEntityModifier(new MoveModifier(speed,
						hi + 10, lo + 40, -50, Constant.CAMERA_HEIGHT + 50));
			}
		}
		if (!zigzag) {
			enemyCarTrans[num].setVisible(true);
			enemyCarTrans[num].setIgnoreUpdate(false);
			carSpr[num].setVisible(true);
			// A straight pass keeps x fixed at xPos for the whole descent.
			carSpr[num].registerEntityModifier(new MoveModifier(speed, xPos,
					xPos, -50, Constant.CAMERA_HEIGHT + 50));
		}
	}

	public void hide_all_cars() {
		// Hiding also stops each hitbox's updates, so hidden cars cannot trigger a collision.
		for (int i = 0; i < 5; i++) {
			carSpr[i].setVisible(false);
			enemyCarTrans[i].setIgnoreUpdate(true);

		}
	}

	public int getDistanceCoveringRate() {
		return 0;

	}
}
