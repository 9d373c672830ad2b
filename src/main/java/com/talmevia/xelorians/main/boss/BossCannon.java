/*
 * PlasmaGunWeapon built with (1, 6, offset) and held by BossController as shotPhase, which
 * ArmReleaseRunnable gives to rootState.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;

final class BossCannon extends PlasmaGunWeapon {

	final BossController owner;

	BossCannon(BossController bossController, Point2D offset) {
		super(1, 6, offset);
		this.owner = bossController;
	}

	@Override
	public final void reset() {
		super.reset();
	}

	@Override
	public final void setIndex(int n) {
		// Interval 0.1f and setBurst(8, 4.0f) are applied after super.setIndex, so they override
		// whatever the base sets for any index n.
		super.setIndex(n);
		this.setInterval(0.1f);
		this.setBurst(8, 4.0f);
	}
}
