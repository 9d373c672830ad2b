/*
 * Plays stage 1 on Normal into a failed level twice. The first failure comes before any checkpoint
 * exists, so the failed screen offers no load and its button leaves no lives. The second comes
 * after second 14, so the same tap puts lives, score, waveProgress and the clock back to the
 * recorded values. Both tests share StageManager's and Level's static fields with the running
 * game.
 */
package com.talmevia.xelorians.main.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Play;
import com.talmevia.xelorians.main.playership.StageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class CheckpointTest {

	/**
	 * Calls loseLife, passing the current timer, until lives reach zero. It does nothing when they
	 * are already zero. The one-second wait lets the failed screen come up before the dump is
	 * read.
	 */
	private static void loseEveryLife(final Play pHost) {
		while (StageManager.lives > 0) {
			MyGame.instance.engineController.loseLife((int) Level.timerValue);
		}
		pHost.command("wait 1");
		assertTrue(pHost.show().contains("\"LEVEL FAILED\""));
	}

	@Test
	public void aFailedStageGoesOnFromItsCheckpointOnlyWhenOneWasRecorded() {
		final Play host = StageOne.play(StageOne.NORMAL);
		final Level level = (Level) MyGame.instance.engineController.timeline;
		loseEveryLife(host);
		assertFalse(host.show().contains("Load from last checkpoint"));
		// With no checkpoint, this button leaves lives at 0.
		host.command("tap 240 365");
		assertEquals(0, StageManager.lives);

		// Restart, then play past second 14, where stage 1 records its checkpoint.
		host.command("tap 64 400");
		// These are set before the checkpoint so that it records them. With the clock at 13,
		// second 14 comes soon.
		StageManager.score = 1234;
		StageManager.waveProgress = 7;
		Level.timerValue = 13;
		// Waits at most 20 half seconds, 10 s, for the state to be configured.
		for (int i = 0; i < 20 && !level.getState().isConfigured(); i++) {
			host.command("wait 0.5");
		}
		final CameraState checkpoint = level.getState();
		assertTrue(checkpoint.isConfigured());
		// The test uses at least rather than equality, because kills before second 14 may add
		// score.
		assertTrue(checkpoint.bottom >= 1234);
		assertEquals(7, checkpoint.offsetX);
		assertEquals(14, checkpoint.offsetY);
		// These change after the checkpoint, so a restore shows up as a drop back.
		StageManager.score += 5000;
		StageManager.waveProgress += 5;

		loseEveryLife(host);
		final String failed = host.show();
		assertTrue(failed.contains("\"Load from last checkpoint ?\"") && failed.contains("\"YES\""));
		host.command("tap 240 365");
		// Loading the checkpoint gives three fresh lives.
		assertEquals(3, StageManager.lives);
		// The score returns to the recorded value, not to the higher one from after the
		// checkpoint.
		assertEquals(checkpoint.bottom, StageManager.score);
		assertEquals(7, StageManager.waveProgress);
		assertEquals(13, Level.timerValue, 0);
	}
}
