package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemies.ship.FalconElectro2;

/**
 * Spawns the boss's arms and takes the weapon shared by both arms.
 */
final class BossRootState extends FalconElectro2 {
	final BossController owner;

	BossRootState(BossController bossController) {
		this.owner = bossController;
	}

	@Override
	public final void reset() {
		super.reset();
		this.setMaxShield(58300.0f);
		this.setMaxHealth(58300.0f);
		this.setExplosionScale(0.7f);
		this.setMoveType(0);
		this.setVelocityX(0.0f);
		this.setVelocityY(0.0f);
		this.explosionType = 3;
		this.respawnDelay = 3.0f;
		this.flash.duration = 0.5f;
	}

	@Override
	protected final void onEntityPlaced(Unit unit, float f, float f2) {
		super.onEntityPlaced(unit, f, f2);
		unit.isForced = true;
	}

	@Override
	public final void positionEntity(Unit unit) {
		super.positionEntity(unit);
		// Each placement triggers the owner's lasers once.
		this.owner.lasers.setSpawnParams(1, 1, 0.1f);
	}

	@Override
	protected final void onEntityRemoved(Unit unit) {
		this.movePath = null;
		this.owner.target.b(unit);
	}
}
