/*
 * Runnable that calls recycle() on its bullet; a repeated run does not requeue it.
 */
package com.talmevia.xelorians.main.weapon.base;

final class RecycleTask implements Runnable
{
	final SeekerBullet bullet;
	
	RecycleTask(SeekerBullet bullet) {
		this.bullet = bullet;
	}

	@Override
	public final void run() {
		this.bullet.recycle();
	}
	
}
