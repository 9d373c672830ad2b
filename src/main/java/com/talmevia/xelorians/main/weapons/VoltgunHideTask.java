/*
 * Runnable that VoltgunScreen passes to MyGame.instance.a when aiming starts: it passes 0.3 to
 * both sprites' g, gives originSprite to body.b and centerSprite to playerShip.b while their u()
 * is false, then calls playerShip.F(); VoltgunDetachSceneTask makes the matching c calls.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.playership.StageManager;

final class VoltgunHideTask implements Runnable {
	final VoltgunScreen screen;

	VoltgunHideTask(VoltgunScreen voltgunScreen) {
		this.screen = voltgunScreen;
	}

	@Override
	public final void run() {
		this.screen.originSprite.g(0.3f);
		this.screen.centerSprite.g(0.3f);
		if (!this.screen.originSprite.u()) {
			this.screen.body.b(this.screen.originSprite);
		}
		if (!this.screen.centerSprite.u()) {
			StageManager.playerShip.b(this.screen.centerSprite);
		}
		StageManager.playerShip.F();
	}
}
