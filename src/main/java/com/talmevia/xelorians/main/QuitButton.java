/*
 * Text button at the given x and y 400. A touch runs the base handler, then finishes the activity.
 */
package com.talmevia.xelorians.main;

import com.talmevia.xelorians.main.graphics.CenteredText;

import org.anddev.andengine.opengl.b.a;

final class QuitButton extends CenteredText {
	final MyGame game;
	
	QuitButton ( 
			final MyGame game,
			final float x, final a pFont, final String pText, final org.anddev.andengine.f.c_2 pAlignment) { 
		super(x, 400f, pFont, pText, pAlignment, 13);
		this.game = game;
	}
	
	@Override
	public final boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pBattleMenuLocalX, final float pBattleMenuLocalY) {
		// The base result is kept so that calling finish does not change what the touch reports.
		boolean ret = super.a(pSceneTouchEvent, pBattleMenuLocalX, pBattleMenuLocalY);
		game.finish();	
		return ret;
	}
}
