/*
 * Small ion shot gun that BossShipEP2 places at (-27,0) with a second point at (27,0); setIndex
 * raises damage and speed from 40 and 300 at index -1 to 90 and 500 at index 2.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.SmallIonShot;

final class BossGunTurret extends SmallIonShot {
	
	private final BossShipEP2 owner;
	
	BossGunTurret(final BossShipEP2 pOwner, final int pIndex, final Point2D pPoint) {
		super(pIndex,pPoint);
		owner = pOwner;
	}
	
	@Override
	public final void reset() {
		super.reset();
		// Runs after super.reset, so once reset returns the speed is 300 whatever index was set;
		// damage is not touched here.
		weaponState.setSpeed(300);
		weaponState.height = 15;
		weaponState.width = 15;
	}
	
	@Override
	public final void setIndex(int pIndex) {
		super.setIndex(pIndex);
		// Indexes outside -1 to 2 keep the superclass damage and speed.
		if (pIndex == -1) {
		weaponState.damage = 40;
			weaponState.setSpeed(300);
		}
		if (pIndex == 0) {
		weaponState.damage = 50;
			weaponState.setSpeed(380);
		}
		if (pIndex == 1) {
		weaponState.damage = 70;
			weaponState.setSpeed(450);
		}
		if (pIndex == 2) {
		weaponState.damage = 90;
			weaponState.setSpeed(500);
		}
	}
	
}
