/*
 * PlasmaRing built from the turret's index; its reset only defers to PlasmaRing.
 */
package com.talmevia.xelorians.main.enemy.turret;

import com.talmevia.xelorians.main.enemy.shot.PlasmaRing;

final class FourWayTurretBody extends PlasmaRing {

	FourWayTurretBody(final int pMegaIndex) {
		super(pMegaIndex);
	}
	
	@Override
	public final void reset() {
		super.reset();
	}
}
