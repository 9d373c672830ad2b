/*
 * Pool of Bullets bound to one scene and spawner. a() builds a new bullet and adds it to the
 * scene. The two item hooks keep the spawner's activeCount in step: a(Object) lowers it and parks
 * the bullet at -5000, while b(Object) raises it.
 */
package com.talmevia.xelorians.main.bullets;

import org.anddev.andengine.d.c_2;

public final class BulletPool extends org.anddev.andengine.f.b.a {
	private c_2 scene;
	private BulletSpawner owner;

	public BulletPool(c_2 s, BulletSpawner owner) {
		this.scene = s;
		this.owner = owner;
	}

	@Override
	protected final Object a() {
		Bullet b = new Bullet(owner);
		b.c(-1);
		scene.b(b);
		scene.F();
		return b;
	}

	@Override
	protected final void a(Object item) {
		Bullet b = (Bullet) item;
		owner.activeCount--;

		b.M = -5000f;
		b.N = -5000f;
		b.g(0f);

		b.a(false);
		b.d(true);
	}

	public final void dispose() {
		// After this, any hook that touches owner or scene would throw a NullPointerException.
		this.owner = null;
		this.scene = null;
	}

	@Override
	protected final void b(Object item) {
		Bullet b = (Bullet) item;
		super.b(b);
		owner.activeCount++;
		b.g(0f);
	}
}
