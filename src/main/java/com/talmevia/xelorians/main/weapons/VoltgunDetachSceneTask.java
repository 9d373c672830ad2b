package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.playership.StageManager;

final class VoltgunDetachSceneTask implements Runnable {
	final VoltgunScreen screen;

	VoltgunDetachSceneTask(VoltgunScreen voltgunScreen) {
		this.screen = voltgunScreen;
	}

	@Override
	public final void run() {
		// Queued when aiming stops. originSprite is handled through the menu scene, and
		// centerSprite through the player ship.
		MyGame.instance.menuScene.c(this.screen.originSprite);
		StageManager.playerShip.c(this.screen.centerSprite);
	}
}
