/*
 * Hands its bullet to the weapon pool's c; Bullet.retire posts it through MyGame.
 */
package com.talmevia.xelorians.main.projectile;

final class RecycleTask implements Runnable {
	final Bullet bullet;

	RecycleTask(Bullet bullet) {
		this.bullet = bullet;
	}

	@Override
	public final void run() {
		bullet.weapon.pool.c(bullet);
	}

}
