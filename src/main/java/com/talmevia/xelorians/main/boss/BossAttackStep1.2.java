package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

/**
 * First slot of the boss attack loop; it runs one random pattern roll.
 */
final class BossAttackStep1 implements Runnable {

	private final Unit ship;

	BossAttackStep1(final BossShipEP2 pBossEP2, final Unit pShip) {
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
