/*
 * Pooled bullet entity for one BulletSpawner. The constructor passes the owner's settings to the
 * base entity and to a handler built with hit and expiry listeners. recycle moves its coordinate
 * fields to -1000 and returns it to the owner's pool.
 */
package com.talmevia.xelorians.main.bullets;

import org.anddev.andengine.d.a.k;

public final class Bullet extends org.anddev.andengine.d.c.b {
	public k handler;
	public BulletSpawner owner;

	public Bullet(BulletSpawner owner) {
		super(0f, 0f, 0f, owner.settings.lifetime);
		this.owner = owner;

		b(owner.settings.speedX, owner.settings.acceleration, owner.settings.speedY);
		handler = new k(new BulletHitListener(this),
				new BulletExpiryListener(this),
				new org.anddev.andengine.d.a.a(owner.settings.spread, owner.settings.damping, 0f));

		a(handler);
	}

	// shifts both end points back by half the line width
	@Override
	public final void a(float x1, float y1, float x2, float y2) {
		// Half of i(); e.g. i() = 4 shifts every coordinate by -2.
		float size = i() / 2.0f;
		super.a(x1 - size, y1 - size, x2 - size, y2 - size);
	}

	public final void recycle() {
		a(false);
		d(true);
		M = -1000f;
		N = -1000f;
		c = -1000f;
		d = -1000f;
		owner.pool.c(this);
	}
}
