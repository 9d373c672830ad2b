/*
 * Posted by ShipTargetListener. It sets shipSprite back to g(0.0F) and calls b with
 * movementModifier, as restartMovement does.
 */
package com.talmevia.xelorians.main.playership;

final class ShipResetRunnable implements Runnable {
	final PlayerShip ship;

	ShipResetRunnable(PlayerShip paramPlayerShip) {
		this.ship = paramPlayerShip;
	}

	@Override
	public final void run() {
		this.ship.shipSprite.g(0.0F);
		this.ship.shipSprite.b(ship.movementModifier);
	}
}
