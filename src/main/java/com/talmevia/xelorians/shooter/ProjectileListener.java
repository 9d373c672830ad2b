/*
 * Callback given to each BezierMover: a(Object) forwards to the projectile's activate and a(mover,
 * item) to its release, which raise and lower the volley's activeCount.
 */
package com.talmevia.xelorians.shooter;

final class ProjectileListener implements org.anddev.andengine.d.a.j {

	private final Projectile owner;

	ProjectileListener(Projectile projectile){
		owner = projectile;
	}
	
	//> MOVER ------------------------------------------------------------------------------------------
	@Override
	public void a(Object pItem) {
		owner.activate();
	}
	@Override
	public void a(org.anddev.andengine.f.a.g pMover, Object pItem) {
		owner.release();
	}
}
