package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

/**
 * Fifth slot of the boss attack loop, run after a delay of 1.5; one roll.
 */
final class BossAttackStep5 implements Runnable {

	private final Unit ship;

	BossAttackStep5(final BossShipEP2 pBossEP2, final Unit pShip) {
		owner = pBossEP2;
		ship = pShip;
	}

	@Override
	public final void run() {

		final BossShipEP2 boss = owner;
		boss.runAttackPattern(ship);
	}

	private final BossShipEP2 owner;
}
