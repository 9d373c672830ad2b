/*
 * Sets up a 64 by 64 ship whose FirestormCore weapon fires tracking bursts, starting at level 8
 * with 2900 health. It has one spawn point at (19.5, -4) aimed at 180 degrees with range 80. Its
 * positionEntity emits two particle bursts per placement at fixed offsets instead of d.a offsets.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.SpawnPoint;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public class Firestorm extends LevelBase
{
	public Firestorm(final int id)
	{
		super(id, new FirestormCore(id, new Point2D(0, 0)));
		this.burstCount = 4;
		this.particleConfig.size = 0.4f;
		this.particleConfig.setMotion(1.0f, 3.0f, 1.0f, 3.0f);
		this.spriteSize = new Point(64, 64);
		this.addWeapon(new SpawnPoint(19.5f, -4.0f, 180.0f, 80));
		this.isTargetable = true;
		this.initLevel("firestorm", true);
		this.startLevel(8);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		this.setShotCount(2);
		this.frameCount = 2;
		this.setUniformScale(1.6f);
		this.maxRange = 440;
		this.setHealth(2900);
		this.setMaxHealth(2900);
		this.applyDifficulty();
	}
	
	@Override
	public final void positionEntity(Unit spawn)
	{
		super.positionEntity(spawn);
		
		// The anchor comes from spawn.g applied to half of g_() and half of j(). The first burst
		// subtracts 10 from both coordinates and the second adds 10, so an anchor of (100, 50)
		// gives (90, 40) and (110, 60).
		final float[] pos = spawn.g(
				spawn.g_() / 2f, spawn.j() / 2f);
		
		MyGame.instance.engineController.particleManager.emitAt(
				this.particleConfig,
				pos[0] - 10.0f,
				pos[1] - 10.0f);
		
		MyGame.instance.engineController.particleManager.emitAt(
				this.particleConfig,
				pos[0] + 10.0f,
				pos[1] + 10.0f);
	}
}
