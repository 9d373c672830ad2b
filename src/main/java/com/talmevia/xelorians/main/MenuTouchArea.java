/*
 * Touch area at 0,0 drawn from the given texture region. Each touch first runs the base handler.
 * If the inherited flag B is then set, it calls finishLoading on MyGame.instance.engineController.
 * It always reports the touch as handled.
 */
package com.talmevia.xelorians.main;

import org.anddev.andengine.d.f.d;

final class MenuTouchArea extends d {
	final MyGame game;
	MenuTouchArea (final MyGame aGame, final org.anddev.andengine.opengl.c.c.b_2 textureRegion) {
		super(0, 0, textureRegion);
		this.game = aGame;
	}

	@Override
	public final boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if (this.B) {
			MyGame.instance.engineController.finishLoading();
		}
		return true;
	}
}
