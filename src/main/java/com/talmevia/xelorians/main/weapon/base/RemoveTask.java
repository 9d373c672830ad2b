/*
 * Runnable that calls b() on its bullet with that bullet's path modifier.
 */
package com.talmevia.xelorians.main.weapon.base;

final class RemoveTask implements Runnable
{
	final SeekerBullet bullet;
	
	RemoveTask(SeekerBullet bullet) {
		this.bullet = bullet;
	}

	@Override
	public final void run() {
		// Reads listener when run, not when this task was built.
		this.bullet.b(this.bullet.listener);
	}
	
}
