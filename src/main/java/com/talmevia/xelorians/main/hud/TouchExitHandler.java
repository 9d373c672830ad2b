/*
 * Touchable sprite placed at (0, height); when a touch event's e() equals 1 it calls
 * MyGame.restartLevel(false), and it returns true for every event.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;

import org.anddev.andengine.e.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

final class TouchExitHandler extends org.anddev.andengine.d.f.d {
	final Hud menu;

	TouchExitHandler(Hud menu, float height, b_2 textureRegion) {
		super(0.0F, height, textureRegion);
		this.menu = menu;
	}

	@Override
	public final boolean a(a_2 event, float localX, float localY) {
		if (event.e() == 1)
			MyGame.restartLevel(false);
		return true;
	}
}
