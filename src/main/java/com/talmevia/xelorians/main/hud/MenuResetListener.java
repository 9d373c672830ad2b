/*
 * Hud listener: callback a calls g(0) on dangerTimeSprite, and callback b calls the Hud's
 * hideRightEntry.
 */
package com.talmevia.xelorians.main.hud;

final class MenuResetListener implements org.anddev.andengine.d.a.l {
	final Hud menu;

	MenuResetListener(Hud menu) {
		this.menu = menu;
	}

	@Override
	public final void a() {
		this.menu.dangerTimeSprite.g(0.0F);
	}

	@Override
	public final void b() {
		this.menu.hideRightEntry();
	}
}
