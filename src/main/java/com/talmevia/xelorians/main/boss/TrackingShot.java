package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.mines.SlowMine;

/**
 * Slow mine of the Boss. BossDeathRunnable launches a wave of it in every attack cycle, and each
 * mine starts at the boss body, as BossShotSpawner does for BossEnemy.
 */
final class TrackingShot extends SlowMine {
	final Boss boss;

	TrackingShot(Boss boss, int difficulty) {
		super(difficulty);
		this.boss = boss;
	}

	@Override
	protected final boolean trySpawnEntity() {
		this.spawnParams.visible = true;
		this.spawnParams.x = boss.target.x();
		this.spawnParams.y = boss.target.y();
		return super.trySpawnEntity();
	}
}
