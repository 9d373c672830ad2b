/*
 * Plasma gun built with index -1 and 25 at a given point; setIndex gives every index 16 by 16
 * shots and sets burst, interval, damage and speed per index from -1 to 2.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;

final class BossTurretPatterns extends PlasmaGunWeapon {
	
	BossTurretPatterns(final Point2D pPoint) {
		super(-1,25,pPoint);
	}
	
	@Override
	public final void setIndex(int pIndex) {
		super.setIndex(pIndex);
		weaponState.width = 16;
		weaponState.height = 16;
		// Example: index 1 gives burst 6 with 1.6, interval 0.8, damage 60 and speed 350; other
		// indexes get only the size change.
		switch(pIndex) {
		case -1:
			setBurst(4, 2.0f);
			setInterval(0.15f);
			weaponState.damage = 10;
			weaponState.setSpeed(250);
			break;
		case 0:
			setBurst(5, 2.0f);
			setInterval(0.9f);
			weaponState.damage = 20;
			weaponState.setSpeed(300);
			break;
		case 1:
			setBurst(6, 1.6f);
			setInterval(0.8f);
			weaponState.damage = 60;
			weaponState.setSpeed(350);
			break;
		case 2:
			setBurst(7, 1.4f);
			setInterval(0.75f);
			weaponState.damage = 70;
			weaponState.setSpeed(350);
			break;
		}
	}
	
}
