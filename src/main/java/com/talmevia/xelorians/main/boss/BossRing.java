/*
 * OrbitingPlasmaRing built with (0, 20, 20, 0.0f), held by BossController as ringPhase; its reset
 * adds nothing to the base reset.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemy.shot.OrbitingPlasmaRing;

final class BossRing extends OrbitingPlasmaRing {

	final BossController owner;

	BossRing(BossController bossController) {
		super(0, 20, 20, 0.0f);
		this.owner = bossController;
	}

	@Override
	public final void reset() {
		super.reset();
	}
}
