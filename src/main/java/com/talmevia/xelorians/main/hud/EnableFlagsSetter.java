/*
 * Mirror of DisableFlagsSetter: the one-argument callback casts the entity to c_2 and calls
 * a(true), d(false), c(true) and e(false) on it, and the touch callback does nothing.
 */
package com.talmevia.xelorians.main.hud;

import org.anddev.andengine.d.c_2;

final class EnableFlagsSetter implements org.anddev.andengine.d.a.j {
	final Hud menu;

	EnableFlagsSetter(Hud menu) {
		this.menu = menu;
	}

	@Override
	public final void a(Object entity) {
		c_2 entity2 = (c_2) entity;
		entity2.a(true);
		entity2.d(false);
		entity2.c(true);
		entity2.e(false);
	}

	@Override
	public final void a(org.anddev.andengine.f.a.g pTouchEvent, Object entity) {
	}
}
