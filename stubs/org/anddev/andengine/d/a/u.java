package org.anddev.andengine.d.a;

/**
 * Stand-in for the engine's single-value change modifier: over its duration it hands the item
 * parts of its value, in proportion to the time used, that add up to the value.
 */
public abstract class u extends e {
	private final float mValue;

	public u(final float pDuration, final float pValue) {
		super(pDuration);
		this.mValue = pValue;
	}

	protected u(final u pModifier) {
		super(pModifier);
		this.mValue = pModifier.mValue;
	}

	@Override
	protected void b(final float pSecondsElapsed, final Object pItem) {
		if (l > 0) {
			a(pItem, mValue * pSecondsElapsed / l);
		} else if (l == 0) {
			a(pItem, mValue);
		}
	}

	/** Changes the item by the part pValue of the value. */
	protected abstract void a(Object pItem, float pValue);
}
