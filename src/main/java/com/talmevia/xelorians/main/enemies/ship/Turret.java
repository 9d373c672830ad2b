/*
 * Sets up a turret on the SwarmShip base rather than LevelBase, armed with an arc weapon at (0, 0)
 * and starting at level 4. reset retunes currentBehavior to fire tracking bursts of 4 with 0.8 at
 * interval 0.08.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.enemy.shot.ArcEnemy;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public final class Turret extends SwarmShip
{
	public Turret(final int id)
	{
		super(id, new ArcEnemy(id, new Point2D(0, 0)));
		this.particleConfig.setColor(51f, 255f, 51f);
		this.spriteSize = new Point(64, 32);
		this.particleConfig.setMotion(0.4f, 3.8f, 0.4f, 3.8f);
		this.initLevel("turret", true);
		this.startLevel(4);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		// These run after super.reset, so they replace whatever burst settings the base reset
		// left.
		this.currentBehavior.setInterval(0.08f);
		this.currentBehavior.setBurst(4, 0.8f);
		this.currentBehavior.weaponState.tracking = true;
		this.maxRange = 120;
		this.setShotCount(2);
		this.frameCount = 1;
		this.setUniformScale(1.3f);
		this.visible2 = true;
		// Max health is set first and health after it, leaving health at 8200, below the 9000
		// maximum.
		this.setMaxHealth(9000);
		this.setHealth(8200);
		this.applyDifficulty();
	}
}
