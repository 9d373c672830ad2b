package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

/**
 * Eighth slot of the boss attack loop, run after a delay of 2; one random pattern roll.
 */
final class BossAttackStep8 implements Runnable{

	final BossEP2 boss;
	private final Unit scene;
	
	private final Unit ship;

	BossAttackStep8(BossEP2 boss, Unit scene) {
		super();
		this.boss = boss;
		this.scene = scene;
		this.owner = null;
		this.ship = null;
	}

	BossAttackStep8(final BossShipEP2 pBossEP2, final Unit pShip) {
		this.boss = null;
		this.scene = null;
		owner = pBossEP2;
		ship = pShip;
	}

	/**
	 * Runs the roll of the boss this step was built for: BossEP2 or BossShipEP2.
	 */
	@Override
	public void run() {
		if (owner != null) {
			owner.runAttackPattern(ship);
			return;
		}
		boss.performAttack(scene);
	}

	private final BossShipEP2 owner;
}
