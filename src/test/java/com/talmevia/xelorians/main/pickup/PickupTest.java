/*
 * Plays stage 1 on Normal and drops one pickup of each kind onto the player's ship. It checks each
 * effect through StageManager's static state: health, shield, an extra life, slowed time, a bomb
 * that clears the screen, and timed weapon swaps. Each pickup spawns at the ship's position and a
 * tenth of a second of play lets the ship collect it. The checks share one game, so each step
 * starts from the state the earlier ones leave.
 */
package com.talmevia.xelorians.main.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmevia.xelorians.main.Play;
import com.talmevia.xelorians.main.Ship;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.StageOne;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.weapons.pickup.StreamerPickup;
import com.talmevia.xelorians.main.weapons.pickup.VoltGunPickup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-mdpi")
public class PickupTest {

	/** Drops one pickup of the kind onto the ship, which collects it. */
	private static void collect(final Play pHost, final LevelBase pKind) {
		pKind.spawnAt(StageManager.playerShip.x(), StageManager.playerShip.y());
		pHost.command("wait 0.1");
	}

	/**
	 * Counts units in state 0 that are on screen and belong to an active group, the same test that
	 * CombatTest.enemies() uses.
	 */
	private static int enemiesOnScreen() {
		int count = 0;
		for (final LevelBase group : StageManager.cachedItems) {
			for (final Unit unit : group.activeEntities) {
				count += unit.state == 0 && unit.onScreen && group.active ? 1 : 0;
			}
		}
		return count;
	}

	@Test
	public void eachPickupKindDoesWhatItsClassSays() {
		final Play host = StageOne.play(StageOne.NORMAL);
		// The first wave cannot be hit until it has settled, 2 s after it enters.
		host.command("wait 2");
		final Ship stats = StageManager.playerShip.getStats();

		// Damage first, so health has room to rise.
		stats.applyDamage(200, null);
		float before = stats.getHealth();
		// spawnerD is the kind that raises health by more than 20.
		collect(host, StageManager.spawnerD);
		assertTrue(stats.getHealth() > before + 20);

		stats.applyDamage(stats.getHealth() + 100, null);
		before = stats.getShield();
		// spawnerC is the kind that raises the shield.
		collect(host, StageManager.spawnerC);
		assertTrue(stats.getShield() > before + 20);

		final int lives = StageManager.lives;
		collect(host, new LifePickup(0));
		assertEquals(lives + 1, StageManager.lives);

		// bossSpawner is the kind that slows the time scale below 0.9 within 0.3 s.
		collect(host, StageManager.bossSpawner);
		host.command("wait 0.3");
		assertTrue(EffectManager.timeScale < 0.9f);

		// This precondition stops the bomb check from passing on an empty screen.
		assertTrue(enemiesOnScreen() > 0);
		collect(host, new BombPickup(0));
		assertEquals(0, enemiesOnScreen());

		// A weapon pickup switches the weapon for its time, then the selected one fires again.
		collect(host, new StreamerPickup(0, 2));
		final Weapon streamer = (Weapon) StageManager.weapons.get(Weapon.STREAMER);
		final Weapon blaster = (Weapon) StageManager.weapons.get(Weapon.BLASTER);
		// A non-null timer marks the weapon that is firing. The 3 s wait that follows is long
		// enough for the pickup to end and the blaster to resume.
		assertTrue(streamer.timer != null && blaster.timer == null);
		host.command("wait 3");
		assertTrue(streamer.timer == null && blaster.timer != null);

		// The volt gun's aim point goes under its weapon body while it is the weapon, and off again after.
		final Weapon voltgun = (Weapon) StageManager.weapons.get(Weapon.VOLT_GUN);
		collect(host, new VoltGunPickup(0, 2));
		// While the volt gun is the weapon, exactly one such sprite hangs under its body. After it
		// ends, none is left.
		assertEquals(1, sprites(voltgun.body));
		host.command("wait 3");
		assertEquals(0, sprites(voltgun.body));
	}

	private static int sprites(final org.anddev.andengine.d.a_2 pParent) {
		int count = 0;
		for (final Object child : pParent.getChildren()) {
			// An exact class match: subclasses are not counted.
			count += child.getClass() == org.anddev.andengine.d.f.d.class ? 1 : 0;
		}
		return count;
	}
}
