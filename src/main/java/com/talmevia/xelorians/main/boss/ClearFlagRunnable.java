/*
 * Eighth step of the BossController cycle; it only zeroes the unit's lastShotTime, leaving
 * autoShoot, burstCount and the weapon unchanged.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

final class ClearFlagRunnable implements Runnable {
	
	final BossController owner;
	private final Unit entity;

	ClearFlagRunnable(BossController bossController, Unit unit) {
		this.owner = bossController;
		this.entity = unit;
	}

	@Override
	public final void run() {
		this.entity.lastShotTime = 0.0f;
	}
}
