/*
 * Checks the menu's three buttons once it has settled: PLAY opens the shop on car 0 with the saved
 * coins, SHARE starts a chooser around a plain text send, and MORE views a market search.
 */
package com.syretix.monster.truck.race;

import static com.syretix.monster.truck.race.GameLauncher.current;
import static com.syretix.monster.truck.race.GameLauncher.launch;
import static com.syretix.monster.truck.race.GameLauncher.run;
import static com.syretix.monster.truck.race.GameLauncher.tap;
import static com.syretix.monster.truck.race.GameLauncher.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private Game game;

	@Before
	public void openMenu() {
		game = launch().get();
		// 5.1 s covers the 3.1 s splash and the two seconds the buttons take to slide in, so each
		// tap lands on a button at rest.
		run(5.1);
	}

	@Test
	public void playOpensTheShopOnCarZeroWithTheSavedCoins() {
		PreferenceManager.getDefaultSharedPreferences(game).edit().putInt("totalscore", 3210).commit();
		MenuClass menu = (MenuClass) current();
		// Down and up are sent separately so the pressed scale of 1.3 can be read before the
		// release opens the shop.
		touch(game, 310, 310, TouchEvent.ACTION_DOWN);
		assertEquals(1.3f, menu.play_btn.getScaleX(), 0);
		touch(game, 310, 310, TouchEvent.ACTION_UP);

		SelectionScreen shop = (SelectionScreen) current();
		assertEquals(0, shop.cars.getCurrentTileIndex());
		assertTrue(shop.cars.isVisible());
		// Car 0 rates 2 for speed and for handling: the second bright mark shows and the third
		// does not.
		assertTrue(shop.rating_bright_speed[1].isVisible());
		assertFalse(shop.rating_bright_speed[2].isVisible());
		assertTrue(shop.rating_bright_handling[1].isVisible());
		assertFalse(shop.rating_bright_handling[2].isVisible());
		assertEquals("3210", shop.total_score.getText());
	}

	@Test
	public void shareStartsAChooserForAPlainTextSend() {
		tap(game, 310, 410);
		// Robolectric records the started activity rather than starting it; the chooser's
		// EXTRA_INTENT holds the send itself.
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Check out the Game!", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Guys Have a look"));
	}

	@Test
	public void moreViewsTheMarketSearch() {
		tap(game, 310, 512);
		Intent view = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("market://search?q=pub:\"Example+Publisher\""), view.getData());
	}
}
