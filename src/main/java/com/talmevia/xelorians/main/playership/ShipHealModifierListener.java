/*
 * Attached in the PlayerShip constructor. Each callback repairs by stats.speed only while health
 * is below max health, and calls paramb.b() whether or not it repaired.
 */
package com.talmevia.xelorians.main.playership;

import org.anddev.andengine.c.b.c.a;
import org.anddev.andengine.c.b.c.b;

final class ShipHealModifierListener implements a {
	final PlayerShip ship;

	ShipHealModifierListener(PlayerShip paramPlayerShip) {
		this.ship = paramPlayerShip;
	}

	@Override
	public final void a(b paramb) {
		if (this.ship.getStats().getHealth() < this.ship.getStats()
				.getMaxHealth())
			this.ship.getStats().repair(this.ship.getStats().speed);
		paramb.b();
	}
}
