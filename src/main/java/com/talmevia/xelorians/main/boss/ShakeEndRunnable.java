/*
 * Ninth and last step of the BossController cycle: sets audio levels to (0.9f, 0.9f), then runs
 * the same timer reset as ResetRunnable on the unit's current weapon.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class ShakeEndRunnable implements Runnable {
	
	final BossController owner;
	private final Unit entity;

	ShakeEndRunnable(BossController bossController, Unit unit) {
		this.owner = bossController;
		this.entity = unit;
	}

	@Override
	public final void run() {
		Level.setAudioLevels(0.9f, 0.9f);
		// No weapon is added, so the weapon chosen by PhaseBranchRunnable is the one refreshed.
		this.entity.lastShotTime = 0.0f;
		this.entity.autoShoot = false;
		this.entity.burstCount = 0;
		this.entity.refreshTimers();
		this.entity.autoShoot = true;
	}
}
