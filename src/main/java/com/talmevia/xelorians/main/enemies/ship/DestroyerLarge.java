/*
 * Sets up a larger destroyer variant that fires rockets from 30 units left of center, with a
 * mirrored point 30 units right, spawn points at y 29 and a burst count of 5. It starts at level
 * 12, and reset gives it 3200 health. Unlike Destroyer, its constructor never sets isTargetable.
 * positionEntity wraps the base placement with two particle bursts.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import org.anddev.andengine.f.d;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.SpawnPoint;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.RocketEnemy;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public final class DestroyerLarge extends LevelBase
{
	
	public DestroyerLarge(final int id)
	{
		super(id, new RocketEnemy(id, 12, new Point2D(-30, 0)));
		this.currentBehavior.addPoint(30.0f, 0.0f);
		this.burstCount = 5;
		this.spriteSize = new Point(64, 64);
		this.addWeapon(new SpawnPoint(16.0f, 29f));
		this.addWeapon(new SpawnPoint(48.0F, 29f));
		this.particleConfig.size = 0.4f;
		this.particleConfig.setMotion(0.8f, 1.3f, 0.8f, 1.3f);
		this.initLevel("destroyer", true);
		if (this.attachment != null)
		{
			this.attachment.activate();
		}
		this.startLevel(12);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		this.frameCount = 2;
		this.setShotCount(2);
		this.visible2 = true;
		this.setUniformScale(1.3f);
		this.maxRange = 80;
		this.setHealth(3200);
		this.setMaxHealth(3200);
		this.applyDifficulty();
		this.pathMode = 2;
	}
	
	@Override
	public void positionEntity(final Unit spawn)
	{
		super.positionEntity(spawn);
		
		// Same anchor as the other destroyers, built from spawn.M, g_(), spawn.N and j(). The
		// first burst adds d.a(10, 30) on each axis and the second subtracts it.
		final float[] pos = {
				spawn.M + spawn.g_() / 2f, spawn.N + spawn.j() / 2f};
		
		MyGame.instance.engineController.particleManager.emitAt(
				this.particleConfig,
				pos[0] + d.a(10, 30),
				pos[1] + d.a(10, 30));
		
		MyGame.instance.engineController.particleManager.emitAt(
				this.particleConfig,
				pos[0] - d.a(10, 30),
				pos[1] - d.a(10, 30));
		
	}
}
