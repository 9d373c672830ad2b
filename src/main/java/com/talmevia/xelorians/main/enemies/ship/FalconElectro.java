/*
 * Configures a wide 128 by 64 ship with a blue homing shot at (-32, 10), a mirrored point at (32,
 * 10), and one spawn point at (37, 13) with angle 0, range 140 and mode 2. It starts at level 2.
 * reset enables config and sets 4300 health and path mode 2, and positionEntity adds two particle
 * bursts around each placed entity.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import org.anddev.andengine.f.d;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.SpawnPoint;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.BlueHomingShot;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public final class FalconElectro extends LevelBase
{
	public FalconElectro(final int id)
	{
		super(id, new BlueHomingShot(id, new Point2D(-32, 10)));
		this.currentBehavior.addPoint(32.0f, 10.0f);
		this.isTargetable = true;
		this.burstCount = 5;
		this.spriteSize = new Point(128, 64);
		// mode is changed before the point is handed to addWeapon.
		SpawnPoint spawnPoint = new SpawnPoint(37.0f, 13.0f, 0.0f, 140);
		spawnPoint.mode = 2;
		this.addWeapon(spawnPoint);
		this.particleConfig.size = 0.4f;
		this.particleConfig.setMotion(1.0f, 2.0f, 1.0f, 2.0f);
		this.initLevel("falcon_electro", true);
		if (this.attachment != null)
		{
			this.attachment.activate();
		}
		this.startLevel(2);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		this.firstFrame = false;
		// config.enabled is switched on during every reset, after super.reset, rather than once in
		// the constructor.
		this.config.enabled = true;
		this.frameCount = 2;
		this.setShotCount(2);
		this.visible2 = true;
		this.setUniformScale(1.5f);
		this.maxRange = 140;
		this.setHealth(4300);
		this.setMaxHealth(4300);
		this.applyDifficulty();
		this.pathMode = 2;
	}
	
	@Override
	public void positionEntity(Unit spawn)
	{
		super.positionEntity(spawn);
		
		// The bursts land on opposite sides of the anchor built from spawn.M, g_(), spawn.N and
		// j(), offset by d.a(10, 30) in each direction.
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
