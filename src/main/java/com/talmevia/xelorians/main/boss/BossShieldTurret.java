/*
 * Shield turret that the boss spawns around its target. reset replaces the base turret's stats
 * with fixed health and a zero turn rate and accuracy. Placement forces each unit, and removal
 * clears physics and passes the unit to the boss target's b.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

final class BossShieldTurret extends TurbineTurret {
	final BossEnemy boss;
	
	BossShieldTurret(BossEnemy boss) {
		super();
		this.boss = boss;
	}
	
	@Override
	public final void reset() {
		super.reset();
		this.frameCount = 3;
		this.setPathMode(0);
		this.setTurnRate(0);
		this.setAccuracy(0);
		this.setHealth(55800f);
		this.setMaxHealth(55800f);
	}
	
	@Override
	protected final void onEntityPlaced(Unit entity, float x, float y) {
		super.onEntityPlaced(entity, x, y);
		entity.isForced = true;
	}
	
	@Override
	protected final void onEntityRemoved(Unit entity) {
		// Physics is cleared before the unit is handed to the target, and this override does not
		// call super.
		this.physics = null;
		boss.target.b(entity);
	}
}
