/*
 * Group of burstSize projectiles launched together: the constructor builds them with path points
 * as their first curve scales and passes itself to the pool entity's b. fireVolley rescales and
 * launches the first count projectiles; when the last one is released, startTimer arms a 0.8 timer
 * whose listener may call scheduleRelease, which posts VolleyRunnable to hand the volley back to
 * the pool.
 */
package com.talmevia.xelorians.shooter;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.scenes.ToggleScene;

import java.util.ArrayList;

import org.anddev.andengine.opengl.c.c.b_2;

public final class Volley extends ToggleScene {

	final org.anddev.andengine.f.b.f updater;
	int activeCount = 0;
	public VolleyPool pool;
	public boolean idle = true;
	Projectile[] projectiles;
	private org.anddev.andengine.c.b.c.b timer;
	
	
	//> INIT ------------------------------------------------------------------------------------------
	public Volley(b_2 spawnerSpawnParticle, b_2 mRegion, VolleyPool pPool, ArrayList pRegularParticleTemplates, ArrayList pGrowingParticleTemplates) {
		pool = pPool;

		projectiles = new Projectile[pool.launcher.burstSize];

		for(int i=0; i < projectiles.length; i++) {
			// Projectile i takes path point i as its scale, so a path with fewer than five points
			// gives the later projectiles 0,0.
			float scaleX = pool.launcher.path.getPoint(i)[0];
			float scaleY = pool.launcher.path.getPoint(i)[1];
			projectiles[i] = new Projectile(scaleX, scaleY, spawnerSpawnParticle, mRegion, this, pRegularParticleTemplates, pGrowingParticleTemplates);
			b(projectiles[i]);
		}

		timer = new org.anddev.andengine.c.b.c.b(0.8f, new VolleyTimerListener(this));
		updater = new VolleyRunnable(this, pPool);

		pPool.entity.b(this);
	}

	//> UTILS ------------------------------------------------------------------------------------------
	public final void fireVolley(int count, float x, float y) {
		for(int i=0; i<count; i++){
			float[] target = pool.launcher.path.getPoint(org.anddev.andengine.f.d.a(0, pool.launcher.path.count-1));
			projectiles[i].mover.setScale(target[0], target[1]);
			projectiles[i].launchFrom(x, y);
		}
	}
	public final void scheduleRelease() {
		MyGame.instance.a(updater);
	}
	public final void startTimer() {
		timer.b();
		a(timer);
	}
}
