/*
 * Fourth step of the BossController cycle: zeroes lastShotTime and burstCount and refreshes timers
 * with autoShoot held false, without adding a weapon or changing audio levels.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

final class ResetRunnable implements Runnable {
	
	final BossController owner;
	private final Unit entity;

	ResetRunnable(BossController bossController, Unit unit) {
		this.owner = bossController;
		this.entity = unit;
	}

	@Override
	public final void run() {
		this.entity.lastShotTime = 0.0f;
		this.entity.autoShoot = false;
		this.entity.burstCount = 0;
		this.entity.refreshTimers();
		this.entity.autoShoot = true;
	}
}
