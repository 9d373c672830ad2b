package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.enemies.ship.Breaker;

final class HeavyEnemy extends Breaker {

	final BehindEnemyLinesLevel level;

	HeavyEnemy(BehindEnemyLinesLevel level, int currentDifficulty) {
		super(currentDifficulty);
		this.level = level;
	}

	@Override
	public final void reset() {
		// These values are assigned after super.reset(), so they override whatever it set.
		// applyStats() then applies them.
		super.reset();
		this.currentBehavior.setIndex(1);
		this.setMoveSpeed(440);
		this.setHealth(55300);
		this.setMaxHealth(55300);
		this.applyStats();
	}
}
