package com.syretix.monster.truck.race;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's start in its host (Robolectric): builds Game, lets the engine run for -Dseconds
 * (default 5) with the app's log on stdout, and prints the current scene's class.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		Game game = GameLauncher.launch().get();
		// A -Dseconds that is not a number makes parseDouble throw, and the test fails before any
		// time is run.
		GameLauncher.run(Double.parseDouble(System.getProperty("seconds", "5")));
		System.out.println("Current scene: " + game.getEngine().getScene().getClass().getName());
	}
}
