/*
 * Checks the leaderboard setup without a server. A HighScoreStore built from a created menu
 * activity sets a device id in UUID form. The web view activity loads the user card page with that
 * id and with JavaScript on. ConnectivityChecker reports online only for an active network that is
 * connected. Robolectric shadows read the last loaded URL and set the active network.
 */
package com.talmevia.xelorians.main.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import com.talmevia.xelorians.main.ActivityWebView;
import com.talmevia.xelorians.main.ResourceIdsPrimary;
import com.talmevia.xelorians.main.mainmenu.mainmenu;
import com.talmevia.xelorians.main.settings.HighScoreStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class LeaderboardTest {

	@Test
	public void theLeaderboardPageLoadsThisDevicesUserCard() {
		new HighScoreStore(Robolectric.buildActivity(mainmenu.class).create().get()); // as the menu makes it, with the device's id
		// The id is lowercase hex in groups of 8, 4, 4, 4 and 12.
		assertTrue(HighScoreStore.deviceId.matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));

		final ActivityWebView page = Robolectric.buildActivity(ActivityWebView.class).setup().get();
		// The page's web view is looked up by primaryId.
		final WebView view = (WebView) page.findViewById(ResourceIdsPrimary.primaryId);
		// Only the prefix up to time= is compared, since a time value follows it.
		assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(
				"http://usercard.example/dynamics/game/game_usercard.php?data_userid=" + HighScoreStore.deviceId + "&time="));
		assertTrue(view.getSettings().getJavaScriptEnabled());
	}

	/** The Leaderboard item opens the page only when this says online; else it shows "You are offline". */
	@Test
	public void onlineOnlyWithAnActiveNetworkThatIsConnected() {
		final Application app = RuntimeEnvironment.getApplication();
		final ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
		final ConnectivityChecker checker = ConnectivityChecker.getInstance(app);
		assertTrue(checker.isOnline(app)); // Robolectric's default network is connected

		// A network that is present but still connecting does not count as online.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		assertFalse(checker.isOnline(app));

		// With no active network, isOnline returns false and does not throw.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(checker.isOnline(app));
	}
}
