/*
 * Drives the flash started by die(true), counting calls in ship.flashCount. Call 1 resets stats,
 * sets STATE_HIT, then calls a(true) and g(0.5F). Call 2 keeps STATE_HIT. Calls 1 and 2 both
 * invoke paramb.b().
 */
package com.talmevia.xelorians.main.playership;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;

import org.anddev.andengine.c.b.c.a;
import org.anddev.andengine.c.b.c.b;

final class ShipFlashSequenceListener implements a {
	final PlayerShip ship;

	ShipFlashSequenceListener(PlayerShip paramPlayerShip) {
		this.ship = paramPlayerShip;
	}

	@Override
	public final void a(b paramb) {
		ship.flashCount = (1 + this.ship.flashCount);

		if (ship.flashCount == 1) {
			this.ship.getStats().reset();
			PlayerShip.state = PlayerShip.STATE_HIT;
			this.ship.a(true);
			this.ship.g(0.5F);
			paramb.b();
		}

		if (ship.flashCount == 2) {
			PlayerShip.state = PlayerShip.STATE_HIT;
			paramb.b();
		}

		// Call 3 restores g(1.0F) and STATE_ALIVE and posts ShipFlashRunnable. No branch matches a
		// count above 3.
		if (ship.flashCount == 3) {
			this.ship.g(1.0F);
			PlayerShip.state = PlayerShip.STATE_ALIVE;
			((EffectManager) MyGame.instance
					.o()).a(new ShipFlashRunnable(this, paramb));
		}
	}
}
