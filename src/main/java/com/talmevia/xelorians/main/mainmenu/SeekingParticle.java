/*
 * Pooled sprite that each frame measures its distance to the pool's target, passes a value scaled
 * from that distance to f, and past emitterConfig.m() calls G() and hands itself back to the pool.
 */
package com.talmevia.xelorians.main.mainmenu;

import org.anddev.andengine.opengl.c.c.b_2;

final class SeekingParticle extends org.anddev.andengine.d.f.d
{	
	final SpriteParticlePool pool;
	
	SeekingParticle(SpriteParticlePool pool_, b_2 txt)
	{
		super(10, 10, txt);
		pool = pool_;
	}
	
	@Override
	protected final void a(float secondsElapsed)
	{
		super.a(secondsElapsed);
		float dist = Math.abs(org.anddev.andengine.f.d.a(this.x(), this.y(), pool.target.x(), pool.target.y()));
		// With l() of 200 and a distance of 50, f receives 50 / 100 × 0.8 = 0.4.
		f(dist / (pool.emitterConfig.l() / 2.0F) * 0.8f);
		// Return to the pool once out of range
		if ( dist > pool.emitterConfig.m() )
		{
			G();
		    pool.c( this );

		}
	}
}
