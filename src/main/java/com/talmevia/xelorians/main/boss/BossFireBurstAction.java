/*
 * Fire-burst step of the boss cycle: it does the same glow and weapon swap as the charge step, but
 * always retunes bodyPart, using (17, 4, 1) above 70 percent shield and (14, 2, 1) otherwise.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.Unit;

final class BossFireBurstAction implements Runnable {
	final BossStage stage;
	private final Unit entity;

	BossFireBurstAction(BossStage root, Unit posPlayerEntity) {
		this.stage = root;
		this.entity = posPlayerEntity;
	}

	@Override
	public void run() {
		MyGame.instance.engineController.particleManager.emitAt(stage.glow,
				entity.getCenterX(), entity.getCenterY());
		// autoShoot stays off while the burst count and timers are reset around the weapon change,
		// then turns back on.
		entity.autoShoot = false;
		entity.burstCount = 0;
		stage.addWeapon(stage.chargeAction);
		entity.refreshTimers();
		entity.autoShoot = true;

		if (stage.target.getStats().getShieldPercent() > 70) {
			stage.bodyPart.setSpawnParams(17, 4, 1);
		} else {
			stage.bodyPart.setSpawnParams(14, 2, 1);
		}
	}
}
