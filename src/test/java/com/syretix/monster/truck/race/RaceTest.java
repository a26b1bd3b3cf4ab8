/*
 * Drives races through the engine from the tap onward: countdown, tilt steering, holding the road,
 * coins, distance, fuel and enemy trucks. Every random draw returns the given value, and most
 * tests set enemyCarAppearance to Integer.MIN_VALUE before checking something other than a crash.
 */
package com.syretix.monster.truck.race;

import static com.syretix.monster.truck.race.GameLauncher.current;
import static com.syretix.monster.truck.race.GameLauncher.launch;
import static com.syretix.monster.truck.race.GameLauncher.run;
import static com.syretix.monster.truck.race.GameLauncher.tap;
import static com.syretix.monster.truck.race.GameLauncher.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.example.Manager.ResourceManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {
	private ActivityController<Game> controller;
	private Game game;
	private GamePlayScene race;

	private void openRace(double randomValue) {
		controller = launch();
		game = controller.get();
		race = GameLauncher.openRace(game, randomValue);
	}

	private void startRace(double randomValue) {
		openRace(randomValue);
		tap(game, 240, 400);
		// 6.55 s is the countdown's 2.05 + 1.5 + 1.5 s plus the final 1.5 s before the truck sound
		// starts.
		run(6.55);
	}

	@Test
	public void tapStartsTheCountdownThenTheRace() {
		openRace(0);
		assertTrue(race.tToStart.isVisible());
		tap(game, 240, 400);
		assertFalse(race.tToStart.isVisible());
		assertSame(ResourceManager.getInstance().game_items_regions[21], race.Text123[0].getTextureRegion());
		assertTrue(race.Text123[0].isVisible());
		assertTrue(SoundClass.getInstance().counting_sound.isPlaying());
		// After the tap shows region 21, the other three countdown images show regions 25, 18 and
		// 12, each appearing after its own wait.
		int[] frames = { 25, 18, 12 };
		double[] waits = { 2.05, 1.5, 1.5 };
		for (int i = 1; i < 4; i++) {
			assertFalse(race.Text123[i].isVisible());
			run(waits[i - 1]);
			assertTrue(race.Text123[i].isVisible());
			assertSame(ResourceManager.getInstance().game_items_regions[frames[i - 1]],
					race.Text123[i].getTextureRegion());
		}
		assertFalse(SoundClass.getInstance().carSound.isPlaying());
		run(1.5);
		assertTrue(SoundClass.getInstance().carSound.isPlaying());
		SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
		assertTrue(shadowOf(sensors).hasListener(race));
		// Once the race runs, bg1 is hidden and the scene draws the road's parallax background
		// with road1 showing; the truck's tile then changes within 0.05 s.
		assertFalse(race.track.bg1.isVisible());
		assertSame(race.track.autoParallaxBackground, race.getBackground());
		assertTrue(race.track.road1.isVisible());
		int tile = race.car.myCar.getCurrentTileIndex();
		run(0.05);
		assertNotEquals(tile, race.car.myCar.getCurrentTileIndex());
		tap(game, 410, 60);
		assertSame(race.menuPause, game.hud.getChildScene());
	}

	@Test
	public void tiltingSteersTheTruckWithinTheRoad() {
		openRace(0);
		race.enemyCarAppearance = Integer.MIN_VALUE;
		SensorManager sensors = (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		tap(game, 240, 400);
		run(6.55);

		// Each frame moves the truck 3 px per unit of tilt, against the tilt's sign: 2 gives x 234
		// after one frame, and −5 takes it from 52 to 67, which is 52 + 5 × 3.
		tilt(sensors, accelerometer, 2);
		run(0.016);
		assertEquals(234, race.car.myCar.getX(), 0.01);
		// A second of tilt pins the truck at the road's edges: 52 on the left, 336 on the right.
		run(1);
		assertEquals(52, race.car.myCar.getX(), 0);
		tilt(sensors, accelerometer, -5);
		run(0.016);
		assertEquals(67, race.car.myCar.getX(), 0.01);
		run(1);
		assertEquals(336, race.car.myCar.getX(), 0);
	}

	private static void tilt(SensorManager sensors, Sensor accelerometer, float x) {
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] { x, 0, 9.8f }).build());
	}

	/** Records where each copy of road1 is drawn while the race's background is drawn. */
	private List<Float> drawRoad1() {
		final List<Float> drawnAt = new ArrayList<>();
		// The GLState subclass tracks only the y translation, pushed and popped like the matrix
		// stack, so a marker child of road1 records the y of each copy of road1 that is drawn.
		final float[] y = { 0 };
		final ArrayDeque<Float> stack = new ArrayDeque<>();
		final GLState state = new GLState() {
			@Override
			public void pushModelViewGLMatrix() {
				stack.push(y[0]);
			}

			@Override
			public void popModelViewGLMatrix() {
				y[0] = stack.pop();
			}

			@Override
			public void translateModelViewGLMatrixf(float pX, float pY, float pZ) {
				y[0] += pY;
			}
		};
		Entity marker = new Entity() {
			@Override
			public void onDraw(GLState pGLState, Camera pCamera) {
				drawnAt.add(y[0]);
			}
		};
		race.track.road1.attachChild(marker);
		race.getBackground().onDraw(state, game.m_Camera);
		return drawnAt;
	}

	@Test
	public void holdingTheRoadGoesFasterUntilReleased() {
		startRace(0);
		touch(game, 240, 600, TouchEvent.ACTION_DOWN);
		// Holding the road makes its parallax value grow by about 40 a second with
		// distanceCoveringRate 50; after release it grows by about 30 with rate 60.
		float before = race.track.autoParallaxBackground.mParallaxValue;
		run(1);
		assertEquals(40, race.track.autoParallaxBackground.mParallaxValue - before, 1);
		assertEquals(50, race.distanceCoveringRate);
		// With coinVariable at 1000, a single frame sets the coins' speed: 2.4 while held, 3.2
		// after release.
		race.coinVariable = 1000;
		run(0.016);
		assertEquals(2.4f, race.coinsClass.getMoveAbleObjectsSpeed(), 0);

		float value = race.track.autoParallaxBackground.mParallaxValue;
		// For a positive value, value × −30 % 800 is at most 0 because Java's remainder keeps the
		// dividend's sign, so road1 (factor −30, height 800) is drawn there and 800 lower. For
		// example, value 10 gives −300, with copies at −300 and 500.
		float offset = (value * -30) % 800;
		assertEquals(List.of(offset, offset + 800), drawRoad1());

		touch(game, 240, 600, TouchEvent.ACTION_UP);
		before = race.track.autoParallaxBackground.mParallaxValue;
		run(1);
		assertEquals(30, race.track.autoParallaxBackground.mParallaxValue - before, 1);
		assertEquals(60, race.distanceCoveringRate);
		race.coinVariable = 1000;
		run(0.016);
		assertEquals(3.2f, race.coinsClass.getMoveAbleObjectsSpeed(), 0);
	}

	@Test
	public void coinsUnderTheTruckScoreOncePerCoin() {
		startRace(0);
		race.enemyCarAppearance = Integer.MIN_VALUE;
		// At x 160 nothing is scored over 400 frames of 0.016 s; 3.3 s later the score reads 80,
		// coin 0 is hidden and coin 4 still shows.
		race.car.myCar.setX(160);
		run(400 * 0.016);
		assertEquals("0", race.total_score.getText());
		assertSame(race.coinsClass.coinContainer1, race.coinsClass.getCoinsContainer());
		run(3.3);
		assertEquals("80", race.total_score.getText());
		assertFalse(race.coinsClass.coins1[0].isVisible());
		assertTrue(race.coinsClass.coins1[4].isVisible());
	}

	@Test
	public void distanceRaisesDifficultyAndChangesTheRoad() {
		startRace(0);
		race.enemyCarAppearance = Integer.MIN_VALUE;
		// 61 frames of 0.016 s show 1 km.
		run(61 * 0.016);
		assertEquals("1 km", race.distance_text.getText());
		int[][] levels = { { 29, 80 }, { 89, 55 }, { 139, 45 } };
		// Each level starts one km short, and distancUpdate at 60 makes the next frame add that
		// km; the car count becomes 80 at 30 km, 55 at 90 and 45 at 140.
		for (int[] level : levels) {
			race.distance = level[0];
			race.distancUpdate = 60;
			run(0.016);
			assertEquals((level[0] + 1) + " km", race.distance_text.getText());
			assertEquals(level[1], race.noOfCars);
		}
		// road2 replaces road1 at 100 km, and road3 replaces road2 at 200 km.
		race.distance = 100;
		run(0.016);
		assertFalse(race.track.road1.isVisible());
		assertTrue(race.track.road2.isVisible());
		race.distance = 200;
		run(0.016);
		assertFalse(race.track.road2.isVisible());
		assertTrue(race.track.road3.isVisible());
	}

	@Test
	public void fuelShrinksWarnsOnceAndACanRefillsIt() {
		startRace(0);
		race.enemyCarAppearance = Integer.MIN_VALUE;
		// At x 52, after one second the bar has lost 0.05 for each fuelVariable count from its
		// full 168.
		race.car.myCar.setX(52);
		run(1);
		assertEquals(168 - 0.05f * race.fuelVariable, race.bar.getWidth(), 0.01);
		run((700 - race.fuelVariable) * 0.016);
		// One 0.05 step takes 30.02 to 29.97; that frame starts the low-fuel sound and shows gauge
		// tile 1, which returns to 0 within 0.21 s and leaves animatedOnce at 1.
		race.bar.setWidth(30.02f);
		run(0.016);
		assertTrue(SoundClass.getInstance().fuel_low_sound.isPlaying());
		assertEquals(1, race.fuel.getCurrentTileIndex());
		run(0.21);
		assertEquals(0, race.fuel.getCurrentTileIndex());
		assertEquals(1, race.animatedOnce);

		// At fuelVariable 721 the can's container is at x −40; 3.3 s later the truck at 52 has
		// taken the can, the bar is over 150, the warning has stopped and animatedOnce is 0.
		run((721 - race.fuelVariable) * 0.016);
		assertEquals(-40, race.fuelContainer.getX(), 0);
		run(3.3);
		assertFalse(race.fuel_cane.isVisible());
		assertTrue(race.bar.getWidth() > 150);
		assertFalse(SoundClass.getInstance().fuel_low_sound.isPlaying());
		assertEquals(0, race.animatedOnce);
		run(0.21);
		assertEquals(0, race.fuel.getCurrentTileIndex());
	}

	@Test
	public void emptyTankEndsTheRaceWithTheGaugeHidden() {
		startRace(0);
		race.enemyCarAppearance = Integer.MIN_VALUE;
		// 0.04 is less than a frame's 0.05 step, so the tank empties within 0.05 s and the fuel
		// gauge is hidden behind the dialog.
		race.bar.setWidth(0.04f);
		run(0.05);
		assertTrue(race.GameOverDial.isVisible());
		assertFalse(race.fuel.isVisible());
		assertTrue(race.gameOvered);
	}

	@Test
	public void enemyTrucksFallInOrderAndACrashEndsTheRace() {
		startRace(0);
		// With the player at x 300 and every draw 0, truck 0 falls past y −160 at x 52 after 121
		// frames, and truck 1 does the same 121 frames later.
		race.car.myCar.setX(300);
		run(121 * 0.016);
		assertTrue(race.car.carSpr[0].getY() > -160);
		assertEquals(52, race.car.carSpr[0].getX(), 0);
		run(121 * 0.016);
		assertTrue(race.car.carSpr[1].getY() > -160);
		// zigingInt 799 together with enemyCarAppearance 120 brings in truck 2, whose x then
		// changes over half a second.
		race.zigingInt = 799;
		race.enemyCarAppearance = 120;
		run(0.05);
		float x = race.car.carSpr[2].getX();
		run(0.5);
		assertTrue(race.car.carSpr[2].getX() != x);
		// Moved to x 52, the player hits a truck within 2 s, so the collision sound plays and the
		// game-over dialog shows.
		race.car.myCar.setX(52);
		run(2);
		assertTrue(SoundClass.getInstance().collision_sound.isPlaying());
		assertTrue(race.GameOverDial.isVisible());
	}
}
