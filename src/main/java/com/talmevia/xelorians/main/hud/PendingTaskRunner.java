/*
 * Runnable that calls c_ on the global game HUD's score tracker, but only when the tracker's u
 * returns true.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;

final class PendingTaskRunner implements Runnable {
	final Hud menu;

	PendingTaskRunner(Hud menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		if (MyGame.instance.gameHud.scoreTracker.u()) {
			MyGame.instance.gameHud.scoreTracker.c_();
		}
	}
}
