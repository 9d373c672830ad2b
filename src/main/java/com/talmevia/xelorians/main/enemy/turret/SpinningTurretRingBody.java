/*
 * OrbitingPlasmaRing built with 80, 20 and 0f and retuned in reset().
 */
package com.talmevia.xelorians.main.enemy.turret;

import com.talmevia.xelorians.main.enemy.shot.OrbitingPlasmaRing;

final class SpinningTurretRingBody extends OrbitingPlasmaRing {

	SpinningTurretRingBody(final int pMegaIndex) {
		super(pMegaIndex, 80, 20, 0f);
	}
	
	@Override
	public final void reset() {
		super.reset();
		// The burst count is 360 divided by stepDegrees, truncated: a step of 30 gives 12, and a
		// step of 7 gives 51.
		setBurst((int)(360f / stepDegrees), 0.4f);
		weaponState.position = 12f;
		weaponState.direction = 12f;
		setInterval(0.001f);
	}
}
