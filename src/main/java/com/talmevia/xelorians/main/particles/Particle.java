/*
 * Pooled sprite for one particle of a given ParticleConfig, created once per pool item and reused.
 * The constructor builds fadeSequence, a t with a ParticleReleaseTrigger and an effect that starts
 * with scaleSequence: a p group for shape 1, otherwise a t sequence. It adds the sprite to the
 * ParticleEffect registered for its config and parks it at (-510,-510). activate and spawnAt reset
 * the chain, centre the sprite on a point and raise ParticleManager.activeCount. The trigger hands
 * onFinished to the EffectManager, and onFinished calls release, which lowers the count and
 * returns the sprite to its config's pool.
 */
package com.talmevia.xelorians.main.particles;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.modifiers.MoveXModifier;

import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.m;
import org.anddev.andengine.d.a.p;
import org.anddev.andengine.d.a.s;
import org.anddev.andengine.d.a.t;
import org.anddev.andengine.opengl.c.c.b_2;

public final class Particle extends org.anddev.andengine.d.f.d {
	
	@SuppressWarnings("unused")
	private m moveModifier;
	private t fadeSequence;
	private s scaleSequence;
	@SuppressWarnings("unused")
	private MoveXModifier offsetModifier;
	private ParticleConfig config;
	Runnable onFinished;
	
	public Particle(b_2 textureRegion, org.anddev.andengine.opengl.e.b spriteVertexBuffer, ParticleConfig config) {
		super(-510, -510, textureRegion, spriteVertexBuffer);
		this.config = config;
		onFinished = new ParticleReleaser(this);
		
		// Example: with size 0.3, baseScale is 0.3 plus d.b(0, 0.06). baseScale is then passed as
		// the first argument to scaleSequence, both m modifiers and the shape-1 fade.
		float baseScale = config.size + org.anddev.andengine.f.d.b(0, config.size / 5);
		scaleSequence = new s( 
			baseScale, 
			config.originX, 
			config.originY + org.anddev.andengine.f.d.b(0, config.originY/5),
			config.originX, 
			config.velocityY + org.anddev.andengine.f.d.b(0, config.velocityY/5 )
		);
		
		moveModifier = new m(baseScale, 0);
		offsetModifier = new MoveXModifier(baseScale, 0);
		i effect = null;
		
		if (config.shape == 1)
		{
			effect = new p( 
					scaleSequence, 
					new m(baseScale, MyGame.baseScale / 10f), 
					new org.anddev.andengine.d.a.a(baseScale, D() , 0)
				);

		}
		else
		{
			effect = new t( 
					scaleSequence, 
					new org.anddev.andengine.d.a.a(0.05f, D(), 0)
				);
		}
	
		fadeSequence = new t( 
				new ParticleReleaseTrigger(this), 
				effect
			);
		
		fadeSequence.a(false);
		
		
		a(770, 1);
		a(false);
		d(true);
		
		this.a(fadeSequence);
		
		// ParticleManager.scenes must already hold a ParticleEffect for this config, or the cast
		// or b call here fails. ParticleManager.obtain puts the scene in before it creates the
		// pool.
		ParticleEffect holder = (ParticleEffect) ParticleManager.scenes.get(config);
		holder.b(this);
		
		Q();
	}
	
	/**
	 * Same as spawnAt except that the colour comes from the settings argument, not from the
	 * particle's own config.
	 */
	public final void activate(float x, float y, ParticleConfig settings)
	{
		ParticleManager.activeCount++;
		fadeSequence.c();
		f(0.1f);
		b(settings.red, settings.green, settings.blue, org.anddev.andengine.f.d.b(0.95F, 1F));
		// The point is shifted by half of X and Y. For example, with X = Y = 32, a request at
		// (100,100) places the sprite at (84,84).
		float cx = x - X/2f;
		float cy = y - Y/2f;
		a(cx, cy);
		a(true);
		d(false);
	}

	public final void spawnAt(float x, float y)
	{
		ParticleManager.activeCount++;
		fadeSequence.c();
		f(0.1f);
		b(config.red, config.green, config.blue, org.anddev.andengine.f.d.b(0.95F, 1F));
		float cx = x - X/2f;
		float cy = y - Y/2f;
		a(cx, cy);
		a(true);
		d(false);
	}
	
	public final void release()
	{
		// This decrement pairs with the increment in activate or spawnAt. The 16-particle cap in
		// ParticleManager depends on the two staying balanced.
		ParticleManager.activeCount--;
		a(false);
		d(true);
		ParticlePool pool = (ParticlePool)ParticleManager.pools.get(config);
		pool.c(this);
	}
	
}
