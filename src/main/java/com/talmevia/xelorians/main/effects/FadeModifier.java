/*
 * Reuses the inherited from-to value animation but writes each value into the static
 * EffectManager.timeScale, so it animates game speed; the private copy constructor backs both copy
 * methods.
 */
package com.talmevia.xelorians.main.effects;

import org.anddev.andengine.d.a.v;

public final class FadeModifier extends v {

	public FadeModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha,
				org.anddev.andengine.f.a.a.f.a);
	}

    private FadeModifier(FadeModifier pFadeModifier) {
            super(pFadeModifier);
    }

    @Override
    public final org.anddev.andengine.d.a.i a() {
            return new FadeModifier(this);
    }

	@Override
	protected final void a(Object item, float pAlpha) {
		EffectManager.timeScale = pAlpha;
	}

	@Override
	protected final void a(Object item, float pAlphaMin, float pAlphaMax) {
		EffectManager.timeScale = pAlphaMax;
	}

    @Override
    public final org.anddev.andengine.f.a.g d() {
            return new FadeModifier(this);
    }

}
