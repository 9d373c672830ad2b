/*
 * Implements l with two empty methods and stores the VoltgunScreen given to it in outer.
 */
package com.talmevia.xelorians.main.weapons;

import org.anddev.andengine.d.a.l;

final class ShipCallback implements l {
	final VoltgunScreen outer;

	ShipCallback(VoltgunScreen outer) {
		this.outer = outer;
	}

	@Override
	public final void a() {
	}

	@Override
	public final void b() {
	}
}
