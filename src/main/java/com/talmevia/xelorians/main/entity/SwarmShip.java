/*
 * LevelBase ship that sometimes shows glow particles on bullet hits and swipes. It shakes the
 * scene each time an entity is positioned and sometimes adds a squash as well. When a level
 * starts, it obtains two glow emitters in advance.
 */
package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.weapon.base.Weapon;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.particles.ParticleManager;

public class SwarmShip extends LevelBase
{
	private ParticleConfig	glowPaint	= new ParticleConfig(
												0.2f, 0.1f,
												0.5f, 0.1f,
												0.5f,
												0
											);

	public SwarmShip(int shipIndex, Weapon firstWeapon)
	{
		super(shipIndex, firstWeapon);
		config.enabled = true;
		config.baseScale = 0.3f;
		config.tintBlue = 0.23529411764705882352941176470588f;
		// ShipBase.reset leaves burstCount alone, so this 5 holds when the ship is reused.
		this.burstCount = 5;
	}
	
	@Override
	public void reset()
	{
		super.reset();
		// Overrides the active2 = true that ShipBase.reset has just set, so a reset swarm ship
		// starts inactive and finished.
		active2 = false;
		finished = true;
	}

	@Override
	public final void onUnitHit(Unit victim, Bullet bullet)
	{
		if (org.anddev.andengine.f.d.a(1, 3) == 2)
		{
			MyGame.instance.engineController.particleManager.emitAt(
				glowPaint, bullet.x(), bullet.y()
			);
		}
	}

	@Override
	public final void onSwipe(float pX, float pY)
	{
		if (org.anddev.andengine.f.d.a(1, 3) == 2)
		{
			MyGame.instance.engineController.particleManager.emitAt(
				glowPaint, pX, pY
			);
		}
	}
	
	@Override
	public void positionEntity(Unit e)
	{
		super.positionEntity(e);
		MyGame.instance.scene.startShake();
		// The squash plays only when the call with 1 and 5 returns 1.
		if (org.anddev.andengine.f.d.a(1, 5) == 1)
		{
			((EffectManager) MyGame.instance.o()).playSquash(0.5f, 1.5f, 0.2f);
		}
	}

	@Override
	public final void startLevel(int index)
	{
		super.startLevel(index);
		for (int i = 0; i < 2; i++)
		{
			ParticleManager.obtain(glowPaint).spawnAt(-1000, -1000);
		}
	}
}
