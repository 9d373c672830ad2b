/*
 * On each callback it builds a new StageManager and calls loadLevel, without reading the event
 * passed in.
 */
package com.talmevia.xelorians.main;

import com.talmevia.xelorians.main.playership.StageManager;

import org.anddev.andengine.c.b.c.a;
import org.anddev.andengine.c.b.c.b;

final class GameStartListener implements a {
	final MyGame game;
	GameStartListener (final MyGame game) {
		this.game = game;
	}
	@Override
	public final void a(final b event) {
		StageManager engine = new StageManager();
		engine.loadLevel();
	}
}
