/*
 * Charge-attack step of the boss cycle: it emits the boss glow at the unit's center, swaps the
 * unit's weapon to chargeAction, and retunes bodyPart only when the target's shield is above 70
 * percent.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.Unit;

final class BossChargeAttack implements Runnable {
	final BossStage stage;
	private final Unit entity;

	BossChargeAttack(BossStage root, Unit posPlayerEntity) {
		this.stage = root;
		this.entity = posPlayerEntity;
	}

	@Override
	public void run() {
		MyGame.instance.engineController.particleManager.emitAt(stage.glow,
				entity.getCenterX(), entity.getCenterY());
		entity.autoShoot = false;
		entity.burstCount = 0;
		stage.addWeapon(stage.chargeAction);
		entity.refreshTimers();
		entity.autoShoot = true;
		if (stage.target.getStats().getShieldPercent() > 70) {
			stage.bodyPart.setSpawnParams(1, 1, 0.4f);
		}
	}
}
