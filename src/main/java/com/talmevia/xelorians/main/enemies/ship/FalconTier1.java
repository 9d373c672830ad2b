/*
 * Configures a ship with a plasma gun at (0, 0), particle color set through setColor(142, 190,
 * 255), and starting level 20. reset sets max health 600 and max shield 400 but does not call
 * setHealth.
 */
package com.talmevia.xelorians.main.enemies.ship;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public final class FalconTier1 extends LevelBase
{
	
	public FalconTier1(final int id)
	{
		super(id, new PlasmaGunWeapon(id, 10, new Point2D(0, 0)));
		this.particleConfig.setColor(142f, 190f, 255f);
		this.particleConfig.setMotion(0.7f, 2.0f, 0.7f, 2.0f);
		this.initLevel("falcont1", true);
		this.startLevel(20);
	}
	
	/**
	 * Only calls the base, adding no behavior of its own.
	 */
	@Override
	protected void onEntityPlaced(final Unit spawn, final float x, final float y)
	{
		super.onEntityPlaced(spawn, x, y);
	}
		
	@Override
	public void reset()
	{
		super.reset();
		this.setShotCount(3);
		this.frameCount = 2;
		this.setScale(1.2f, 1.5f);
		this.maxRange = 340;
		this.setMaxHealth(600);
		this.setMaxShield(400);
		this.applyDifficulty();
	}
}
