package org.anddev.andengine.d.a;

/** Stand-in for the engine's alpha modifier: takes the entity's alpha from one value to another over its duration. */
public class a extends v {
	public a(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		super(pDuration, pFromAlpha, pToAlpha, org.anddev.andengine.f.a.a.f.a);
	}

	protected a(final a pModifier) {
		super(pModifier);
	}

	@Override
	protected void a(final Object pItem, final float pAlpha) {
		((org.anddev.andengine.d.c_2) pItem).g(pAlpha);
	}

	@Override
	protected void a(final Object pItem, final float pPercentageDone, final float pAlpha) {
		((org.anddev.andengine.d.c_2) pItem).g(pAlpha);
	}

	@Override
	public i a() {
		return new a(this);
	}
}
