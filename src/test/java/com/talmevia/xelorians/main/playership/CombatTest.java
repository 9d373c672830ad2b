/*
 * Plays stage 1 on Normal and checks combat rules through StageManager's static state. Only the
 * blaster fires at the start, and its hits score. A run of kills raises the multiplier to 2 until
 * an enemy attacks the ship. Coins raise the blaster's level at a count that depends on
 * difficulty. Shots that a tracking ship aims fall well past it. enemies() gathers the live
 * on-screen units that the tests kill or use directly.
 */
package com.talmevia.xelorians.main.playership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Play;
import com.talmevia.xelorians.main.enemies.ship.Firestorm;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.StageOne;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.weapon.base.SeekerBullet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class CombatTest {

	/** The enemies on screen now. */
	public static List<Unit> enemies() {
		final List<Unit> found = new ArrayList<Unit>();
		for (final LevelBase group : StageManager.cachedItems) {
			for (final Unit unit : group.activeEntities) {
				// A unit counts when it is in state 0, on screen and in an active group.
				if (unit.state == 0 && unit.onScreen && group.active) {
					found.add(unit);
				}
			}
		}
		return found;
	}

	@Test
	public void theWeaponFiresByItselfAndFallenEnemiesScore() {
		final Play host = StageOne.play(StageOne.NORMAL);
		for (int i = 0; i < StageManager.weapons.size(); i++) {
			// Exactly one weapon has a running timer, the blaster.
			assertEquals(i == Weapon.BLASTER, ((Weapon) StageManager.weapons.get(i)).timer != null);
		}
		host.command("wait 0.3");
		assertTrue(host.show().contains("projectile.Bullet"));
		host.command("wait 5");
		assertTrue(StageManager.hitCount > 0);
		assertTrue(StageManager.score > 0);
	}

	@Test
	public void fiveKillsInARowRaiseTheMultiplierOfTheKillsThatFollowUntilAHit() {
		final Play host = StageOne.play(StageOne.NORMAL);
		host.command("wait 1");
		final List<Unit> enemies = enemies();
		// Eight enemies are needed: six to raise the multiplier, a seventh to score under it, and
		// an eighth to attack the ship.
		assertTrue(enemies.size() >= 8);
		assertEquals(1, StageManager.scoreMultiplier);
		for (int i = 0; i < 6; i++) {
			enemies.get(i).handleDeath(1000000, true);
		}
		assertEquals(2, StageManager.scoreMultiplier);
		final int score = StageManager.score;
		final Unit seventh = enemies.get(6);
		// The value is read before the kill. For example, a value of 100 must add 200 at
		// multiplier 2.
		final int value = (int) seventh.getStats().getScore();
		seventh.handleDeath(1000000, true);
		assertEquals(score + 2 * value, StageManager.score);

		// One attack on the ship resets the multiplier to 1.
		enemies.get(7).attackTarget(StageManager.playerShip);
		assertEquals(1, StageManager.scoreMultiplier);
	}

	@Test
	public void coinsRaiseTheWeaponLevelAtTheThresholdsOfTheDifficulty() {
		final Play host = StageOne.play(StageOne.NORMAL);
		final Weapon blaster = (Weapon) StageManager.weapons.get(Weapon.BLASTER);
		// Nine coins plus one reaches 10, which takes the blaster from level 0 to 1 on Normal.
		StageManager.waveProgress = 9;
		StageManager.spawnerA.spawnAt(StageManager.playerShip.x(), StageManager.playerShip.y());
		host.command("wait 0.2");
		assertEquals(10, StageManager.waveProgress);
		assertEquals(1, blaster.index);
		assertTrue(host.show().contains("\"WEAPON UP\""));

		// Hard asks 15 coins for the first level.
		MyGame.stateIndex = 1;
		// On Hard, 13 plus one gives 14, short of 15, and the blaster reads level 0.
		StageManager.waveProgress = 13;
		StageManager.spawnerA.spawnAt(StageManager.playerShip.x(), StageManager.playerShip.y());
		host.command("wait 0.2");
		assertEquals(14, StageManager.waveProgress);
		assertEquals(0, blaster.index);
	}

	@Test
	public void aTrackingShipsShotsFlyDownPastIt() {
		final Play host = StageOne.play(StageOne.NORMAL);
		final Unit unit = new Firestorm(0).spawnAt(200, 100);
		host.command("wait 0.5");
		float lowest = 0;
		// Screen y grows downward, so the largest y among this unit's seeker bullets is the lowest
		// shot.
		for (final Object bullet : StageManager.bullets) {
			if (bullet instanceof SeekerBullet && ((SeekerBullet) bullet).target == unit) {
				lowest = Math.max(lowest, ((SeekerBullet) bullet).y());
			}
		}
		// The lowest shot must be more than 50 below the unit's y plus j().
		assertTrue("lowest shot at " + lowest + ", ship at " + unit.y(), lowest > unit.y() + unit.j() + 50);
	}
}
