/*
 * Third step of the BossController cycle: sets audio levels (0.85f, 0.9f), then runs a timer reset
 * with autoShoot held false. Unlike ArmReleaseRunnable before it, it adds no weapon.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class ShakeRunnable implements Runnable {

	final BossController owner;
	private final Unit entity;

	ShakeRunnable(BossController bossController, Unit unit) {
		this.owner = bossController;
		this.entity = unit;
	}

	@Override
	public final void run() {
		Level.setAudioLevels(0.85f, 0.9f);
		this.entity.lastShotTime = 0.0f;
		this.entity.autoShoot = false;
		this.entity.burstCount = 0;
		this.entity.refreshTimers();
		this.entity.autoShoot = true;
	}
}
