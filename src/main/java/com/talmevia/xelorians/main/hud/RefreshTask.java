/*
 * Runnable that calls hideCheckpoint on its Hud when run.
 */
package com.talmevia.xelorians.main.hud;

final class RefreshTask implements Runnable {
	final Hud menu;

	RefreshTask(Hud menu) {
		this.menu = menu;
	}

	@Override
	public final void run() {
		this.menu.hideCheckpoint();
	}
}
