package com.syretix.monster.truck.race;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.Manager.SceneManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;

import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts Game as the device would, runs its engine and taps it through the engine's touch dispatch. */
final class GameLauncher {

	private GameLauncher() {
	}

	/** SceneManager keeps the previous test's Engine unless its instance is cleared first. */
	static ActivityController<Game> launch() {
		try {
			// The field is found by name, so renaming INSTANCE in SceneManager makes every launch
			// here fail with an AssertionError.
			Field instance = SceneManager.class.getDeclaredField("INSTANCE");
			instance.setAccessible(true);
			instance.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		return Robolectric.buildActivity(Game.class).setup();
	}

	/** Runs everything the main looper has for that time: engine frames, UI runnables, ad answers. */
	static void run(double seconds) {
		// Fractions of a millisecond are dropped: 0.016 s idles 16 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/**
	 * After the splash, opens the race for car 0 at "Tap To Start" from the menu; every random draw
	 * of the race then answers randomValue.
	 */
	static GamePlayScene openRace(Game game, final double randomValue) {
		// Together with the 2.1 s in openRaceFromTheMenu this waits 5.1 s, the time the other
		// tests let the splash and menu run before tapping.
		run(3);
		openRaceFromTheMenu(game);
		// Only nextDouble is fixed. The other Random methods still vary, and draws made before
		// this line are not affected.
		game.gameplay.rand = new Random() {
			@Override
			public double nextDouble() {
				return randomValue;
			}
		};
		return game.gameplay;
	}

	/** PLAY, START in the shop on car 0, then START on the level screen. */
	static void openRaceFromTheMenu(Game game) {
		run(2.1);
		tap(game, 310, 310);
		tap(game, 195, 295);
		tap(game, 189, 716);
	}

	static void tap(Game game, float x, float y) {
		// No looper time passes between the two, so the press and release reach the engine back to
		// back.
		touch(game, x, y, TouchEvent.ACTION_DOWN);
		touch(game, x, y, TouchEvent.ACTION_UP);
	}

	static void touch(Game game, float x, float y, int action) {
		game.getEngine().onTouchEvent(TouchEvent.obtain(x, y, action));
	}

	static MyScene current() {
		return SceneManager.getInstance().getCurrentScene();
	}
}
