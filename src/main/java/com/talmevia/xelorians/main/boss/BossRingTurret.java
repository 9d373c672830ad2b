/*
 * Orbiting plasma ring at a given radius; each reset sets a burst of 360 divided by the step
 * angle, truncated by the cast, so a 15 degree step gives 24 shots and a 7 degree step 51, with
 * 0.8 as the second value.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemy.shot.OrbitingPlasmaRing;

final class BossRingTurret extends OrbitingPlasmaRing {
	
	private final Boss owner;
	
	BossRingTurret(final Boss pOwner, final int pIndex, final float pRadius) {
		super(pIndex,72,30,pRadius); owner = pOwner;

	}
	
	@Override
	public final void reset() {
		super.reset();
		// one shot per step around the full circle
		setBurst((int)(360.0f/stepDegrees), 0.8f);
	}
	
}
