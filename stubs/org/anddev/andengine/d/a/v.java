package org.anddev.andengine.d.a;

/**
 * Stand-in for the engine's single-value span modifier: over its duration it takes a value from
 * e_3 across the span f_3 with its ease function; a(item, value) sets the first value,
 * a(item, fraction done, value) each next one.
 */
public abstract class v extends e {
	/** The value at the start. */
	protected float e_3;
	/** The change of the value over the duration (to minus from). */
	protected float f_3;

	private final org.anddev.andengine.f.a.a.f mEaseFunction;

	public v(final float pDuration, final float pFromValue, final float pToValue, final org.anddev.andengine.f.a.a.f pEaseFunction) {
		this(pDuration, pFromValue, pToValue, null, pEaseFunction);
	}

	public v(final float pDuration, final float pFromValue, final float pToValue, final j pModifierListener, final org.anddev.andengine.f.a.a.f pEaseFunction) {
		super(pDuration, pModifierListener);
		this.e_3 = pFromValue;
		this.f_3 = pToValue - pFromValue;
		this.mEaseFunction = pEaseFunction != null ? pEaseFunction : org.anddev.andengine.f.a.a.f.a;
	}

	protected v(final v pModifier) {
		super(pModifier);
		this.e_3 = pModifier.e_3;
		this.f_3 = pModifier.f_3;
		this.mEaseFunction = pModifier.mEaseFunction;
	}

	@Override
	protected void a(final Object pItem) {
		a(pItem, e_3);
	}

	@Override
	protected void b(final float pSecondsElapsed, final Object pItem) {
		final float done = mEaseFunction.a(g(), l);
		a(pItem, done, e_3 + done * f_3);
	}

	/** Sets the value at the start. */
	protected abstract void a(Object pItem, float pValue);

	/** Sets the value once the fraction pPercentageDone is done. */
	protected abstract void a(Object pItem, float pPercentageDone, float pValue);
}
