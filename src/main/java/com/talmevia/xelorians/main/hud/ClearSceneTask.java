/*
 * Runnable that tears down the Hud's message box: only when one exists, it calls G, H and E on it,
 * passes it to the music manager's c, then nulls the box and its three texts.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;

final class ClearSceneTask implements Runnable {
	final Hud menu;

	ClearSceneTask(Hud menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		if (this.menu.messageBox != null) {
			this.menu.messageBox.G();
			this.menu.messageBox.H();
			this.menu.messageBox.E();
			MyGame.instance.musicManager
					.c(this.menu.messageBox);
			// Nulling messageBox makes a second run do nothing, because the check above then
			// fails.
			this.menu.messageBox = null;
			this.menu.messageText = null;
			this.menu.hintText = null;
			this.menu.titleText = null;
		}
	}
}
