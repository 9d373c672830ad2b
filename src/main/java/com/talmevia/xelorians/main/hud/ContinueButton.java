/*
 * Text button at y 350 on the level-failed scene. When event.f() is true and the current level
 * session state reports isConfigured(), it calls MyGame.restartLevel(true). It returns true for
 * every touch, so every touch is consumed.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.CenteredText;

import org.anddev.andengine.e.a.a_2;
import org.anddev.andengine.f.c_2;

final class ContinueButton extends CenteredText {
	
	final LevelFailedScene owner;
	
	ContinueButton(LevelFailedScene owner, float pX, org.anddev.andengine.opengl.b.a pFont, String pText, c_2 alignment, int pTextOptions)
	{
		super(pX, 350F, pFont, pText, alignment, pTextOptions);
		this.owner = owner;
	}
	
	@Override
    public final boolean a(a_2 event, float x,
			float y) {
		if (event.f()) {

			if (MyGame.instance.currentLevel.getSession().getState().isConfigured())
				 MyGame.restartLevel(true);
		}
		return true;
	}
}
