/*
 * HomingShot(0, 6, offset) held by BossController as sweepPhase and chosen by PhaseBranchRunnable
 * when rootState has no active entities. Its reset sets weaponState to 28 by 28 after the base
 * reset.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.HomingShot;

final class BossSweeper extends HomingShot {
	
	final BossController owner;

	BossSweeper(BossController bossController, Point2D offset) {
		super(0, 6, offset);
		this.owner = bossController;
	}

	@Override
	public final void reset() {
		super.reset();
		this.weaponState.width = 28.0f;
		this.weaponState.height = 28.0f;
	}
}
