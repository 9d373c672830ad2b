/*
 * Implements j with two empty a methods and keeps the VoltgunScreen it was built with in outer.
 */
package com.talmevia.xelorians.main.weapons;

import org.anddev.andengine.d.a.j;
import org.anddev.andengine.f.a.g;

final class EntityListener implements j {
	final VoltgunScreen outer;

	EntityListener(VoltgunScreen outer) {
		this.outer = outer;
	}

	@Override
	public final void a(g source, Object data) {
	}

	@Override
	public final void a(Object data) {
	}
}
