/*
 * Configures a ship with a plasma gun at (0, 0) and 500 health. The two constructors differ only
 * in starting level: 3 for the one-argument form and 30 when the byte argument is given.
 */
package com.talmevia.xelorians.main.enemies.ship;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public class FalconX extends LevelBase
{
	
	public FalconX(final int id)
	{
		super(id, new PlasmaGunWeapon(id, 8, new Point2D(0, 0)));
		this.particleConfig.setMotion(0.7f, 1.5f, 0.7f, 1.5f);
		this.initLevel("falcon_X", true);
		this.startLevel(3);
	}
	
	/**
	 * optionalParam is not read, so its value has no effect beyond selecting this overload.
	 */
	public FalconX(final int id, final byte optionalParam)
	{
		super(id, new PlasmaGunWeapon(id, 8, new Point2D(0, 0)));
		this.particleConfig.setMotion(0.7f, 1.5f, 0.7f, 1.5f);
		this.initLevel("falcon_X", true);
		this.startLevel(30);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		this.setShotCount(2);
		this.frameCount = 2;
		this.setUniformScale(1.5f);
		this.maxRange = 400;
		this.setHealth(500);
		this.setMaxHealth(500);
		this.applyDifficulty();
	}
}
