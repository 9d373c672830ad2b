/*
 * TickingSprite for the quoted subtitle in Hud.showLevelIntro. It fixes the superclass arguments
 * 2f and 55f, keeps its Hud, and leaves onTick empty.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.TickingSprite;

import org.anddev.andengine.f.c_2;

final class HudMessage extends TickingSprite {
	final Hud owner;

	HudMessage(Hud hud, org.anddev.andengine.opengl.b.a pFont, String pText, c_2 pHorizontalAlign) {
		super(2f, pFont, pText, pHorizontalAlign, 55f);
		this.owner = hud;
	}

	@Override
	public final void onTick() {}
}
