/*
 * Checks that opening Options uploads the saved best scores and that the main menu then shows the
 * rank the server returns. Each test gets its own score server on a free local port, and its
 * submit address is put in the scores.url system property. The test posts another player's form
 * straight to the server, saves a local high score and reads the rank the welcome line turns to.
 * The expected ranks follow from the server's totals, and once the server is stopped the rank
 * shown stays the same.
 */
package com.talmevia.xelorians.main.settings;

import static org.junit.Assert.assertEquals;

import com.talmevia.xelorians.main.Play;
import com.talmevia.xelorians.main.level.StageOne;
import com.talmevia.xelorians.main.mainmenu.mainmenu;
import com.talmevia.xelorians.scoreserver.ScoreServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class ScoreUploadTest {
	private ScoreServer server;
	private String url;

	@Before
	public void startServer() throws IOException {
		// Port 0 lets the system choose, and getPort reports the port actually bound.
		server = new ScoreServer(0);
		url = "http://localhost:" + server.getPort() + "/submit.php";
		System.setProperty("scores.url", url);
	}

	@After
	public void stopServer() {
		server.stop();
		// Clearing the property keeps this server's address from reaching later tests.
		System.clearProperty("scores.url");
	}

	/** Another player's upload, as that player's device sends it. */
	private void postOther(final String pForm) throws IOException {
		final HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(pForm.getBytes(StandardCharsets.UTF_8));
		}
		// Reading the reply waits until the server has handled the post, so its scores count
		// before the next step.
		c.getInputStream().readAllBytes();
	}

	/** Opens Options (which uploads), goes back, and returns the rank text the welcome line turns to next. */
	private static String rankLine(final Play pHost) {
		pHost.command("tap 240 395");
		pHost.command("key back");
		// Starting true means a rank already on screen at the first poll is not taken; only a
		// change to rank text counts.
		boolean rankShown = true;
		for (int i = 0; i < 20; i++) {
			pHost.command("wait 0.5");
			final String screen = pHost.show();
			// The text is the quoted string just after the marker in the screen dump.
			final int at = screen.indexOf('"', screen.indexOf(", 145.0) \"")) + 1;
			final String text = screen.substring(at, screen.indexOf('"', at));
			final boolean rank = text.startsWith("Global rank") || text.startsWith("Visit");
			if (rank && !rankShown) {
				return text;
			}
			rankShown = rank;
		}
		// No fresh rank within 20 polls of 0.5 s (10 s) gives null.
		return null;
	}

	@Test
	public void openingOptionsUploadsTheBestScoresAndTheMenuShowsTheRankTheServerComputed() throws IOException {
		postOther("data_userid=other&data_playername=Other&level_0_0_0=3000");
		final Play host = StageOne.launch();
		host.command("wait 7");
		((mainmenu) host.top()).levelManager.resources.saveHighScore(0, 0, 5000, 0);
		// Own 5000 against the other player's 3000 gives rank 1.
		assertEquals("Global rank:  1", rankLine(host));

		postOther("data_userid=other&data_playername=Other&level_0_1_0=7000");
		// The other player's total is now 3000 + 7000 = 10000, above 5000, so the rank is 2.
		assertEquals("Global rank:  2", rankLine(host));

		server.stop(); // an upload with the server down keeps the stored rank
		assertEquals("Global rank:  2", rankLine(host));
	}
}
