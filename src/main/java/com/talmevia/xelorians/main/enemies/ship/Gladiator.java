/*
 * Configures a 64 by 64 ship with a plasma gun at (0, 0) and burst count 4, starting at level 16.
 * reset sets 2400 health and max health, then overrides both for levels -1 and 0 before
 * applyDifficulty.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public final class Gladiator extends LevelBase
{
	public Gladiator(final int id)
	{
		super(id, new PlasmaGunWeapon(id, 16, new Point2D(0, 0)));
		this.spriteSize = new Point(64, 64);
		this.particleConfig.setMotion(0.7f, 2.0f, 0.7f, 2.0f);
		this.burstCount = 4;
		this.initLevel("gladiator", true);
		this.startLevel(16);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		this.setShotCount(3);
		this.frameCount = 2;
		this.setScale(1.2f, 1.5f);
		this.maxRange = 340;
		this.setHealth(2400);
		this.setMaxHealth(2400);
		// Index -1 gives 1200 and 1200. Index 0 sets health 2400, then max 1200 fills it to 1200.
		// Any other index keeps 2400 and 2400.
		if (this.getLevel() == -1)
		{
			this.setHealth(1200);
			this.setMaxHealth(1200);
		}
		if (this.getLevel() == 0)
		{
			this.setHealth(2400);
			this.setMaxHealth(1200);
		}
		// Runs after the level overrides, so it works on the final health values.
		this.applyDifficulty();
	}
}
