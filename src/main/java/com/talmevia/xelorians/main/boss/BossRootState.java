/*
 * FalconElectro2 that BossController holds as rootState to spawn its two arms. Its reset sets
 * health 58300, scale 0.7, path mode 0, zero turn rate and accuracy, and move speed 3. It marks
 * placed units forced, calls the owner's lasers on positioning and hands removed units to
 * owner.target.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemies.ship.FalconElectro2;

final class BossRootState extends FalconElectro2 {
	final BossController owner;

	BossRootState(BossController bossController) {
		this.owner = bossController;
	}

	@Override
	public final void reset() {
		super.reset();
		this.setMaxHealth(58300.0f);
		this.setHealth(58300.0f);
		this.setUniformScale(0.7f);
		this.setPathMode(0);
		this.setTurnRate(0.0f);
		this.setAccuracy(0.0f);
		this.frameCount = 3;
		this.setMoveSpeed(3.0f);
		// particleConfig.size is set after super.reset, so it overrides any base value.
		this.particleConfig.size = 0.5f;
	}

	@Override
	protected final void onEntityPlaced(Unit unit, float f, float f2) {
		super.onEntityPlaced(unit, f, f2);
		unit.isForced = true;
	}

	@Override
	public final void positionEntity(Unit unit) {
		super.positionEntity(unit);
		this.owner.lasers.setSpawnParams(1, 1, 0.1f);
	}

	/**
	 * Overrides without calling super: physics is cleared and the removed unit goes to
	 * owner.target.b.
	 */
	@Override
	public final void onEntityRemoved(Unit unit) {
		this.physics = null;
		this.owner.target.b(unit);
	}
}
