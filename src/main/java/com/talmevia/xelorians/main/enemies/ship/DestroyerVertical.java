/*
 * Sets up a destroyer with a blaster weapon, two spawn points at y 15 and 7200 health, starting at
 * level 8. Like the other destroyers it emits two bursts on placement. It also emits sparks when
 * hit by a projectile or swiped. Two separate configs are involved: particleConfig for placement
 * and sparkConfig for hits and swipes.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import org.anddev.andengine.f.d;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.SpawnPoint;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.projectile.Bullet;

public final class DestroyerVertical extends LevelBase
{
	
	public DestroyerVertical(final int id)
	{
		// The blaster is given the literal 0 rather than this ship's id.
		super(id, new Blaster(0));
		this.currentBehavior.addPoint(30.0f, 0.0f);
		this.burstCount = 5;
		this.spriteSize = new Point(64, 64);
		this.addWeapon(new SpawnPoint(10f, 15f));
		this.addWeapon(new SpawnPoint(44.0f, 15f));
		this.particleConfig.size = 0.3f;
		this.particleConfig.setMotion(0.8f, 1.2f, 0.8f, 1.2f);
		this.particleConfig.setColor(0.0F, 255f, 30.0F);
		this.initLevel("destroyer_vertical", true);
		if (this.attachment != null)
		{
			this.attachment.activate();
		}
		this.startLevel(8);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		// firstFrame is cleared after super.reset, so whatever the base set is replaced here.
		this.firstFrame = false;
		this.frameCount = 2;
		this.setShotCount(2);
		this.visible2 = true;
		this.setUniformScale(1.5f);
		this.maxRange = 230;
		this.setHealth(7200);
		this.setMaxHealth(7200);
		this.applyDifficulty();
		this.pathMode = 2;
	}
	
	@Override
	public void onUnitHit(final Unit spawn, final Bullet proj)
	{
		// A spark is emitted only when d.a(1, 3) returns 2, not on every hit. It uses sparkConfig
		// rather than particleConfig.
		if (d.a(1, 3) == 2)
		{
			MyGame.instance.engineController.particleManager.emitAt(
					this.sparkConfig,
					proj.x(),
					proj.y());
		}
	}
	
	@Override
	public void onSwipe(final float x, final float y)
	{
		// Same condition as onUnitHit, but placed at the swipe point instead of the
		// projectile.
		if (d.a(1, 3) == 2)
		{
			MyGame.instance.engineController.particleManager.emitAt(
					this.sparkConfig,
					x,
					y);
		}
	}
	
	/**
	 * Although declared between methods, this field is initialized with the other instance fields
	 * while the object is built, before the constructor body runs. So it already exists when the
	 * hit or swipe handler uses it.
	 */
	private ParticleConfig sparkConfig = new ParticleConfig(0.2f, 0.1f, 0.5f,
			0.1f, 0.5f, 0);
	
	@Override
	public void positionEntity(final Unit spawn)
	{
		super.positionEntity(spawn);
		
		// The anchor combines spawn.M and half of g_() with spawn.N and half of j(). The bursts
		// are offset from it by d.a(10, 30), added for the first and subtracted for the second.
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
