/*
 * Timer callback that calls the Hud's transitionToMenu on every fire, then passes the timer to the
 * message box's b when a box exists.
 */
package com.talmevia.xelorians.main.hud;

final class UpdateHandler implements org.anddev.andengine.c.b.c.a {
	final Hud menu;

	UpdateHandler(Hud menu) {
		this.menu = menu;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b timer) {
		this.menu.transitionToMenu();
		if (this.menu.messageBox != null)
			this.menu.messageBox.b(timer);
	}
}
