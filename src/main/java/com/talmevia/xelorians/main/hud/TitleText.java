/*
 * Like SubtitleText, except that it passes 55 instead of 30 to TickingSprite; TitleLabelTask
 * creates it, and its tick hook is empty.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.TickingSprite;

import org.anddev.andengine.f.c_2;

final class TitleText extends TickingSprite {
	final TitleLabelTask parent;

	TitleText(TitleLabelTask parent, org.anddev.andengine.opengl.b.a fontRegion, String text, c_2 align) {
		super(55.0F, fontRegion, text, align, 35.0F);
		this.parent = parent;
	}

	@Override
	public final void onTick() {
	}
}
