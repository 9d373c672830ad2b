/*
 * Posted by Volley.scheduleRelease: passes its volley to pool.c only while the idle flag is false,
 * so a volley already marked idle is not passed again, then lets the launcher switch off its
 * layer.
 */
package com.talmevia.xelorians.shooter;

final class VolleyRunnable extends org.anddev.andengine.f.b.f {
	//> INSTANCES ------------------------------------------------------------------------------------------
	final Volley owner;
	private final VolleyPool pool;

	//> INIT ------------------------------------------------------------------------------------------
	VolleyRunnable(Volley pVolley, VolleyPool pPool) {
		owner = pVolley;
		pool = pPool;
	}

	//> RUNNABLE ------------------------------------------------------------------------------------------
	@Override
	public void run() {
		if(!owner.idle) {
			pool.c(owner);
		}
		pool.launcher.stopIfIdle();
	}
}
