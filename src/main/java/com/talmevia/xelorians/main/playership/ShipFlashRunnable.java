/*
 * Posted by ShipFlashSequenceListener on its third callback. run() passes that callback object to
 * the ship's b method as the last step of the flash sequence.
 */
package com.talmevia.xelorians.main.playership;

import org.anddev.andengine.c.b.c.b;

final class ShipFlashRunnable implements Runnable {
	final ShipFlashSequenceListener parent;
	private final b callback;

	ShipFlashRunnable(ShipFlashSequenceListener paramShipFlashSequenceListener,
			b paramb) {
		this.parent = paramShipFlashSequenceListener;
		this.callback = paramb;
	}

	@Override
	public final void run() {
		this.parent.ship.b(this.callback);
	}
}
