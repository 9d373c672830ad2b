/*
 * Posted by ShipDeathModifierListener. run() hands the callback object captured at construction to
 * the PlayerShip's b method.
 */
package com.talmevia.xelorians.main.playership;

import org.anddev.andengine.c.b.c.b;

final class ShipDeathRunnable implements Runnable {
	final ShipDeathModifierListener parent;
	private final b callback;

	ShipDeathRunnable(
			ShipDeathModifierListener paramShipDeathModifierListener, b paramb) {
		this.parent = paramShipDeathModifierListener;
		this.callback = paramb;
	}

	@Override
	public final void run() {
		this.parent.ship.b(this.callback);
	}
}
