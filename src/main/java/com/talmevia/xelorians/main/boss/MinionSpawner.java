/*
 * A turret owned by a BossStage. On reset it gets fixed stats with equal health and max health of
 * 255800, so it starts full. Each placed unit is marked isForced. On removal, the turret drops its
 * physics and hands the unit to stage.target.data.positionEntity.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

final class MinionSpawner extends TurbineTurret {
	final BossStage stage;
	MinionSpawner(BossStage stage) {
		super();
		this.stage = stage;
		
	}

	@Override
	public final void reset()
	{
		super.reset();
		setLayer(2);
		setUniformScale(1.1f);
		frameCount = 3;
		setPathMode(0);
		// Turn rate and accuracy are both zero and path mode is 0.
		setTurnRate(0.0f);
		setAccuracy(0.0f);
		setHealth(255800);
		setMaxHealth(255800);
	}
	
	@Override
	protected final void onEntityPlaced(Unit play, float x, float y)
	{
		super.onEntityPlaced(play, x, y);
		play.isForced = true;
	}
	
	@Override
	protected final void onEntityRemoved(Unit play)
	{
		// This override does not call the superclass. It clears physics and then passes the unit
		// to the stage target's positionEntity.
		this.physics = null;
		stage.target.data.positionEntity(play);
	}
}
