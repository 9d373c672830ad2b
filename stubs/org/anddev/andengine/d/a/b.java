package org.anddev.andengine.d.a;

/**
 * Stand-in for the engine's triple-value span modifier: over its duration it takes three values
 * linearly from their start to their end; a(entity, a, b, c) sets the first values,
 * b(entity, a, b, c) each next ones. It cannot be copied.
 */
public abstract class b extends e {
	private final float mFromA, mSpanA, mFromB, mSpanB, mFromC, mSpanC;

	public b(final float pDuration, final float pFromA, final float pToA, final float pFromB, final float pToB, final float pFromC, final float pToC) {
		super(pDuration);
		this.mFromA = pFromA;
		this.mSpanA = pToA - pFromA;
		this.mFromB = pFromB;
		this.mSpanB = pToB - pFromB;
		this.mFromC = pFromC;
		this.mSpanC = pToC - pFromC;
	}

	@Override
	protected void a(final Object pItem) {
		a((org.anddev.andengine.d.c_2) pItem, mFromA, mFromB, mFromC);
	}

	@Override
	protected void b(final float pSecondsElapsed, final Object pItem) {
		final float done = org.anddev.andengine.f.a.a.f.a.a(g(), l);
		b((org.anddev.andengine.d.c_2) pItem, mFromA + done * mSpanA, mFromB + done * mSpanB, mFromC + done * mSpanC);
	}

	/** Sets the values at the start. */
	protected abstract void a(org.anddev.andengine.d.c_2 pEntity, float pValueA, float pValueB, float pValueC);

	/** Sets the next values. */
	protected abstract void b(org.anddev.andengine.d.c_2 pEntity, float pValueA, float pValueB, float pValueC);

	/** Not supported: the subclass's own values are unknown here. */
	@Override
	public i a() {
		throw new UnsupportedOperationException(getClass().getName() + " cannot be copied");
	}
}
