/*
 * First step of the BossController cycle: switches the unit to attackPhase with its counters
 * zeroed, then runs c() on leftSpin and rightSpin and hands each to its arm through b and a.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class ArmSpinRunnable implements Runnable {
	
	final BossController owner;
	private final Unit entity;

	ArmSpinRunnable(BossController bossController, Unit unit) {
		this.owner = bossController;
		this.entity = unit;
	}

	@Override
	public final void run() {
		Level.setAudioLevels(0.8f, 0.9f);
		this.entity.lastShotTime = 0.0f;
		this.entity.burstCount = 0;
		this.owner.addWeapon(this.owner.attackPhase);
		this.entity.refreshTimers();
		this.entity.autoShoot = true;
		// Each arm gets its own t from the BossController constructor, in the order c on the t,
		// then b, then a on the arm. ArmSwingRunnable and WaveDisableRunnable use the same order.
		this.owner.leftSpin.c();
		this.owner.leftArm.b(this.owner.leftSpin);
		this.owner.leftArm.a(this.owner.leftSpin);
		this.owner.rightSpin.c();
		this.owner.rightArm.b(this.owner.rightSpin);
		this.owner.rightArm.a(this.owner.rightSpin);
	}
}
