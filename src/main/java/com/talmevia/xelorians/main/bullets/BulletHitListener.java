/*
 * Hit listener attached to every bullet's handler. Both callbacks ignore their arguments and are
 * empty, so these events leave the bullet unchanged.
 */
package com.talmevia.xelorians.main.bullets;

import org.anddev.andengine.d.a.j;
import org.anddev.andengine.f.a.g;

final class BulletHitListener implements j {
	final Bullet bullet;

	BulletHitListener(final Bullet bullet) {
		this.bullet = bullet;
	}

	@Override
	public final void a(Object target) {}

	@Override
	public final void a(g event, Object target) {}
}
