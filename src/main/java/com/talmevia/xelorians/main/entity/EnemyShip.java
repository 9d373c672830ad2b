/*
 * Enemy ship built on TexturedShip with a Blaster as its first weapon. It sometimes emits glow
 * particles where a bullet hits or the player swipes. When it is damaged at a low level early in
 * the wave, it spawns an entity through StageManager.spawnerA. Each time an entity is positioned,
 * it shakes the scene, calls explodeAt on the renderer and fires a shockwave.
 */
package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.weapon.base.Weapon;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Shockwave;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.particles.ParticleManager;

public class EnemyShip extends TexturedShip
{
	public Unit		target;
	private ParticleConfig	glowPaint	= new ParticleConfig(
												0.2f, 0.1f,
												0.5f, 0.1f,
												0.5f,
												0
											);

	public EnemyShip(int shipIndex)
	{
		super(shipIndex, new Blaster(0));
		isDirty = true;
		isTargetable = true;
		particleConfig.looping = true;
		config.enabled = true;
		glowPaint.setColor(183f, 232f, 255f);
	}
	
	/**
	 * Grows from 1 as the target's health falls below 100: health 40 gives 1 + 60/100 = 1.6,
	 * health 0 gives 2, and health 100 or more gives 1. target must be set before this is called.
	 */
	public final float getCurrentIndex()
	{
		float health = target.getStats().getHealth();
		return health >= 100 ? 1f : 1 + (100 - health) / 100;
	}
	
	@Override
	protected final void shakeAndSquash()
	{
		MyGame.instance.scene.startShake();
		((EffectManager) MyGame.instance.o()).playSquash(0.01f, 1.1f, 0.5f);
	}

	@Override
	public final float applyDamage(float damage, Unit attacker)
	{
		// Extra entities spawn only for ships of level 1 or below, and only while waveProgress is
		// under 90; attacker must then be non-null. The damage is applied afterwards in every
		// case.
		if (this.getLevel() <= 1 && StageManager.waveProgress < 90)
		{
			StageManager.spawnerA.spawnEntityAt(attacker.getCenterX(), attacker.getCenterY(), attacker);
		}
		return super.applyDamage(damage, attacker);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		selected = true;
		firstFrame = false;
		// Must come after super.reset, which sets active2 back to true.
		setActive(false);
	}
	
	@Override
	protected void onEntityPlaced(Unit e, float pX, float pY)
	{
		super.onEntityPlaced(e, pX, pY);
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
	public final void addWeapon(Weapon e)
	{
		super.addWeapon(e);
		// super.addWeapon has just made e the currentBehavior, so the flag lands on the new
		// weapon.
		currentBehavior.scaled = true;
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
		shakeAndSquash();
		// shipRenderer is created in onInit, so resources must be loaded before any entity is
		// positioned.
		shipRenderer.explodeAt(e);
		super.positionEntity(e);
		float[] pos	=
		{
			e.M + e.g_() / 2, e.N + e.j() / 2
		};
		Shockwave.explodeWithOptions(
			pos[0], pos[1], 100000000f, 400,
			0, true, false, 0, false, false
		);
	}

	@Override
	public final void startLevel(int index)
	{
		super.startLevel(index);
		for (int i = 0; i < 5; i++)
		{
			// Five glow emitters are obtained and spawned at (-1000, -1000) once the base level
			// start has run.
			ParticleManager.obtain(glowPaint).spawnAt(-1000, -1000);
		}
	}
}
