/*
 * BluePlasmaGun built with (0, 40), held by BossController as burstPhase; its reset reapplies
 * setBurst(30, 5.0f) after the base reset.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemy.shot.BluePlasmaGun;

final class BossBurst extends BluePlasmaGun {

	final BossController owner;

	BossBurst(BossController bossController) {
		super(0, 40);
		this.owner = bossController;
	}

	@Override
	public final void reset() {
		super.reset();
		this.setBurst(30, 5.0f);
	}
}
