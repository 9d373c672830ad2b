/*
 * Hud listener whose two-argument callback casts the entity to c_2 and calls a(false), d(true),
 * c(false) and e(true) on it, while the one-argument callback does nothing.
 */
package com.talmevia.xelorians.main.hud;

import org.anddev.andengine.d.c_2;

final class DisableFlagsSetter implements org.anddev.andengine.d.a.j {
	final Hud menu;

	DisableFlagsSetter(Hud menu) {
		this.menu = menu;
	}

	@Override
	public final void a(Object paramObject) {
	}

	@Override
	public final void a(org.anddev.andengine.f.a.g touchEvent, Object entity) {
		c_2 entity2 = (c_2) entity;
		entity2.a(false);
		entity2.d(true);
		entity2.c(false);
		entity2.e(true);
	}
}
