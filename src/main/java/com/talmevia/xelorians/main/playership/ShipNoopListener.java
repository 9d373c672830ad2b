/*
 * First listener of movementModifier. Both callbacks are empty, so ShipTargetListener is the one
 * that reacts to that modifier.
 */
package com.talmevia.xelorians.main.playership;

import org.anddev.andengine.d.a.j;
import org.anddev.andengine.f.a.g;

final class ShipNoopListener implements j {
	final PlayerShip ship;

	ShipNoopListener(PlayerShip paramPlayerShip) {
		this.ship = paramPlayerShip;
	}

	@Override
	public final void a(g paramg, Object paramObject) {
	}

	@Override
	public final void a(Object paramObject) {
	}
}
