/*
 * Seventh step of the BossController cycle: zeroes lastShotTime, then hands leftWave and rightWave
 * to their arms in the same c, b, a order as the spin and swing steps. autoShoot and the weapon
 * are left unchanged.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

final class WaveDisableRunnable implements Runnable {
	
	final BossController owner;
	private final Unit entity;

	WaveDisableRunnable(BossController bossController, Unit unit) {
		this.owner = bossController;
		this.entity = unit;
	}

	@Override
	public final void run() {
		this.entity.lastShotTime = 0.0f;
		this.owner.leftWave.c();
		this.owner.leftArm.b(this.owner.leftWave);
		this.owner.leftArm.a(this.owner.leftWave);
		this.owner.rightWave.c();
		this.owner.rightArm.b(this.owner.rightWave);
		this.owner.rightArm.a(this.owner.rightWave);
	}
}
