package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;

import org.anddev.andengine.e.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

/**
 * Button at y 250. It calls restartLevel(false) when event.e() is 1 and consumes every touch.
 */
final class MenuButton extends org.anddev.andengine.d.f.d {
	final LevelCompleteScene owner;
	
	MenuButton(LevelCompleteScene owner, float x, b_2 textureRegion)
	{
		super(x, 250F, textureRegion);
		this.owner = owner;
	}

	@Override
	public final boolean a(a_2 event, float x,
			float y) {
		if (event.e() == 1) {
			MyGame.restartLevel(false);
		}
		return true;
	}
}
