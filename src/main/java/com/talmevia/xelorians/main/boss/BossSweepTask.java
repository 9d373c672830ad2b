/*
 * Runnable that swaps the boss's spiral weapon onto the ship, with shooting paused during the
 * swap, and sets up the boss decoy with 300, 30, 30, 0.05 only while the ship's health percent is
 * below 100, so a ship at full health gets no decoy.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class BossSweepTask implements Runnable {
	private final Unit ship;

	BossSweepTask(final Boss pBoss, final Unit pShip) {
		boss = pBoss;
		ship = pShip;
	}

	@Override
	public final void run() {
		Level.setAudioLevels(0.83f,0.9f);
		ship.autoShoot = false;
		ship.burstCount = 0;
		boss.addWeapon(boss.spiralWeapon);
		ship.refreshTimers();
		ship.autoShoot = true;
		if(ship.getStats().getHealthPercent() < 100) {
			boss.decoy.setup(300, 30, 30, 0.05f);
		}
	}

	private final Boss boss;
}
