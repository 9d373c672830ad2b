/*
 * FalconX used as the boss's helper: reset clears both behavior flags, leaves it inactive, and
 * sets range, health and defense to 200 each.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemies.ship.FalconX;

final class BossHelper extends FalconX {
	final BossStage stage;

	BossHelper(BossStage root, int unitID) {
		super(unitID);
		this.stage = root;
	}

	@Override
	public void reset() {
		super.reset();
		currentBehavior.busy = false;
		currentBehavior.visibleFlag = false;
		setActive(false);
		maxRange = 200;

		setMaxHealth(200);
		setDefense(200);
	}
}
