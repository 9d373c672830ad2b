/*
 * Text button at the given x and y 300. A touch runs the base handler, then calls
 * scene.r().a(true) and menuScene.f, and returns the base result. It shares those two calls with
 * MinimizeButton but neither freezes nor backgrounds the game.
 */
package com.talmevia.xelorians.main;

import com.talmevia.xelorians.main.graphics.CenteredText;

import org.anddev.andengine.opengl.b.a;

final class ResumeButton extends CenteredText {
	final MyGame game;	
	
	ResumeButton(final MyGame game, final float x, final a pFont, final String pText, final org.anddev.andengine.f.c_2 pAlignment) {
		super(x, 300f, pFont, pText, pAlignment, 11);
		this.game = game;
	}
	
	@Override	
	public final boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pBattleMenuLocalX, final float pBattleMenuLocalY) {
		boolean ret = super.a(pSceneTouchEvent, pBattleMenuLocalX, pBattleMenuLocalY);
		game.scene.r().a(true);
		game.menuScene.f();
		return ret;
	}

}
