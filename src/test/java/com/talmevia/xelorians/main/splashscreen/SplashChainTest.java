/*
 * Walks the launcher through its splash screens and checks that each one starts the next only when
 * its time is up, ending at the main menu. Each step runs one splash on the Robolectric main
 * looper. The intent that splash starts becomes the launch intent of the next one.
 */
package com.talmevia.xelorians.main.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talmevia.xelorians.main.mainmenu.mainmenu;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class SplashChainTest {

	/** Runs a splash for just under and then just over its duration; returns the activity it started. */
	private static Intent after(final Class<? extends Activity> pSplash, final Intent pIntent, final long pDurationMs) {
		final Activity splash = Robolectric.buildActivity(pSplash, pIntent).setup().get();
		// For a 2000 ms splash the clock runs 1900 ms here, when nothing may be started yet, and
		// then 200 ms more, to 2100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pDurationMs - 100));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(splash.isFinishing());
		// The returned intent names the next screen and serves as its launch intent in the test
		// below.
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void launcherReachesTheMainMenuThroughTheThreeSplashes() {
		// The first splash is built with no intent.
		final Intent headphones = after(SplashAXL.class, null, 2000);
		assertEquals(SplashHeadphones.class.getName(), headphones.getComponent().getClassName());
		final Intent ae = after(SplashHeadphones.class, headphones, 2000);
		assertEquals(SplashAE.class.getName(), ae.getComponent().getClassName());
		final Intent menu = after(SplashAE.class, ae, 1500);
		assertEquals(mainmenu.class.getName(), menu.getComponent().getClassName());
	}
}
