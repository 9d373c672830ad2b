/*
 * Mine used as the boss's body part: reset rebuilds the base Mine state, then leaves it inactive
 * at scale 2 with 500 health and 500 shield.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.mines.Mine;

final class BossBodyPart extends Mine {
	final BossStage stage;

	BossBodyPart(BossStage root, int unitID) {
		super(unitID);
		this.stage = root;
	}

	@Override
	public void reset() {
		super.reset();
		setActive(false);
		setUniformScale(2);
		setAccuracy(160);
		setMaxHealth(500);
		setMaxShield(500);
		setPositionAndOffset(-150, 150, 10, 70);
	}
}
