/*
 * Runs when a volley's 0.8 timer fires: it sums spawner.j over all the volley's projectiles,
 * schedules the volley's release only when that sum is zero, then calls G on the volley.
 */
package com.talmevia.xelorians.shooter;

final class VolleyTimerListener implements org.anddev.andengine.c.b.c.a {

	//> INSTANCES ------------------------------------------------------------------------------------------
	final Volley owner;

	
	//> INIT ------------------------------------------------------------------------------------------
	VolleyTimerListener(Volley volley) {
		owner = volley;
	}
	
	//> TIMER ------------------------------------------------------------------------------------------
	@Override
	public void a(org.anddev.andengine.c.b.c.b pTimerHandler) {
		int count = 0;
		for (int i = 0; i< owner.projectiles.length; i++) {
			count += owner.projectiles[i].spawner.j;
		}
		if(count == 0) owner.scheduleRelease();
		owner.G();
	}
}
