/*
 * Sixth step of the BossController cycle: gives both arms leftSwing and rightSwing, refreshes the
 * unit's timers on its current weapon, then sets shield3's spawn parameters.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class ArmSwingRunnable implements Runnable {

	final BossController owner;
	private final Unit entity;

	ArmSwingRunnable(BossController bossController, Unit unit) {
		this.owner = bossController;
		this.entity = unit;
	}

	@Override
	public final void run() {
		Level.setAudioLevels(0.7f, 0.9f);
		this.owner.leftSwing.c();
		this.owner.leftArm.b(this.owner.leftSwing);
		this.owner.leftArm.a(this.owner.leftSwing);
		this.owner.rightSwing.c();
		this.owner.rightArm.b(this.owner.rightSwing);
		this.owner.rightArm.a(this.owner.rightSwing);
		// There is no addWeapon here, so refreshTimers runs on the weapon the unit already holds,
		// which the preceding PhaseBranchRunnable step chose.
		this.entity.lastShotTime = 0.0f;
		this.entity.autoShoot = false;
		this.entity.burstCount = 0;
		this.entity.refreshTimers();
		this.entity.autoShoot = true;
		// shield3 is the BossShield Mine built in the BossController constructor.
		this.owner.shield3.setSpawnParams(3, 2, 1.0f);
	}
}
