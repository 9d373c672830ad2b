package com.talmevia.xelorians.main.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Play;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.level.StageOne;
import com.talmevia.xelorians.main.mainmenu.mainmenu;
import com.talmevia.xelorians.main.playership.StageManager;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class LevelCompleteTest {

	/**
	 * Lets stage 1's clock run to its end, the ship kept whole by its own Ship.refill; the units
	 * on screen of a wave that holds the clock for a second are shot down, as a player would. Once
	 * the stage has finished, pLives are left; returns the screen with the results.
	 */
	private static String finish(final Play pHost, final int pLives) {
		final Level level = (Level) MyGame.instance.engineController.timeline;
		for (int i = 0, held = 0; i < 2000 && MyGame.gameState != 2; i++) {
			StageManager.playerShip.getStats().refill();
			pHost.command("wait 0.1");
			held = Level.timerFrozen ? held + 1 : 0;
			for (final Object pending : new ArrayList<Object>(held > 10 ? level.activeSprites : new ArrayList<Object>())) {
				for (final Unit unit : new ArrayList<Unit>(((LevelBase) pending).activeEntities)) {
					if (unit.onScreen) {
						unit.handleDeath(Integer.MAX_VALUE, true);
					}
				}
			}
		}
		assertEquals(2, MyGame.gameState);
		StageManager.lives = pLives;
		// The results come 2 s of game time after the end, which may still run slowed.
		for (int i = 0; i < 100 && !pHost.show().contains("\"Level completed\""); i++) {
			pHost.command("wait 0.1");
		}
		return pHost.show();
	}

	private static long best() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("highscores_main", Context.MODE_PRIVATE)
				.getLong("level_0_0_0", 0);
	}

	@Test
	public void aFinishedStageShowsItsTotalKeepsTheBestAndNextLeadsBackToTheStageList() {
		final Play host = StageOne.play(StageOne.NORMAL);
		String done = finish(host, 3);
		final long total = StageManager.score + StageManager.waveProgress * 1000L + 3 * 1000000L;
		assertTrue(done, done.contains("\"Level completed\"") && done.contains("\"Points : " + StageManager.score + "\"")
				&& done.contains("\"+ Xelors: " + StageManager.waveProgress + " x 1000\"")
				&& done.contains("\"+ Lifes left: 3 x 1 000 000\"")
				&& done.contains("\"" + new DecimalFormat("Total: ##,###,###,###").format(total) + "\""));
		assertEquals(total, best());

		// Restart plays the stage again; a lower total then leaves the best score as it was.
		host.command("tap 128 480");
		host.command("wait 1");
		assertEquals(1, MyGame.gameState);
		assertEquals(3, StageManager.lives);
		assertEquals(0, StageManager.score);
		assertFalse(host.show().contains("Level completed"));
		done = finish(host, 1);
		assertTrue(done.contains("\"+ Lifes left: 1 x 1 000 000\""));
		assertEquals(total, best());

		host.command("tap 352 480");
		assertTrue(host.top() instanceof mainmenu);
		host.command("wait 1");
		assertTrue(host.show().contains("\"First in line\""));
		host.command("tap 240 235");
		host.command("wait 1");
		assertTrue(host.show().contains("\"" + new DecimalFormat("Highscore: ##,###,###,###").format(total) + "\""));
	}
}
