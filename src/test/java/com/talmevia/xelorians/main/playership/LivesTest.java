/*
 * Plays stage one on normal difficulty and checks what contact with an enemy costs the player. The
 * first hit lowers health plus shield, and ramming on until a life goes leaves the ship dead, then
 * hit, then alive with health and shield restored. Losing the third life brings up the failure
 * screen. The analytics records made after the first second must hold the expected LifeLost,
 * MissionFailed and restart events. Lives, ship state and score are static fields of StageManager,
 * so each step builds on the state the one before left.
 */
package com.talmevia.xelorians.main.playership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.analytics.g;
import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Play;
import com.talmevia.xelorians.main.Ship;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.level.StageOne;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class LivesTest {

	/** Enemies of the kind fly into the ship, one a frame, until a life is gone. */
	private static void ramUntilALifeIsLost(final Play pHost, final LevelBase pEnemy) {
		// The count before ramming is the baseline; the loop ends as soon as it changes or after
		// 200 frames of 0.02 s (4 s), and the assert then requires exactly one life gone.
		final int lives = StageManager.lives;
		for (int i = 0; i < 200 && StageManager.lives == lives; i++) {
			pEnemy.spawnAt(StageManager.playerShip.x(), StageManager.playerShip.y());
			pHost.command("wait 0.02");
		}
		assertEquals(lives - 1, StageManager.lives);
	}

	/**
	 * The prefixes the test passes stop before the time value, so an event matches whatever time
	 * it carries.
	 */
	private static int count(final List<String> pRecords, final String pStart) {
		int count = 0;
		for (final String record : pRecords) {
			count += record.startsWith(pStart) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void contactTakesHealthAndShieldThenALifeAndTheLastOneFailsTheStage() {
		final Play host = StageOne.play(StageOne.NORMAL);
		host.command("wait 1");
		// Records before this index belong to earlier play and are cut off by the later subList
		// calls.
		final int seen = g.a().getRecords().size();
		final Ship stats = StageManager.playerShip.getStats();
		final LevelBase enemy = CombatTest.enemies().get(0).data;
		// This sum is the baseline a respawned ship must return to.
		final float full = stats.getHealth() + stats.getShield();
		enemy.spawnAt(StageManager.playerShip.x(), StageManager.playerShip.y());
		host.command("wait 0.02");
		assertTrue(stats.getHealth() + stats.getShield() < full);
		assertEquals(3, StageManager.lives);

		ramUntilALifeIsLost(host, enemy);
		// Right after the life is lost the ship is dead; 1.5 s later it is hit, and after 2 s more
		// it is alive.
		assertEquals(PlayerShip.STATE_DEAD, PlayerShip.state);
		host.command("wait 1.5");
		assertEquals(PlayerShip.STATE_HIT, PlayerShip.state);
		assertEquals(0.5f, StageManager.playerShip.D(), 0.01f);
		assertEquals(full, stats.getHealth() + stats.getShield(), 0.01f);
		host.command("wait 2");
		assertEquals(PlayerShip.STATE_ALIVE, PlayerShip.state);
		assertFalse(host.show().contains("LEVEL FAILED"));

		ramUntilALifeIsLost(host, enemy);
		// The 3.5 s wait lets the ship come back before the third and last life is rammed away,
		// giving 3 LifeLost events in all.
		host.command("wait 3.5");
		ramUntilALifeIsLost(host, enemy);
		host.command("wait 1");
		final String failed = host.show();
		assertTrue(failed.contains("\"LEVEL FAILED\"") && failed.contains("\"You are dead\"")
				&& failed.contains("\"Try again, hit restart\""));
		List<String> records = g.a().getRecords().subList(seen, g.a().getRecords().size());
		assertEquals(3, count(records, "event LifeLost / World 0 Timeline 0 / Difficulty:0time "));
		assertEquals(1, count(records, "event MissionFailed / World 0 Timeline 0 / Difficulty:0time "));

		// Restart plays the stage afresh.
		host.command("tap 64 400");
		host.command("wait 1");
		assertEquals(3, StageManager.lives);
		assertEquals(0, StageManager.score);
		assertEquals(1, MyGame.gameState);
		assertFalse(host.show().contains("LEVEL FAILED"));
		// The slice again starts at the baseline, so the single restart event is counted beside
		// the earlier ones.
		records = g.a().getRecords().subList(seen, g.a().getRecords().size());
		assertEquals(1, count(records, "event Play/Restart / World 0 Timeline 0 / Difficulty:0"));
	}
}
