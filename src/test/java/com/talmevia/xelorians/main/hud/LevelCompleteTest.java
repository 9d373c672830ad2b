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
	 * Runs stage 1's clock from second 68: the boss comes at 69 and holds the clock until it
	 * falls, and 70 calls finishLevel. Returns the screen with the results.
	 */
	private static String finish(final Play pHost) {
		final Level level = (Level) MyGame.instance.engineController.timeline;
		Level.timerValue = 68;
		for (int i = 0; i < 40 && MyGame.gameState != 2; i++) {
			pHost.command("wait 0.5");
			for (final Object pending : new ArrayList<Object>(level.activeSprites)) {
				for (final Unit boss : new ArrayList<Unit>(((LevelBase) pending).activeEntities)) {
					boss.handleDeath(Integer.MAX_VALUE, true);
				}
			}
		}
		assertEquals(2, MyGame.gameState);
		pHost.command("wait 2.5");
		return pHost.show();
	}

	private static long best() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("highscores_main", Context.MODE_PRIVATE)
				.getLong("level_0_0_0", 0);
	}

	@Test
	public void aFinishedStageShowsItsTotalKeepsTheBestAndNextLeadsBackToTheStageList() {
		final Play host = StageOne.play(StageOne.NORMAL);
		StageManager.score = 4321;
		StageManager.waveProgress = 12;
		String done = finish(host);
		final long total = StageManager.score + StageManager.waveProgress * 1000L + StageManager.lives * 1000000L;
		final String totalText = new DecimalFormat("Total: ##,###,###,###").format(total);
		assertTrue(done, done.contains("\"Level completed\"") && done.contains("\"Points : " + StageManager.score + "\"")
				&& done.contains("\"+ Xelors: 12 x 1000\"") && done.contains("\"+ Lifes left: 3 x 1 000 000\"")
				&& done.contains("\"" + totalText + "\""));
		assertEquals(total, best());

		// Restart plays the stage again; a lower total then leaves the best score as it was.
		host.command("tap 128 480");
		host.command("wait 1");
		assertEquals(1, MyGame.gameState);
		assertEquals(3, StageManager.lives);
		assertFalse(host.show().contains("Level completed"));
		StageManager.lives = 1;
		done = finish(host);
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
