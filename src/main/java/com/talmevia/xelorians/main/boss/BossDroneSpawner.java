/*
 * RbShuttle variant owned by BossShipEP2 that each reset leaves inactive, not visible and not
 * busy, with range, attack and defence 200; BossShipEP2 gives it a path on placement and calls
 * setup in one attack case.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemies.ship.RbShuttle;

final class BossDroneSpawner extends RbShuttle {
	
	private final BossShipEP2 owner;
	
	BossDroneSpawner(final BossShipEP2 pOwner, final int pIndex) {
		super(pIndex,40);
		owner = pOwner;
	}
	
	@Override
	public final void reset() {
		super.reset();
		currentBehavior.busy = false;
		currentBehavior.visibleFlag = false;
		setActive(false);
		maxRange = 200f;
		setAttackPower(200f);
		setDefense(200f);
	}
	
}
