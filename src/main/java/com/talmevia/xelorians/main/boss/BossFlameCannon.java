/*
 * PlasmaGunWeapon held by BossController as attackPhase. It sets weaponState to damage 50, speed
 * 450 and size 30 by 30, with setBurst(10, 3.0f) and interval 0.3f.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;

final class BossFlameCannon extends PlasmaGunWeapon {

	final BossController owner;

	BossFlameCannon(BossController bossController, Point2D offset) {
		super(1, 6, offset);
		this.owner = bossController;
	}

	@Override
	public final void reset() {
		super.reset();
		this.weaponState.setSpeed(450.0f);
		// Calling setIndex with the current index reapplies burst, interval, damage, speed and
		// size after super.reset, so reset and setIndex leave the same settings.
		this.setIndex(this.index);
	}

	@Override
	public final void setIndex(int n) {
		super.setIndex(n);
		this.setBurst(10, 3.0f);
		this.setInterval(0.3f);
		this.weaponState.damage = 50;
		this.weaponState.setSpeed(450.0f);
		this.weaponState.width = 30.0f;
		this.weaponState.height = 30.0f;
	}
}
