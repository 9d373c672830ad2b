package com.talmevia.xelorians.main.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.stage.StageRun;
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
 * Each boss, reached in its stage, goes through its attack phases (its weapon changes as the phase
 * loop runs, it moves and it fires), and dies exactly when its health and shield are spent.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class BossFightTest {
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> bosses() {
		return Arrays.asList(new Object[][] {
				{ "Boss", 0, 0 },
				{ "BossStage", 0, 1 },
				{ "RotatingLightBoss", 0, 2 },
				{ "TwinTurretBoss", 0, 3 },
				{ "BossController", 0, 4 },
				{ "StageSpawner", 0, 5 },
				{ "EpisodeOneBoss", 1, 0 },
				{ "BossEP2", 2, 0 },
				{ "BossShipEP2", 2, 1 },
				{ "Stage3BossEnemy", 2, 2 } });
	}

	private final String boss;
	private final int world, stage;
	private StageRun run;

	public BossFightTest(final String pBoss, final int pWorld, final int pStage) {
		boss = pBoss;
		world = pWorld;
		stage = pStage;
	}

	@After
	public void close() {
		if (run != null) {
			run.controller.pause().stop().destroy();
		}
	}

	@Test
	public void bossRunsItsPhasesAndDiesWhenItsHealthIsSpent() {
		run = new StageRun(world, stage, 0);
		final LevelBase ship = run.playToPending(boss, 300);
		final Unit unit = run.unitOf(ship, 5);

		final Set<String> weapons = new HashSet<String>();
		float left = unit.x(), right = unit.x(), lowest = 0;
		int shots = 0;
		for (int i = 0; i < 32; i++) {
			run.advance(0.5f);
			if (unit.collidable) {
				weapons.add(ship.currentBehavior.getClass().getSimpleName());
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
		unit.handleDeath((int) (unit.getStats().getHealth() + unit.getStats().getShield()) - 1, true);
		assertEquals("one point of shield left keeps it alive", 0, unit.state);
		unit.handleDeath(1, true);
		run.advance(0.1f);
		assertFalse("it dies and leaves once its health is spent", ship.activeEntities.contains(unit));
		assertTrue("its kill scores", StageManager.score > score);
	}
}
