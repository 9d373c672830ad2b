/*
 * Runnable that hands StreamerWeapon's hudSprite to playerShip.c, matching the playerShip.b call
 * VoltgunCleanupTask makes.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.playership.StageManager;

final class VoltgunDetachTask implements Runnable {
	final StreamerWeapon level;

	VoltgunDetachTask(StreamerWeapon streamerWeapon) {
		this.level = streamerWeapon;
	}

	@Override
	public final void run() {
		StageManager.playerShip.c(this.level.hudSprite);
	}
}
