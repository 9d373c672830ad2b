/*
 * Text button at the given x and y 500. A touch calls menuScene.f, MyGame.freezeGame and
 * scene.r().a(true), then moveTaskToBack(true), so the activity goes to the background without
 * finishing. It skips the base touch handler and always returns true.
 */
package com.talmevia.xelorians.main;

import com.talmevia.xelorians.main.graphics.CenteredText;

import org.anddev.andengine.opengl.b.a;

final class MinimizeButton extends CenteredText {
	final MyGame game;
	
	MinimizeButton (
			final MyGame mygame,
			final float x, final a pFont, final String pText, final org.anddev.andengine.f.c_2 pAlignment) {
		super(x, 500f, pFont, pText, pAlignment, 20);
		this.game = mygame;		
	}
	
	@Override
    public final boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pBattleMenuLocalX, final float pBattleMenuLocalY) {
    	game.menuScene.f();
    	MyGame.freezeGame();
    	game.scene.r().a(true);
		game.moveTaskToBack(true);       	
        return true;
    }
}
