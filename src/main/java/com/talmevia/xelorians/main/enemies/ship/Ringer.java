/*
 * Configures a 32 by 32 ship with a blaster at (0, 0), given the argument 5, starting at level 12.
 * It adds two spawn points built from the single values 10 and 22. reset restores two frames, two
 * shots, scale 1.3, range 280 and 700 health, then calls applyDifficulty.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.graphics.SpawnPoint;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.enemy.shot.BlasterEnemy;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public final class Ringer extends LevelBase
{
	public Ringer(final int id)
	{
		super(id, new BlasterEnemy(id, 5, new Point2D(0, 0)));
		this.spriteSize = new Point(32, 32);
		this.particleConfig.setMotion(0.4f, 2.2f, 0.4f, 2.2f);
		this.addWeapon(new SpawnPoint(10));
		this.addWeapon(new SpawnPoint(22));
		this.initLevel("ringer", true);
		this.startLevel(12);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		this.frameCount = 2;
		this.setShotCount(2);
		this.setUniformScale(1.3f);
		this.maxRange = 280;
		this.setHealth(700);
		this.setMaxHealth(700);
		this.applyDifficulty();
	}
}
