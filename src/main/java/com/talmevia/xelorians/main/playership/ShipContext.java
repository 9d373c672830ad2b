/*
 * Holds the PlayerShip whose fields the update reads through context.ship.
 */
package com.talmevia.xelorians.main.playership;

public final class ShipContext {
	final PlayerShip ship;

	public ShipContext(PlayerShip paramPlayerShip) {
		this.ship = paramPlayerShip;
	}
}
