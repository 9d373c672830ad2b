/*
 * Expiry side of a bullet's handler: callback b recycles the bullet only when bullet.t() is true,
 * and callback a does nothing.
 */
package com.talmevia.xelorians.main.bullets;

import org.anddev.andengine.d.a.l;

final class BulletExpiryListener implements l {
	final Bullet bullet;

	BulletExpiryListener(final Bullet bullet) {
		this.bullet = bullet;
	}

	@Override
	public final void a() {}

	@Override
	public final void b() {
		if(bullet.t()) bullet.recycle();
	}
}
