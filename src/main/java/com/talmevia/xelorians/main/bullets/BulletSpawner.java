/*
 * Owns a BulletPool and its settings and fires bullets as segments from (x1,y1) to (x2,y2). Each
 * constructor calls spawn settings.count times. spawn takes a bullet from the pool only while
 * activeCount is below count and the segment is short enough.
 */
package com.talmevia.xelorians.main.bullets;

import org.anddev.andengine.d.c_2;

public final class BulletSpawner {
	public BulletPool pool;
	public int activeCount = 0;
	public BulletSettings settings;

	public BulletSpawner(c_2 scene) {
		settings = new BulletSettings();
		pool = new BulletPool(scene, this);
		for(int i = 0; i < settings.count; i++) spawn(-5100f, -5100f, -200f, -500f);
	}
	public BulletSpawner(c_2 scene, BulletSettings settings) {
		this.settings = settings;
		pool = new BulletPool(scene, this);
		for(int i = 0; i < settings.count; i++) spawn(-5100f, -5100f, -200f, -500f);
	}

	/**
	 * Nulls settings, so any later call to spawn throws a NullPointerException.
	 */
	public void dispose() {
		settings = null;
		if(pool != null) pool.dispose();
		pool = null;
	}

	public void spawn(float x1, float y1, float x2, float y2) {
		float xDiff = Math.abs(x2 - x1);
		float yDiff = Math.abs(y2 - y1);
		// Both axes must span under 70: (0,0) to (50,60) passes, but (0,0) to (0,80) is rejected
		// because yDiff is 80.
		if(!(activeCount < settings.count && xDiff < 70 && yDiff < 70)) return;

		Bullet b = ((Bullet) pool.e());

		b.handler.c();

		b.a(x1, y1, x2, y2);

		b.g(0f);
		b.B = true;
		b.d(false);
	}
}
