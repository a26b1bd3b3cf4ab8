/*
 * Reaches the level screen through PLAY and then START in the shop, steps its levels with both
 * arrows and starts a race from it.
 */
package com.syretix.monster.truck.race;

import static com.syretix.monster.truck.race.GameLauncher.current;
import static com.syretix.monster.truck.race.GameLauncher.launch;
import static com.syretix.monster.truck.race.GameLauncher.run;
import static com.syretix.monster.truck.race.GameLauncher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {

	@Test
	public void arrowsStepTheLevelsWithWrapAroundAndStartRacesTheChosenCar() {
		Game game = launch().get();
		run(5.1);
		tap(game, 310, 310);
		run(0.1);
		tap(game, 195, 295);
		LevelSelectionScreen levels = (LevelSelectionScreen) current();

		// The right arrow goes 1, 2, then wraps to 0, so there are three levels, and the unlock
		// tile and the name tile always move together.
		for (int level : new int[] { 1, 2, 0 }) {
			tap(game, 427, 559);
			assertEquals(level, levels.level_unlocked.getCurrentTileIndex());
			assertEquals(level, levels.level_names.getCurrentTileIndex());
		}
		// The left arrow wraps the other way, from 0 to 2.
		tap(game, 37, 559);
		assertEquals(2, levels.level_unlocked.getCurrentTileIndex());
		assertEquals(2, levels.level_names.getCurrentTileIndex());

		// START races car 0, the car the shop opened on, and the race waits at Tap To Start.
		tap(game, 189, 716);
		GamePlayScene race = (GamePlayScene) current();
		assertEquals(0, race.carNo);
		assertEquals("Tap To Start", race.tToStart.getText());
		assertTrue(race.tToStart.isVisible());
	}
}
