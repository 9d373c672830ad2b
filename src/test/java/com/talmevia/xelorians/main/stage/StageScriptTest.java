package com.talmevia.xelorians.main.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.pickup.BombPickup;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.weapon.base.SeekerBullet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each stage of the three episodes, started as the menu starts it, runs its script: its waves
 * come, the clock reaches its boss, the boss goes through its attack phases (its weapon changes as
 * the phase loop runs, it moves and it fires) and dies exactly when its health and shield are
 * spent, and once the boss is destroyed the stage finishes and its score is kept.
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
		final Unit unit = run.unitOf(bossShip, 5);

		// Its phases pick their attacks at random: the fight is watched for 16 s, and on until a
		// second weapon shows (at most 40 s). Some bosses drop bombs, which would destroy them if
		// the ship picked one up: the ship leaves them.
		for (final LevelBase ship : StageManager.cachedItems) {
			if (ship instanceof BombPickup) {
				ship.isTargetable = false;
			}
		}
		final Set<String> weapons = new HashSet<String>();
		float left = unit.x(), right = unit.x(), lowest = 0;
		int shots = 0;
		for (int i = 0; i < 80 && (i < 32 || weapons.size() < 2); i++) {
			run.advance(0.5f);
			if (i == 5) {
				assertEquals("the clock waits while the boss lives", bossSecond, (int) Level.timerValue);
			}
			if (unit.collidable) {
				weapons.add(bossShip.currentBehavior.getClass().getSimpleName());
				lowest = Math.max(lowest, unit.y());
			}
			left = Math.min(left, unit.x());
			right = Math.max(right, unit.x());
			for (final Object bullet : StageManager.bullets) {
				if (bullet instanceof SeekerBullet && ((SeekerBullet) bullet).target == unit) {
					shots++;
				}
			}
		}
		assertTrue("the phases switch the weapons: " + weapons, weapons.size() >= 2);
		assertTrue("it moves about", right - left > 50);
		assertTrue("it keeps to the upper half of the screen: " + lowest, lowest < MyGame.cameraHeight / 2);
		assertTrue("it fires", shots > 0);
		assertEquals("it lives through the fight", 0, unit.state);

		final long score = StageManager.score;
		final int health = (int) Math.ceil(unit.getStats().getHealth() + unit.getStats().getShield());
		unit.handleDeath(health - 1, true);
		assertEquals("at most one point of health or shield left keeps it alive", 0, unit.state);
		unit.handleDeath(1, true);
		run.advance(0.1f);
		assertFalse("it dies and leaves once its health is spent", bossShip.activeEntities.contains(unit));
		assertTrue("its kill scores", StageManager.score > score);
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
