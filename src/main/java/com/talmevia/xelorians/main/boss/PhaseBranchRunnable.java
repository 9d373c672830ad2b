/*
 * Fifth step of the BossController cycle, choosing the unit's next weapon from the arms' state:
 * sweepPhase when rootState has no active entities, burstPhase otherwise.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class PhaseBranchRunnable implements Runnable {
	
	final BossController owner;
	private final Unit entity;

	PhaseBranchRunnable(BossController bossController, Unit unit) {
		this.owner = bossController;
		this.entity = unit;
	}

	@Override
	public final void run() {
		Level.setAudioLevels(0.95f, 0.9f);
		// A size of zero selects sweepPhase and any larger size selects burstPhase. Both branches
		// use the same swap order with autoShoot held false.
		if (this.owner.rootState.activeEntities.size() == 0) {
			this.entity.lastShotTime = 0.0f;
			this.entity.autoShoot = false;
			this.entity.burstCount = 0;
			this.owner.addWeapon(this.owner.sweepPhase);
			this.entity.refreshTimers();
			this.entity.autoShoot = true;
		} else {
			this.entity.lastShotTime = 0.0f;
			this.entity.autoShoot = false;
			this.entity.burstCount = 0;
			this.owner.addWeapon(this.owner.burstPhase);
			this.entity.refreshTimers();
			this.entity.autoShoot = true;
		}
	}
}
