/*
 * Static registry that maps each ParticleConfig to one ParticleEffect scene and one ParticlePool,
 * with a shared activeCount. The constructor must run before obtain, because it creates the maps
 * that reset sets to null. obtain creates the scene before the pool, because Particle's
 * constructor looks that scene up.
 */
package com.talmevia.xelorians.main.particles;

import com.talmevia.xelorians.main.entity.Unit;

import java.util.HashMap;

public final class ParticleManager {
	
	public static HashMap pools;
	public static HashMap scenes;
	public static int activeCount = 0;
	
	public ParticleManager()
	{
		pools = new HashMap<Object, Object>();
		scenes = new HashMap<Object, Object>();
		activeCount = 0;
	}
	
	public static final Particle obtain(ParticleConfig config)
	{	
		if (!scenes.containsKey(config))
			scenes.put(config, new ParticleEffect());

		Particle unit;
		if (pools.containsKey(config))
		{
			unit = (Particle) ((ParticlePool)pools.get(config)).e();
		}
		else
		{
			pools.put(config, new ParticlePool(config));
			unit = (Particle) ((ParticlePool)pools.get(config)).e();
		}
		return unit;
	}
	
	public static void reset()
	{
		pools = null;
		scenes = null;
	}
		
	public static void emitFor(Unit u)
	{
		// Emission always needs canEmit(). Below 16 active particles any config emits; at 16 or
		// more, only looping configs do. For example, with activeCount 16 and looping false,
		// nothing is spawned.
		if ( (activeCount < 16 && u.data.canEmit()) 
			 || (u.data.particleConfig.looping && u.data.canEmit()))
		{
			if (u.isForced)
			{
				Particle p = ParticleManager.obtain(u.data.particleConfig);
				// Forced units emit at the point u.g returns for half of g_() and half of j();
				// other units emit at M + X/2, N + Y.
				float[] pos = u.g(u.g_()/2f,u.j()/2f);
				p.spawnAt(pos[0], pos[1]);
			}
			else
			{
				ParticleManager.obtain(u.data.particleConfig).spawnAt(u.M + u.X / 2f, u.N + u.Y);
			}
		}
	}
	
	public static void emitAt(ParticleConfig config, float x, float y)
	{
			// Unlike emitFor, there is no exception for looping configs here.
			if (activeCount < 16)
			ParticleManager.obtain(config).activate(x, y, config);
	}
}
