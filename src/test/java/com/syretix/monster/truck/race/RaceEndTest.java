/*
 * Each test starts a fresh race through startRace, which saves the coins and best distance first,
 * waits out the countdown and sets enemyCarAppearance to Integer.MIN_VALUE. runOutOfFuelAt then
 * ends that race at a chosen distance, and the other two helpers read whether the accelerometer
 * has the race as a listener and how many textures are loaded.
 */
package com.syretix.monster.truck.race;

import static com.syretix.monster.truck.race.GameLauncher.current;
import static com.syretix.monster.truck.race.GameLauncher.launch;
import static com.syretix.monster.truck.race.GameLauncher.openRace;
import static com.syretix.monster.truck.race.GameLauncher.openRaceFromTheMenu;
import static com.syretix.monster.truck.race.GameLauncher.run;
import static com.syretix.monster.truck.race.GameLauncher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

import com.example.Manager.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Game over, the pause menu, back, and leaving the app during a race. */
@RunWith(RobolectricTestRunner.class)
public class RaceEndTest {
	private ActivityController<Game> controller;
	private Game game;
	private GamePlayScene race;
	private SharedPreferences preferences;

	private void startRace(int coins, int best) {
		controller = launch();
		game = controller.get();
		preferences = PreferenceManager.getDefaultSharedPreferences(game);
		preferences.edit().putInt("totalscore", coins).putInt("heighestdistance", best).commit();
		race = openRace(game, 0);
		tap(game, 240, 400);
		// 6.55 s runs the whole count from the tap to the race, the 2.05 + 1.5 + 1.5 + 1.5 s that
		// RaceTest checks.
		run(6.55);
		race.enemyCarAppearance = Integer.MIN_VALUE;
	}

	private boolean listensToTheSensor(GamePlayScene scene) {
		return shadowOf((SensorManager) game.getSystemService(Context.SENSOR_SERVICE)).hasListener(scene);
	}

	private int texturesLoaded() {
		return game.getTextureManager().getTexturesLoadedCount();
	}

	private void runOutOfFuelAt(int km) {
		// 0.04 is below the 0.05 the bar loses per counted frame (168 − 0.05 × fuelVariable in
		// RaceTest), so within 0.05 s the tank is dry and game over records km as the run.
		race.distance = km;
		race.bar.setWidth(0.04f);
		run(0.05);
	}

	@Test
	public void gameOverShowsTheRunAndSavesTheBestOnlyWhenBeaten() {
		startRace(100, 5);
		assertTrue(listensToTheSensor(race));
		runOutOfFuelAt(3);
		assertTrue(race.GameOverDial.isVisible());
		assertFalse(listensToTheSensor(race));
		// At 3 km, short of the best of 5, the dialog shows the saved coins and the old best, and
		// neither preference changes.
		assertEquals("100", race.total_coins_collected.getText());
		assertEquals("3", race.total_distanceCovered.getText());
		assertEquals("5", race.logestDistance.getText());
		assertEquals(5, preferences.getInt("heighestdistance", -1));
		assertEquals(100, preferences.getInt("totalscore", -1));
		// The game-over sound starts only after a second, and after one more the dialog has come
		// to rest at y 0.
		assertFalse(SoundClass.getInstance().gameover_sound.isPlaying());
		run(1);
		assertTrue(SoundClass.getInstance().gameover_sound.isPlaying());
		run(1);
		assertEquals(0, race.GameOverDial.getY(), 0);

		startRace(100, 5);
		// One update_score call raises the saved total from 100 to 120, and 7 km beats 5, so it
		// becomes both the shown and the saved best.
		race.update_score();
		runOutOfFuelAt(7);
		assertEquals("7", race.logestDistance.getText());
		assertEquals(7, preferences.getInt("heighestdistance", -1));
		assertEquals(120, preferences.getInt("totalscore", -1));
	}

	@Test
	public void restartRacesTheSameCarAgain() {
		startRace(0, 0);
		runOutOfFuelAt(1);
		run(2);
		tap(game, 100, 670);
		GamePlayScene again = (GamePlayScene) current();
		// Restart at (100, 670) builds a new scene, kept as game.gameplay, for the same car and
		// waiting at Tap To Start.
		assertNotSame(race, again);
		assertSame(game.gameplay, again);
		assertEquals(race.carNo, again.carNo);
		assertTrue(again.tToStart.isVisible());
		tap(game, 240, 400);
		run(6.6);
		assertTrue(SoundClass.getInstance().carSound.isPlaying());
	}

	@Test
	public void menuAfterGameOverLeadsBackToARace() {
		startRace(0, 0);
		int textures = texturesLoaded();
		runOutOfFuelAt(1);
		run(2);
		tap(game, 280, 670);
		assertTrue(current() instanceof MenuClass);
		raceAgainFromTheMenu();
		// The second race brings the loaded texture count back to what the first race had.
		assertEquals(textures, texturesLoaded());
		assertTrue(SoundClass.getInstance().carSound.isPlaying());
	}

	/** PLAY, START in the shop on car 0, START on the level screen, then tap to start. */
	private void raceAgainFromTheMenu() {
		openRaceFromTheMenu(game);
		assertSame(game.gameplay, current());
		tap(game, 240, 400);
		run(6.6);
	}

	@Test
	public void pauseFreezesTheRaceUntilResumed() {
		startRace(0, 0);
		// The pause button at (410, 60) sets the pause menu as the HUD's child scene and silences
		// the truck; two paused seconds then move neither the fuel bar nor the road.
		tap(game, 410, 60);
		assertSame(race.menuPause, game.hud.getChildScene());
		assertFalse(SoundClass.getInstance().carSound.isPlaying());
		float fuel = race.bar.getWidth();
		float road = race.track.autoParallaxBackground.mParallaxValue;
		run(2);
		assertEquals(fuel, race.bar.getWidth(), 0);
		assertEquals(road, race.track.autoParallaxBackground.mParallaxValue, 0);

		// Resume at (153, 534) clears the child scene, and one second later fuel has dropped and
		// the road's parallax value has grown.
		tap(game, 153, 534);
		assertNull(game.hud.getChildScene());
		assertTrue(SoundClass.getInstance().carSound.isPlaying());
		run(1);
		assertTrue(race.bar.getWidth() < fuel);
		assertTrue(race.track.autoParallaxBackground.mParallaxValue > road);
	}

	@Test
	public void pauseMenuReturnsToTheMenuAndALaterRaceWorks() {
		startRace(0, 0);
		int textures = texturesLoaded();
		tap(game, 410, 60);
		// Menu at (153, 411) in the pause menu unloads the race regions and removes the old race
		// as an accelerometer listener.
		tap(game, 153, 411);
		assertTrue(current() instanceof MenuClass);
		assertNull(ResourceManager.getInstance().game_items_regions);
		assertFalse(listensToTheSensor(race));
		raceAgainFromTheMenu();
		assertEquals(textures, texturesLoaded());
		assertTrue(race.bar.getWidth() < 168);
		tap(game, 410, 60);
		assertSame(race.menuPause, game.hud.getChildScene());
	}

	@Test
	public void pauseAfterGameOverAndBackDuringTheRaceDoNothing() {
		startRace(0, 0);
		// Back during a race changes no scene, and after game over the pause button sets no child
		// scene.
		game.onBackPressed();
		assertSame(race, current());
		runOutOfFuelAt(1);
		tap(game, 410, 60);
		assertNull(game.hud.getChildScene());
	}

	@Test
	public void leavingTheAppStopsTheEngineAndSoundsUnlessPausedInTheGame() {
		startRace(0, 0);
		controller.pause();
		// Pausing the activity stops the engine and the truck sound; resuming it starts both
		// again.
		assertFalse(game.getEngine().isRunning());
		assertFalse(SoundClass.getInstance().carSound.isPlaying());
		controller.resume();
		assertTrue(game.getEngine().isRunning());
		assertTrue(SoundClass.getInstance().carSound.isPlaying());

		// If the game was paused first, an activity pause and resume still restart the engine, but
		// the truck stays silent.
		tap(game, 410, 60);
		controller.pause().resume();
		assertTrue(game.getEngine().isRunning());
		assertFalse(SoundClass.getInstance().carSound.isPlaying());
	}
}
