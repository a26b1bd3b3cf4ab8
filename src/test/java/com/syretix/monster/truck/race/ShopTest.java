/*
 * Opens the shop with a chosen saved coin total, then checks browsing the five cars, buying with
 * enough or too few coins, and START on locked and bought cars.
 */
package com.syretix.monster.truck.race;

import static com.syretix.monster.truck.race.GameLauncher.current;
import static com.syretix.monster.truck.race.GameLauncher.launch;
import static com.syretix.monster.truck.race.GameLauncher.run;
import static com.syretix.monster.truck.race.GameLauncher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.Utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	private Game game;
	private SharedPreferences preferences;

	private SelectionScreen openShop(int coins) {
		game = launch().get();
		preferences = PreferenceManager.getDefaultSharedPreferences(game);
		preferences.edit().putInt("totalscore", coins).commit();
		run(5.1);
		tap(game, 310, 310);
		run(0.1);
		return (SelectionScreen) current();
	}

	private void right() {
		tap(game, 397, 256);
	}

	private void assertShows(SelectionScreen shop, int car, boolean locked) {
		assertEquals(car, shop.cars.getCurrentTileIndex());
		assertEquals(car, shop.cars_names.getCurrentTileIndex());
		// Bright marks up to the car's rating in Constant.speed_hndling show and the next one does
		// not; a rating of 6 has no next mark to check.
		int speed = Constant.speed_hndling[car][0];
		assertTrue(shop.rating_bright_speed[speed - 1].isVisible());
		assertTrue(speed == 6 || !shop.rating_bright_speed[speed].isVisible());
		int handling = Constant.speed_hndling[car][1];
		assertTrue(shop.rating_bright_handling[handling - 1].isVisible());
		assertTrue(handling == 6 || !shop.rating_bright_handling[handling].isVisible());
		assertEquals(locked, shop.cars_locked.isVisible());
		assertEquals(locked, shop.buy.isVisible());
		assertEquals(locked, shop.coin_spr.isVisible());
		assertEquals(locked, shop.car_price.isVisible());
		assertEquals(!locked, shop.cars.isVisible());
		if (locked) {
			// Locked images start at car 1, so car n uses locked tile n − 1, and the price shown
			// comes from Constant.cars_price.
			assertEquals(car - 1, shop.cars_locked.getCurrentTileIndex());
			assertEquals("" + Constant.cars_price[car], shop.car_price.getText());
		}
	}

	@Test
	public void arrowsBrowseTheFiveCarsWithWrapAround() {
		SelectionScreen shop = openShop(0);
		// With no coins, cars 1 to 4 are locked; the right arrow then wraps to car 0, which is
		// unlocked, and left from 0 wraps to 4.
		for (int car : new int[] { 1, 2, 3, 4 }) {
			right();
			assertShows(shop, car, true);
		}
		right();
		assertShows(shop, 0, false);
		tap(game, 56, 256);
		assertShows(shop, 4, true);
		tap(game, 56, 256);
		assertShows(shop, 3, true);
	}

	@Test
	public void buyWithEnoughCoinsChargesTheShownPriceAndSavesTheUnlock() {
		SelectionScreen shop = openShop(5000);
		right();
		right();
		assertEquals("4500", shop.car_price.getText());
		// Buy at (211, 583) on car 2 takes its 4500 from 5000, leaving 500 both shown and saved;
		// bike2 is stored as false, while bike1 still reads its default of true.
		tap(game, 211, 583);

		assertEquals("500", shop.total_score.getText());
		assertTrue(shop.cars.isVisible());
		assertFalse(shop.buy.isVisible());
		assertFalse(preferences.getBoolean("bike2", true));
		assertTrue(preferences.getBoolean("bike1", true));
		assertEquals(500, preferences.getInt("totalscore", -1));
	}

	@Test
	public void buyWithTooFewCoinsShowsTheFadingNoticeAndChangesNothing() {
		// 2499 is one coin short of car 1, which 2500 buys in the last test.
		SelectionScreen shop = openShop(2499);
		right();
		tap(game, 211, 583);

		assertTrue(shop.notEnoughCoin.isVisible());
		assertEquals("2499", shop.total_score.getText());
		assertTrue(shop.cars_locked.isVisible());
		// A failed buy writes no bike1 key, and the notice fades to alpha 0 within 2.1 s.
		assertFalse(preferences.contains("bike1"));
		run(2.1);
		assertEquals(0, shop.notEnoughCoin.getAlpha(), 0);
	}

	@Test
	public void startOnALockedCarToastsAndStays() {
		SelectionScreen shop = openShop(0);
		right();
		tap(game, 195, 295);
		assertEquals("Sorry! First You Have To Unlock The Car", ShadowToast.getTextOfLatestToast());
		// START at (195, 295) on a locked car only toasts, and the shop stays the current scene.
		assertTrue(current() == shop);
	}

	@Test
	public void startOnABoughtCarOpensTheLevelScreenForIt() {
		SelectionScreen shop = openShop(2500);
		right();
		tap(game, 211, 583);
		tap(game, 195, 295);
		// The level screen receives the car number from the shop, here 1.
		assertEquals(1, ((LevelSelectionScreen) current()).carNo);
	}
}
