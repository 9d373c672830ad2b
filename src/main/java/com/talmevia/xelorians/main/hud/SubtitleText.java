/*
 * Text sprite created by PromptLabelTask; it passes 30 and 35 to TickingSprite along with the
 * font, text and alignment, and its tick hook does nothing.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.TickingSprite;

import org.anddev.andengine.f.c_2;

final class SubtitleText extends TickingSprite {
	final PromptLabelTask parent;

	SubtitleText(PromptLabelTask parent, org.anddev.andengine.opengl.b.a fontRegion, String text, c_2 align) {
		super(30.0F, fontRegion, text, align, 35.0F);
		this.parent = parent;
	}

	@Override
	public final void onTick() {
	}
}
