package com.talmevia.xelorians.main.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.level.Level;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each stage of the three episodes, started as the menu starts it, runs its script: its waves
 * come, the clock reaches its boss, and once the boss is destroyed the stage finishes and its
 * score is kept.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class StageScriptTest {
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> stages() {
		return Arrays.asList(new Object[][] {
				{ "Stage1", 0, 0, "Boss", 69, true },
				{ "TimeMakerStage", 0, 1, "BossStage", 67, true },
				{ "FrozenWorldStage", 0, 2, "RotatingLightBoss", 63, true },
				{ "Stage4Level", 0, 3, "TwinTurretBoss", 45, true },
				{ "Stage5", 0, 4, "BossController", 47, true },
				{ "OverTheTopStage", 0, 5, "StageSpawner", 45, true },
				{ "BehindEnemyLinesLevel", 1, 0, "EpisodeOneBoss", 21, true },
				{ "Stage1Level", 2, 0, "BossEP2", 31, true },
				{ "Stage2", 2, 1, "BossShipEP2", 31, true },
				// The third Red Baron stage's script ends with its boss: it has no finishLevel.
				{ "Stage3", 2, 2, "Stage3BossEnemy", 5, false } });
	}

	private final String stage, boss;
	private final int world, index, bossSecond;
	private final boolean finishes;
	private StageRun run;

	public StageScriptTest(final String pStage, final int pWorld, final int pIndex, final String pBoss, final int pBossSecond,
			final boolean pFinishes) {
		stage = pStage;
		world = pWorld;
		index = pIndex;
		boss = pBoss;
		bossSecond = pBossSecond;
		finishes = pFinishes;
	}

	@After
	public void close() {
		if (run != null) {
			run.controller.pause().stop().destroy();
		}
	}

	@Test
	public void scriptRunsThroughItsWavesToItsBossAndEnd() {
		run = new StageRun(world, index, 0);
		assertEquals(stage, run.level.getClass().getSimpleName());

		final LevelBase bossShip = run.playToPending(boss, 300);
		assertEquals("the boss comes at its second", bossSecond, (int) Level.timerValue);
		if (bossSecond > 5) {
			assertTrue("waves of several enemy ships came before the boss: " + run.shipsSeen, run.shipsSeen.size() >= 4);
			assertTrue("the enemies fired", run.mostBullets > 0);
		}
		run.unitOf(bossShip, 5);
		run.advance(3);
		assertEquals("the clock waits while the boss lives", bossSecond, (int) Level.timerValue);
		// While the camera zooms in, a boss can stand above the screen for a moment; it is shot once it shows.
		run.unitOf(bossShip, 5);
		run.shootDownPending();
		run.advance(1.5f);
		assertTrue("the clock moves on once the boss is destroyed", Level.timerValue >= bossSecond + 1);
		if (finishes) {
			assertEquals("the stage has finished", 2, MyGame.gameState);
			run.advance(2.5f);
			assertSame("the level complete screen shows", run.game.musicManager, run.game.gameHud.scoreTracker.v());
			assertTrue("the stage's score is kept", run.game.levelLoader.resources.getScore(world, index, 0) > 0);
		}
	}
}
