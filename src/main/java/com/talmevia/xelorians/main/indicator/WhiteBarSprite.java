/*
 * 100 by 3 bar fed maximum health by IndicatorSprite.updateBars; each b() reapplies 1, 1, 1, 0.6
 * and half the g_() gap with -10.
 */
package com.talmevia.xelorians.main.indicator;

final class WhiteBarSprite extends org.anddev.andengine.d.c.c {
	final IndicatorSprite outer;

	WhiteBarSprite(IndicatorSprite indicatorSprite) {
		super(0, 0, 100, 3);
		this.outer = indicatorSprite;
	}

	@Override
	public final void b() {
		super.b();
		b(1, 1, 1, 0.6f);
		a(outer.g_() / 2 - outer.whiteBar.g_()
				/ 2, -10);
	}

}
