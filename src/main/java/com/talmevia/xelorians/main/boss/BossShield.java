/*
 * Mine built with the int from BossController.getLevel() and held as shield3; its reset sets
 * accuracy 260 after the base reset.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.mines.Mine;

final class BossShield extends Mine {

	final BossController owner;

	BossShield(BossController bossController, int n) {
		super(n);
		this.owner = bossController;
	}

	@Override
	public final void reset() {
		super.reset();
		this.setAccuracy(260.0f);
	}
}
