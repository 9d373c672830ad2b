/*
 * Plasma ring built with 1 for BossShipEP2; each reset makes it fire 15 by 15 shots tinted 0.6, 1,
 * 0.6, with burst 40 and 2.0 at an interval of 0.03.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemy.shot.PlasmaRing;

final class BossSideTurret extends PlasmaRing {
	
	private final BossShipEP2 owner;
	
	BossSideTurret(final BossShipEP2 pOwner) {
		super(1);
		owner = pOwner;
	}
	
	@Override
	public final void reset() {
		super.reset();
		weaponState.setColor(0.6f, 1f, 0.6f);
		weaponState.width = 15;
		weaponState.height = 15;
		setBurst(40, 2.0f);
		setInterval(0.03f);
	}
	
}
