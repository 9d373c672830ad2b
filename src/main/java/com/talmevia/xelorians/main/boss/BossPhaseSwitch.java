/*
 * Phase-switch step: it always sets rightGun to (2, 1, 1). If the target's shield is below 70
 * percent, it swaps the unit's weapon to idleAction with shooting paused. Otherwise it retunes
 * helperPart.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

final class BossPhaseSwitch implements Runnable {
	final BossStage stage;
	private final Unit entity;

	BossPhaseSwitch(BossStage root, Unit posPlayerEntity) {
		this.stage = root;
		this.entity = posPlayerEntity;
	}

	@Override
	public void run() {
		stage.rightGun.setSpawnParams(2, 1, 1);
		if (stage.target.getStats().getShieldPercent() < 70) {
			entity.autoShoot = false;
			entity.burstCount = 0;
			stage.addWeapon(stage.idleAction);
			entity.refreshTimers();
			entity.autoShoot = true;
		} else {
			stage.helperPart.setSpawnParams(10, 10, 0.01f);
		}
	}
}
