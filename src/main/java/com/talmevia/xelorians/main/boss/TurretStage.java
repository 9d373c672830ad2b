/*
 * PlasmaGunWeapon(-1, 15, offset) that BossTurret passes to SwarmShip.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;

final class TurretStage extends PlasmaGunWeapon {
	TurretStage(Point2D offset) {
		super(-1, 15, offset);
	}

	/**
	 * Left empty without calling super, so setIndex calls on this object never reach
	 * PlasmaGunWeapon.setIndex.
	 */
	@Override
	public final void setIndex(int n) {
	}
}
