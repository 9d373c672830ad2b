/*
 * Runnable that passes 0.3 to hudSprite's g, hands hudSprite to playerShip.b and aimSprite to
 * beam.b only while each one's u() is false, and calls playerShip.F() regardless;
 * VoltgunDetachTask makes the matching playerShip.c call.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.playership.StageManager;

final class VoltgunCleanupTask implements Runnable {
	final StreamerWeapon level;

	VoltgunCleanupTask(StreamerWeapon streamerWeapon) {
		this.level = streamerWeapon;
	}

	@Override
	public final void run() {
		this.level.hudSprite.g(0.3f);
		if (!this.level.hudSprite.u()) {
			StageManager.playerShip.b(this.level.hudSprite);
		}
		StageManager.playerShip.F();
		if (!this.level.aimSprite.u()) {
			this.level.beam.b(this.level.aimSprite);
		}
	}
}
