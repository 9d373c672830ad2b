/*
 * Sets up a 128 by 128 variant with the same blue homing shot, starting at level 2 with 12300
 * health. It has two spawn points at (37, 37), one at angle 0 and one at 90, both with range 140
 * and mode 2. Its scoring hook redraws a scored unit's status bar arc toward another active
 * entity. Its placement hook pairs one particle burst with a shockwave at the center.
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
import com.talmevia.xelorians.main.projectile.Shockwave;

public final class FalconElectroBlur extends LevelBase
{
	public FalconElectroBlur(final int id)
	{
		super(id, new BlueHomingShot(id, new Point2D(-32, 10)));
		this.currentBehavior.addPoint(32.0f, 10.0f);
		// Unlike FalconElectro, config is enabled once here in the constructor rather than in
		// reset.
		this.config.enabled = true;
		this.spriteSize = new Point(128, 128);
		this.burstCount = 5;
		SpawnPoint spawnPoint1 = new SpawnPoint(37.0f, 37.0f, 0.0f, 140);
		spawnPoint1.mode = 2;
		this.addWeapon(spawnPoint1);
		SpawnPoint spawnPoint2 = new SpawnPoint(37.0f, 37.0f, 90.0F, 140);
		spawnPoint2.mode = 2;
		this.addWeapon(spawnPoint2);
		this.particleConfig.size = 0.3f;
		this.particleConfig.setMotion(1.0f, 3.0f, 1.0f, 3.0f);
		this.initLevel("falcon_electro_4_blur", true);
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
		this.frameCount = 3;
		this.scale = 1.4f;
		this.setShotCount(2);
		this.visible2 = true;
		this.setUniformScale(1.8f);
		this.maxRange = 180;
		this.setHealth(12300);
		this.setMaxHealth(12300);
		this.applyDifficulty();
	}
	
	@Override
	protected void onEntityPlaced(Unit spawn, float x, float y)
	{
		super.onEntityPlaced(spawn, x, y);
	}
	
	@Override
	public void onEntityScored(float damage, Unit spawn)
	{
		super.onEntityScored(damage, spawn);
		if (spawn.statusBar != null)
		{
			// container.a(false) runs first, and a(true) runs only if a curve was drawn, so a unit
			// with no partner or a nonzero state stays at a(false). Example: with activeEntities
			// [spawn, A, B] and spawn.state 0, the curve goes to A's center and B is skipped. With
			// state 1, no curve is drawn.
			spawn.statusBar.container.a(false);
			// link the unit's arc to the first other active entity, shown only if one was found
			boolean updated = false;
			for (final Unit remoteSpawn : this.activeEntities)
			{
				if (spawn != remoteSpawn && !updated)
				{
					if (spawn.state == 0)
					{
						// Each endpoint is that unit's M plus half its X, and N plus half its Y.
						spawn.statusBar.updateCurve(
								spawn.M + spawn.X / 2f,
								spawn.N + spawn.Y / 2f,
								remoteSpawn.M + remoteSpawn.X / 2f,
								remoteSpawn.N + remoteSpawn.Y / 2f);
						updated = true;
					}
				}
			}
			if (updated)
			{
				spawn.statusBar.container.a(true);
			}
		}
	}
	@Override
	public void positionEntity(Unit spawn)
	{
		super.positionEntity(spawn);
		
		// The shockwave uses the same anchor as the particle burst but without the d.a offset.
		final float[] pos = {
				spawn.M + spawn.g_() / 2f, spawn.N + spawn.j() / 2f};
		
		MyGame.instance.engineController.particleManager.emitAt(
				this.particleConfig,
				pos[0] + d.a(10, 30),
				pos[1] + d.a(10, 30));
		
		Shockwave.explode(pos[0], pos[1], 3000.0F, 250.0F, 50.0F, false, true);
	}
}
