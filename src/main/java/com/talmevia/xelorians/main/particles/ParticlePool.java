/*
 * Pool of Particle objects for one config. a() creates particles from the white sprite for layer
 * 0, or the ring sprite for any other layer, all sharing one vertex buffer. Its own activeCount
 * goes up in b and down in a. After each change, the config's ParticleEffect is set active while
 * that count is non-zero.
 */
package com.talmevia.xelorians.main.particles;

import android.opengl.GLES20;

import com.talmevia.xelorians.main.MyGame;

import org.anddev.andengine.opengl.c.c.b_2;

public final class ParticlePool extends org.anddev.andengine.f.b.a {
	
	private ParticleConfig config;
	public int activeCount;
	private b_2 texture;
	private org.anddev.andengine.opengl.e.b vertexBuffer;

	public ParticlePool(ParticleConfig config)
	{
		activeCount = 0;
	    this.config = config;
		
		if (config.layer == 0)
			texture = MyGame.instance.expWhiteSprite;
		else
			texture = MyGame.instance.expRingSprite;
		
	    // One buffer, sized from the texture's b() and c(), is created per pool and given to every
	    // particle the pool creates.
	    this.vertexBuffer = new org.anddev.andengine.opengl.e.b(GLES20.GL_STATIC_DRAW);
	    this.vertexBuffer.a(texture.b(), texture.c());
	}
	
	@Override
	protected final Object a()
	{
		return new Particle(texture.q(), vertexBuffer, config);
	}
	
	@Override
	protected final void a(Object p) {
		activeCount--;
		ParticleEffect e = (ParticleEffect) ParticleManager.scenes.get(config);
		e.setActive(activeCount != 0);	
	}

	@Override
	protected final void b(Object o) {
		
		Particle particle = (Particle) o;
		activeCount++;
		super.b(particle);
		
		ParticleEffect e = (ParticleEffect) ParticleManager.scenes.get(config);
		e.setActive(activeCount != 0);	
	}
	
	
}
