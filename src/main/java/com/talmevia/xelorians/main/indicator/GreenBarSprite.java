/*
 * 100 by 3 bar fed current health by IndicatorSprite.updateBars; each b() reapplies 0, 255, 0, 0.6
 * and half the g_() gap with -15.
 */
package com.talmevia.xelorians.main.indicator;

final class GreenBarSprite extends org.anddev.andengine.d.c.c {
	final IndicatorSprite outer;

	GreenBarSprite(IndicatorSprite indicatorSprite) {
		super(0, 0, 100, 3);
		this.outer = indicatorSprite;
	}

	@Override
	public final void b() {
		super.b();
		b(0, 255, 0, 0.6f);
		a(outer.g_() / 2 - outer.greenBar.g_()
				/ 2, -15);
	}
}
