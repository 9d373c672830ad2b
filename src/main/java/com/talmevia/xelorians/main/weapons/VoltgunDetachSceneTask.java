package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.playership.StageManager;

final class VoltgunDetachSceneTask implements Runnable {
	final VoltgunScreen screen;

	VoltgunDetachSceneTask(VoltgunScreen voltgunScreen) {
		this.screen = voltgunScreen;
	}

	@Override
	public final void run() {
		// Queued when aiming stops. Each sprite leaves the parent VoltgunHideTask gave it:
		// originSprite the weapon body, centerSprite the player ship.
		this.screen.body.c(this.screen.originSprite);
		StageManager.playerShip.c(this.screen.centerSprite);
	}
}
