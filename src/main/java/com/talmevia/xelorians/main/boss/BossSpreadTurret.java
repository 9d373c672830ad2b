/*
 * Plasma gun at a given point whose burst, interval and damage rise with the index from -1 to 2,
 * while reset sets speed 280 and the same burst and interval as index 2.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;

final class BossSpreadTurret extends PlasmaGunWeapon {
	
	private final Boss owner;
	
	BossSpreadTurret(final Boss pOwner, final int pIndex, final Point2D pPoint) {
		super(pIndex,36,pPoint);
		owner = pOwner;
	}
	
	@Override
	public final void reset() {
		super.reset();
		// After reset the burst is 10 with 1.0 and the interval 0.1 whatever index was set; damage
		// is left unchanged.
		setBurst(10, 1.0f);
		setInterval(0.1f);
		weaponState.setSpeed(280);
	}
	
	@Override
	public final void setIndex(int pIndex) {
		super.setIndex(pIndex);
		// Example: index 0 gives burst 5 with 3.0, interval 0.5 and damage 20; indexes outside -1
		// to 2 keep the superclass values.
		switch(pIndex) {
		case -1:
			setBurst(3, 3.0f);
			setInterval(0.5f);
			weaponState.damage = 10;
			break;
		case 0:
			setBurst(5, 3.0f);
			setInterval(0.5f);
			weaponState.damage = 20;
			break;
		case 1:
			setBurst(10, 2.0f);
			setInterval(0.2f);
			weaponState.damage = 30;
			break;
		case 2:
			setBurst(10, 1.0f);
			setInterval(0.1f);
			weaponState.damage = 30;
			break;
		}
	}

}
