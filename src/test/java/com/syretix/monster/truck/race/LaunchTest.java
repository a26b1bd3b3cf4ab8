/*
 * Launches Game and follows it from the splash into the menu, checking what the launch has loaded,
 * the ad view and toast, the back key's effect on backValue, and the menu buttons sliding into
 * place.
 */
package com.syretix.monster.truck.race;

import static com.syretix.monster.truck.race.GameLauncher.current;
import static com.syretix.monster.truck.race.GameLauncher.launch;
import static com.syretix.monster.truck.race.GameLauncher.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.example.Manager.ResourceManager;
import com.google.android.gms.ads.AdView;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchShowsSplashThenMenuWithButtonsSlidingIn() {
		Game game = launch().get();

		Sprite splash = (Sprite) game.splash.getChildByIndex(0);
		assertSame(game.splash, game.getEngine().getScene());
		assertSame(ResourceManager.getInstance().splash_regions[0], splash.getTextureRegion());
		assertNotNull(ResourceManager.getInstance().menuRegion[5]);
		assertNotNull(game.bigText);
		assertNotNull(SoundClass.getInstance().gameover_sound);
		assertTrue(((RelativeLayout) game.findViewById(R.id.admoblayout)).getChildAt(0) instanceof AdView);
		assertEquals("Add is showing", ShadowToast.getTextOfLatestToast());
		assertFalse(game.dialog.isShowing());

		// Back while the splash is current leaves backValue at 0; 3.1 s later the menu is current
		// and backValue reads 1.
		game.onBackPressed();
		assertEquals(0, Game.backValue);
		run(3.1);
		MenuClass menu = (MenuClass) current();
		assertEquals(1, Game.backValue);
		assertFalse(menu.play_btn.isVisible());

		// The buttons move over the next two seconds: after one, more is part way, strictly
		// between x 300 and 550, and after two, play rests at exactly 300.
		run(1);
		assertTrue(menu.share_btn.isVisible());
		assertTrue(menu.more_btn.getX() > 300 && menu.more_btn.getX() < 550);
		run(1);
		assertEquals(300, menu.play_btn.getX(), 0);
		// No log line from the whole launch may carry a throwable; each line's message serves as
		// the failure text.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertEquals(item.msg, null, item.throwable);
		}
	}
}
