/*
 * Callback for the 0.5f timer handler that Hud.initSprites registers. It runs updateBars, passes
 * StageManager.playerShip's shield and health percentages to secondaryBar and primaryBar, then
 * calls b() on the handler.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.playership.StageManager;

final class BarUpdateListener implements org.anddev.andengine.c.b.c.a {
	
	final Hud owner;

	BarUpdateListener(Hud h) {
		owner = h;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerHandler) {
		this.owner.updateBars();
		this.owner.secondaryBar.j(StageManager.playerShip
				.getStats().getShieldPercent());
		this.owner.primaryBar.j(StageManager.playerShip
				.getStats().getHealthPercent());
		pTimerHandler.b();
	}
}
