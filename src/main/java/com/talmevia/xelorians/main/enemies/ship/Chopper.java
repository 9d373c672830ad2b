/*
 * Configures an enemy ship with one plasma gun at offset (0, 0) and a 32 by 64 sprite, then starts
 * it at level 15. Each time the base class resets it, reset restores three frames, three shots,
 * scale 0.7 by 1.1, range 640 and 900 health.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public class Chopper extends LevelBase
{
	public Chopper(final int id)
	{
		super(id, new PlasmaGunWeapon(id, 6, new Point2D(0, 0)));
		this.spriteSize = new Point(32, 64);
		this.particleConfig.setMotion(0.7f, 2.4f, 0.7f, 2.4f);
		this.isTargetable = true;
		this.initLevel("chopper", true);
		this.startLevel(15);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		this.setShotCount(3);
		this.frameCount = 3;
		this.setScale(0.7f, 1.1f);
		this.maxRange = 640;
		this.setHealth(900);
		this.setMaxHealth(900);
		// Runs after health and max health are set, so it works on the 900 values above.
		this.applyDifficulty();
	}
}
