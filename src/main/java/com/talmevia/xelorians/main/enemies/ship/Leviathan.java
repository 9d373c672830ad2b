/*
 * Configures a 32 by 32 targetable ship with a blaster at (0, 0), given the argument 10, and burst
 * count 2, starting at level 12. reset restores three frames, two shots, scale 1.5, range 300 and
 * 600 health before applyDifficulty.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.enemy.shot.BlasterEnemy;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public class Leviathan extends LevelBase
{
	public Leviathan(final int id)
	{
		super(id, new BlasterEnemy(id, 10, new Point2D(0, 0)));
		this.spriteSize = new Point(32, 32);
		this.particleConfig.setMotion(0.4f, 1.9f, 0.4f, 1.9f);
		this.isTargetable = true;
		this.burstCount = 2;
		this.initLevel("leviathan", true);
		this.startLevel(12);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		this.frameCount = 3;
		this.setShotCount(2);
		this.setUniformScale(1.5f);
		this.maxRange = 300;
		this.setHealth(600);
		this.setMaxHealth(600);
		this.applyDifficulty();
	}
}
