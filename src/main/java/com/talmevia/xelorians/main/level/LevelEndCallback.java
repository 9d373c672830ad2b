package com.talmevia.xelorians.main.level;

import com.talmevia.xelorians.main.MyGame;

/**
 * This runs 2 s after finishLevel and shows the level screen at reduced volumes.
 */
final class LevelEndCallback implements org.anddev.andengine.c.b.c.a {
	final Level level;

	LevelEndCallback(Level level) {
		this.level = level;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerHandler) {
		MyGame.instance.scene.setMaxZoomFactorChange(0.5f);
		MyGame.instance.scene.b(0.499f);
		MyGame.instance.gameHud.setShipVisible(false);

		MyGame.instance.gameHud.showLevel(level, true);
		level.audioManager.updateVolume();

		// It passes its own handler to menuScene.b, the same call restart uses before re-adding
		// a handler.
		MyGame.instance.menuScene.b(pTimerHandler);

	}
}
