/*
 * Mine that spawns each shot at the boss target's current position, with a random offset chosen on
 * every reset.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.mines.Mine;

import org.anddev.andengine.f.d;

final class BossShotSpawner extends Mine {
	final BossEnemy boss;

	BossShotSpawner(BossEnemy boss, int layer) {
		super(layer);
		this.boss = boss;
	}
	
	@Override
	protected final boolean trySpawnEntity() {
		// The position is copied from boss.target on every attempt, so spawns follow the target as
		// it moves; this needs target to be set already.
		this.spawnParams.visible = true;
		this.spawnParams.x = boss.target.x();
		this.spawnParams.y = boss.target.y();
		return super.trySpawnEntity();
	}
	
	@Override
	public final void reset() {
		super.reset();
		// The offset is picked between -20 and 20 in x and between 300 and 400 in y.
		this.offset.x = d.a(-20, 20);
		this.offset.y = d.a(300, 400);
		this.setUniformScale(1);
	}
}
