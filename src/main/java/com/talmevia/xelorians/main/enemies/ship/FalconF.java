/*
 * Configures a 64 by 32 ship, starting at level 8 with 5500 health. Its core weapon is a
 * FalconFCore, and it has one spawn point at (19.5, 0) aimed at 180 degrees with range 80.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.graphics.SpawnPoint;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public final class FalconF extends LevelBase
{
	
	public FalconF(final int id)
	{
		// -(64f / 4f) is -16, a quarter of the 64-unit sprite width set a few lines below.
		super(id, new FalconFCore(id, new Point2D(-(64f / 4f), 0f)));
		this.addWeapon(new SpawnPoint(19.5f, 0.0f, 180.0f, 80));
		this.currentBehavior.addPoint(12.0F, 0f);
		this.spriteSize = new Point(64, 32);
		this.particleConfig.setMotion(0.7f, 1.8f, 0.7f, 1.8f);
		this.initLevel("falcon_F", true);
		this.startLevel(8);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		this.setShotCount(2);
		this.frameCount = 2;
		this.setUniformScale(1.5f);
		this.maxRange = 340;
		this.setHealth(5500);
		this.setMaxHealth(5500);
		this.applyDifficulty();
		
	}
}
