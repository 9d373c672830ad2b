/*
 * FalconX variant that each reset leaves inactive, not visible and not busy, with range 200 and
 * attack power and defence of 200.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemies.ship.FalconX;

final class BossDecoyShip extends FalconX {
	
	private final Boss owner;
	
	BossDecoyShip(final Boss pOwner, final int pIndex) {
		super(pIndex, (byte) 0);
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
