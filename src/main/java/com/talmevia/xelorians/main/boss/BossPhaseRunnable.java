package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

/**
 * Fourth step of the Boss cycle: switches the ship to the echo gun, the one weapon the other
 * steps leave out.
 */
final class BossPhaseRunnable implements Runnable {

	private final Unit ship;

	BossPhaseRunnable(final Boss pBoss, final Unit pShip) {
		boss = pBoss;
		ship = pShip;
	}

	@Override
	public final void run() {
		Level.setAudioLevels(0.87f, 0.9f);
		ship.autoShoot = false;
		ship.burstCount = 0;
		boss.addWeapon(boss.echoGun);
		ship.refreshTimers();
		ship.autoShoot = true;
	}

	private final Boss boss;
}
