/*
 * BossController.onRemove places this second in its nine-step cycle. It moves the given unit onto
 * ringPhase. It then moves both arms onto shotPhase through rootState, with auto fire held off for
 * each swap.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class ArmReleaseRunnable implements Runnable {
	
	final BossController owner;
	private final Unit entity;

	ArmReleaseRunnable(BossController bossController, Unit unit) {
		this.owner = bossController;
		this.entity = unit;
	}

	@Override
	public final void run() {
		Level.setAudioLevels(0.9f, 0.9f);
		this.entity.lastShotTime = 0.0f;
		// autoShoot stays false until the new weapon is added and refreshTimers has run, so the
		// swap happens with auto fire off. The arms below follow the same order.
		this.entity.autoShoot = false;
		this.entity.burstCount = 0;
		this.owner.addWeapon(this.owner.ringPhase);
		this.entity.refreshTimers();
		this.entity.autoShoot = true;
		this.owner.leftArm.autoShoot = false;
		this.owner.rightArm.autoShoot = false;
		this.owner.leftArm.lastShotTime = 0.0f;
		this.owner.rightArm.lastShotTime = 0.0f;
		this.owner.leftArm.burstCount = 0;
		this.owner.rightArm.burstCount = 0;
		// The weapon goes to rootState, which spawned both arms in BossController.onEntityPlaced,
		// not to either arm directly.
		this.owner.rootState.addWeapon(this.owner.shotPhase);
		this.owner.leftArm.refreshTimers();
		this.owner.rightArm.refreshTimers();
		this.owner.leftArm.autoShoot = true;
		this.owner.rightArm.autoShoot = true;
	}
}
