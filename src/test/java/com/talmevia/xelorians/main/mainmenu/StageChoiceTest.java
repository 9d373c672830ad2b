/*
 * Walks the menus from the launcher to a stage: the episode strip, Homeworld's six stages, the
 * four difficulty rows and the start of MyGame with its world, timeline and state indices. It also
 * covers the first-time Easy offer on Hard, how a stored stage 1 high score skips that offer, and
 * the lite build's locks. Results are read from the Play host's screen dump, the top activity, and
 * the static fields of MyGame and mainmenu.
 */
package com.talmevia.xelorians.main.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Play;
import com.talmevia.xelorians.main.level.StageOne;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class StageChoiceTest {

	private static int count(final String pText, final String pPart) {
		// A limit of -1 keeps trailing empty pieces, so text that ends in the part still counts.
		// For example, "a|b|" split on "|" gives three pieces, a count of 2.
		return pText.split(java.util.regex.Pattern.quote(pPart), -1).length - 1;
	}

	@Test
	public void homeworldStageOneNormalStartsThatStage() {
		final Play host = StageOne.launch();
		host.command("wait 7");
		host.command("tap 240 310");
		host.command("wait 2");
		final String episodes = host.show();
		// The episodes appear in this order from left to right in the dump.
		assertTrue(episodes.indexOf("Homeworld") < episodes.indexOf("Third Moon"));
		assertTrue(episodes.indexOf("Third Moon") < episodes.indexOf("Red Baron"));
		// A 200 px drag to the left moves the strip's camera to x 200. The drag back returns it,
		// so the tap at x 160 lands on Homeworld.
		host.command("drag 300 650 100 650");
		assertTrue(host.show(), host.show().contains("camera: (200.0, 0.0)"));
		host.command("drag 100 650 300 650");

		host.command("tap 160 300");
		host.command("wait 2");
		final String stages = host.show();
		// There are six menu buttons, one for each stage.
		assertEquals(6, count(stages, "mainmenu.MenuButton"));
		assertTrue(stages.contains("\"Stage 1\"") && stages.contains("\"First in line\""));
		assertTrue(stages.contains("\"Stage 6\"") && stages.contains("\"Over the Top\""));

		host.command("tap 240 235");
		host.command("wait 1");
		final String rows = host.show();
		assertTrue(rows.contains("\"NORMAL\"") && rows.contains("\"VERY HARD\""));
		// None of the four difficulty rows is completed yet.
		assertEquals(4, count(rows, "\"Not completed\""));

		host.command("tap 240 " + StageOne.NORMAL);
		assertTrue(host.top() instanceof MyGame);
		// Normal on Homeworld's stage 1 gives 0 for all three indices.
		assertEquals(0, MyGame.worldId);
		assertEquals(0, MyGame.timelineId);
		assertEquals(0, MyGame.stateIndex);
	}

	@Test
	public void hardOnStageOneWithoutAScoreOffersEasyFirst() {
		final Play host = StageOne.toDifficultyRows();
		host.command("tap 240 " + StageOne.HARD);
		assertTrue(host.top() instanceof mainmenu);
		assertTrue(host.show().contains("[This is your first time with Xelorians.] [button Launch Easy] [button Let me play]"));
		host.command("dialog Launch Easy");
		assertTrue(host.top() instanceof MyGame);
		// Easy is state index -1, against 0 for Normal and 1 for Hard in the other tests here.
		assertEquals(-1, MyGame.stateIndex);
	}

	@Test
	public void aStageOneScoreSkipsTheFirstTimeOffer() {
		// A score stored under this key shows as "Highscore: 5,000" and lets Hard start at once.
		RuntimeEnvironment.getApplication().getSharedPreferences("highscores_main", Context.MODE_PRIVATE).edit()
				.putLong("level_0_0_-1", 5000).commit();
		final Play host = StageOne.toDifficultyRows();
		assertTrue(host.show().contains("\"Highscore: 5,000\""));
		host.command("tap 240 " + StageOne.HARD);
		assertTrue(host.top() instanceof MyGame);
		assertEquals(1, MyGame.stateIndex);
	}

	@Test
	public void theLiteBuildKeepsItsLocks() {
		final Play host = StageOne.launch();
		host.command("wait 7");
		assertTrue(mainmenu.isDemo);
		host.command("tap 240 310");
		host.command("wait 2");
		// A locked episode offers the full version; Yes opens its store page.
		host.command("tap 450 300");
		host.command("wait 1");
		assertTrue(host.show().contains("[Buy the full version?] [button Yes] [button No thanks!]"));
		host.command("dialog Yes");
		assertEquals("market://details?id=com.talmevia.xelorians.full", host.otherApps.get(host.otherApps.size() - 1).getDataString());

		// Red Baron is disabled by its own code: a tap on it does nothing.
		host.command("drag 300 650 100 650");
		// Two drags bring Red Baron under the tap at x 300.
		host.command("drag 300 650 100 650");
		host.command("tap 300 300");
		host.command("wait 2");
		String screen = host.show();
		assertTrue(screen, screen.contains("\"Red Baron\"") && !screen.contains("dialog:"));

		// In Homeworld only stage 1 is open: stage 2 answers with the buy prompt.
		host.command("drag 100 650 300 650");
		host.command("drag 100 650 300 650");
		host.command("tap 160 300");
		host.command("wait 2");
		// In Homeworld's stage list, y 300 is Stage 2.
		host.command("tap 240 300");
		host.command("wait 1");
		screen = host.show();
		assertTrue(screen, screen.contains("[Buy the full version?]") && screen.contains("\"Stage 2\""));
		host.command("dialog No thanks!");

		// The demo guard: startLevel refuses a stage past the first of another episode.
		mainmenu.instance.startLevel(1, 1, 0);
		host.command("wait 1");
		// The menu is still on top a second later, so no game started.
		assertTrue(host.top() instanceof mainmenu);
	}
}
