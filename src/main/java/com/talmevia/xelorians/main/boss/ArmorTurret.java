/*
 * A BossTurret variant owned by a TwinTurretBoss. It keeps the base reset and particle bursts but
 * raises health to 55800, marks placed units forced, calls the owner's shockWave on positioning
 * and hands removed units to owner.target.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

final class ArmorTurret extends BossTurret {
	final TwinTurretBoss owner;

	ArmorTurret(TwinTurretBoss turretBoss) {
		this.owner = turretBoss;
	}

	@Override
	public final void reset() {
		super.reset();
		setPathMode(0);
		this.setTurnRate(0.0f);
		this.setAccuracy(0.0f);
		// These run after super.reset, so they replace the 52500 health and the applyStats state
		// BossTurret sets.
		this.setMaxHealth(55800.0f);
		this.setHealth(55800.0f);
	}

	@Override
	protected final void onEntityPlaced(Unit unit, float f, float f2) {
		super.onEntityPlaced(unit, f, f2);
		unit.isForced = true;
	}

	@Override
	public final void positionEntity(Unit unit) {
		super.positionEntity(unit);
		this.owner.shockWave.setSpawnParams(1, 1, 0.1f);
	}

	@Override
	protected final void onEntityRemoved(Unit unit) {
		// super.onEntityRemoved is not called; physics is cleared and the unit goes to
		// owner.target.b.
		this.physics = null;
		this.owner.target.b(unit);
	}
}
