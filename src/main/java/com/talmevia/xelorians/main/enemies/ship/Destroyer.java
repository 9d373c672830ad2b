/*
 * Builds a heavy enemy ship whose homing weapon sits 30 units left of center, with a second point
 * 30 units right and two spawn points at y 27. The constructor sets everything up before initLevel
 * and startLevel(8). reset re-applies combat values with 4200 health, and positionEntity adds two
 * particle bursts each time the base places an entity.
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import org.anddev.andengine.f.d;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.SpawnPoint;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.HomingShot;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public class Destroyer extends LevelBase
{
	
	public Destroyer(final int id)
	{
		super(id, new HomingShot(id, 22, new Point2D(-30, 0)));
		// Mirrors the weapon's -30 x offset on the other side of center.
		this.currentBehavior.addPoint(30.0f, 0.0f);
		this.burstCount = 4;
		this.spriteSize = new Point(64, 64);
		this.addWeapon(new SpawnPoint(16.0f, 27.0f));
		this.addWeapon(new SpawnPoint(48.0F, 27f));
		this.particleConfig.size = 0.4f;
		this.particleConfig.setMotion(0.8f, 1.3f, 0.8f, 1.3f);
		this.isTargetable = true;
		this.initLevel("destroyer", true);
		// attachment is activated only when it is non-null after initLevel has run.
		if (this.attachment != null)
		{
			this.attachment.activate();
		}
		this.startLevel(8);
	}
	
	@Override
	public final void reset()
	{
		super.reset();
		this.frameCount = 2;
		this.setShotCount(2);
		this.visible2 = true;
		this.setUniformScale(1.3f);
		this.maxRange = 80;
		this.setHealth(4200);
		this.setMaxHealth(4200);
		this.applyDifficulty();
		this.pathMode = 2;
	}
	
	@Override
	public final void positionEntity(final Unit spawn)
	{
		super.positionEntity(spawn);
		
		// The anchor is spawn.M plus half of g_(), and spawn.N plus half of j(). The first burst
		// adds the d.a(10, 30) results to each coordinate and the second subtracts them, so the
		// two land on opposite sides of the anchor.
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
