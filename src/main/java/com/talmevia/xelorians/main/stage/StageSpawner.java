/*
 * A BossEnemy subclass that keeps the OverTheTopStage that creates it; its reset() only calls the
 * superclass version.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.boss.BossEnemy;

/**
 * Customized enemy for this level
 */
final class StageSpawner extends BossEnemy {
	
	final OverTheTopStage stage;
	
	StageSpawner(OverTheTopStage stage, int difficulty) {
		super(difficulty);
		this.stage = stage;
	}
	
	@Override
	public final void reset() {
		super.reset();
	}
}
