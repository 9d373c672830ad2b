/*
 * Runnable that restarts the boss's attack: it re-enables the core turret when one exists, calls
 * pickAttack, swaps the orbit ring onto the ship and sets its direction to 1.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class BossRetreatTask implements Runnable {

	private final Unit ship;

	BossRetreatTask(final Boss pBoss, final Unit pShip) {
		boss = pBoss;
		ship = pShip;
	}

	@Override
	public final void run() {
		if(boss.coreTurret != null) {
			boss.coreTurret.currentBehavior.setEnabled(true);
		}
		Level.setAudioLevels(0.89f,0.9f);
		boss.pickAttack();
		// Shooting stays off from clearing the burst count until timers are refreshed, the same
		// order BossShipEP2 uses for its weapon swaps.
		ship.autoShoot = false;
		ship.burstCount = 0;
		boss.addWeapon(boss.orbitRing);
		ship.refreshTimers();
		ship.autoShoot = true;
		ship.direction = 1;
	}

	private final Boss boss;
}
