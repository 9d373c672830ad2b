/*
 * Second listener of movementModifier. a() is empty, and b() posts the ship's resetRunnable
 * through MyGame.instance.a.
 */
package com.talmevia.xelorians.main.playership;

import com.talmevia.xelorians.main.MyGame;

import org.anddev.andengine.d.a.l;

final class ShipTargetListener implements l {
	final PlayerShip ship;

	ShipTargetListener(PlayerShip paramPlayerShip) {
		this.ship = paramPlayerShip;
	}

	@Override
	public final void a() {
	}

	@Override
	public final void b() {
		MyGame.instance.a(ship.resetRunnable);
	}
}
