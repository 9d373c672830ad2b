/*
 * Draws an effect that follows a Unit and grows as that unit's shield drops. Each update reads the
 * target's shield percent and compares it with the target's data.config limits. While the value is
 * inside those limits, the config's variant, scale, tint and ranges are copied in, and the bounds
 * are scaled by the inverse of the shield fraction. The sprite's position is then set from the
 * target's position. SpritePool creates these sprites and recycles them, and setTarget links each
 * one to a unit.
 */
package com.talmevia.xelorians.main.spawn;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.Unit;

import org.anddev.andengine.d.b.b.g;
import org.anddev.andengine.d.b.b_2;
import org.anddev.andengine.d.b.c.f;
import org.anddev.andengine.d.b.c.h;

public final class PlayerSprite extends b_2 {
	public Unit target;
	public boolean hidden;
	/**
	 * These start at -40 to 40 and 110 to 250, the same as the SpawnSettings defaults. They are
	 * overwritten from the target's config on each update that applies it.
	 */
	float[] xRange;
	float[] yRange;
	private g bounds;
	/**
	 * Kept as a field so that update can change its colour components in place.
	 */
	private org.anddev.andengine.d.b.c.e tintModifier;
	
	public PlayerSprite()
	{
		super(new org.anddev.andengine.d.b.a.c(), 21.0f, 26.0f, 32, MyGame.instance.pointParticleSprite);
		xRange = new float[2];
		yRange = new float[2];
		hidden = false;
		xRange[0] = -40.0f;
		xRange[1] = 40.0f;
		yRange[0] = 110f;
		yRange[1] = 250f;
		
		bounds = new g(xRange[0], xRange[1], yRange[0], yRange[1]);	
		tintModifier = new org.anddev.andengine.d.b.c.e(1f, 0, 0.5f, 0f, 0f, 0f, 0f,0.7f);
		
		this.a(new org.anddev.andengine.d.b.b.e(1f, 0, 0f));
		this.a(new org.anddev.andengine.d.b.b.a());
		this.a(bounds);
		this.a(new h(3f,0.7f));
		this.a(tintModifier);
		this.a(new org.anddev.andengine.d.b.c.a(0f, 1f, 0.7f));
		this.a(new f(0.7f, 0.7f));
			
		this.c(16);
		
	}
	
	/**
	 * Nothing happens unless target is non-null and not removed.
	 */
	@Override
	protected final void a(float pSecondsElapsed) {
		
		super.a(pSecondsElapsed);
		if(target != null && target.removed == false)
		{
					this.b(true);
					float healthFactor = target.getStats().getShieldPercent() / 100f; 
					
					// The fraction is shield percent divided by 100. For example, at 80% shield,
					// 0.8 is below the default minFactor of 1.0, so factor is 1.25. That is within
					// maxFactor 1.7, so with f = 1.0 the x bounds become -50 to 50 and the y
					// bounds 137.5 to 312.5. At 50% shield, factor is 2.0, so the config is
					// skipped but the position is still updated. At 0% the float division gives
					// Infinity, which also skips the config.
					if(healthFactor < target.data.config.minFactor) {
					// the emitter grows with the inverse of the remaining shield
					float     factor  = 1.0f / healthFactor;
					if(factor <= target.data.config.maxFactor) {
						// c and menuScene.F() are called only when w() differs from the configured
						// variant, so an unchanged variant causes no extra call.
						if(this.w() != target.data.config.variant)
						{
							this.c(target.data.config.variant);	
							MyGame.instance.menuScene.F();
						}
						
						// f is assigned before the bounds are computed, because both bounds calls
						// multiply by f.
						this.f = target.data.config.baseScale;
						tintModifier.d = target.data.config.tintRed;
						tintModifier.e =  target.data.config.tintGreen;
						tintModifier.a = target.data.config.tintBlue;
						tintModifier.b = target.data.config.tintAlpha;
						tintModifier.f = target.data.config.glowRed;
						tintModifier.g = target.data.config.glowAlpha;
						xRange[0] = target.data.config.xRange[0];
						xRange[1] = target.data.config.xRange[1];
						yRange[0] = target.data.config.yRange[0];
						yRange[1] = target.data.config.yRange[1];
						bounds.a(xRange[0] * factor * f, xRange[1] * factor * f);
						bounds.b(yRange[0] * factor * f, yRange[1] * factor * f);
						
						
						e = factor;
								
						}
						
							this.b(true);
							// The x argument is half of target.g_() minus half of
							// pointParticleSprite.b(), and the y argument is half of target.j().
							float[] pos = target.g(-MyGame.instance.pointParticleSprite.b()/2  + (target.g_() / 2.0f), target.j() / 2.0f );
							((org.anddev.andengine.d.b.a.c)this.d()).a(pos[0], pos[1]);
			
					}
					 else {
						this.b(false);
					}
			
		}

	}

	public final void setTarget(Unit target)
	{
		this.target = target;

	}

	public final void deactivate() {
		b(false);
		
	}
	/**
	 * Calls c(16) before the base call, the same value the constructor passes.
	 */
	@Override
	public final boolean c_()
	{
		 c(16);
		return super.c_();
	}
	
}
