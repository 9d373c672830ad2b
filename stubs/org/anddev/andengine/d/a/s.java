package org.anddev.andengine.d.a;

/**
 * Stand-in for the engine's scale modifier: takes the entity's scale (on each axis) from one value
 * to another over its duration with its ease function. Built with only the value to reach, it
 * starts from the entity's scale at its first update.
 */
public class s extends e {
	private float mFromX, mToX, mFromY, mToY;
	private final boolean mFromCurrent;
	private final org.anddev.andengine.f.a.a.f mEaseFunction;

	public s(final float pDuration, final float pFromScale, final float pToScale) {
		this(pDuration, pFromScale, pToScale, pFromScale, pToScale, null, false, null);
	}

	/** Scales from the entity's scale at the start to pToScale. */
	public s(final float pDuration, final float pToScale, final org.anddev.andengine.f.a.a.f pEaseFunction) {
		this(pDuration, pToScale, pToScale, pToScale, pToScale, null, true, pEaseFunction);
	}

	public s(final float pDuration, final float pFromScaleX, final float pToScaleX, final float pFromScaleY, final float pToScaleY) {
		this(pDuration, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY, null, false, null);
	}

	public s(final float pDuration, final float pFromScale, final float pToScale, final j pModifierListener) {
		this(pDuration, pFromScale, pToScale, pFromScale, pToScale, pModifierListener, false, null);
	}

	private s(final float pDuration, final float pFromScaleX, final float pToScaleX, final float pFromScaleY, final float pToScaleY, final j pModifierListener, final boolean pFromCurrent, final org.anddev.andengine.f.a.a.f pEaseFunction) {
		super(pDuration, pModifierListener);
		this.mFromX = pFromScaleX;
		this.mToX = pToScaleX;
		this.mFromY = pFromScaleY;
		this.mToY = pToScaleY;
		this.mFromCurrent = pFromCurrent;
		this.mEaseFunction = pEaseFunction != null ? pEaseFunction : org.anddev.andengine.f.a.a.f.a;
	}

	protected s(final s pModifier) {
		super(pModifier);
		this.mFromX = pModifier.mFromX;
		this.mToX = pModifier.mToX;
		this.mFromY = pModifier.mFromY;
		this.mToY = pModifier.mToY;
		this.mFromCurrent = pModifier.mFromCurrent;
		this.mEaseFunction = pModifier.mEaseFunction;
	}

	@Override
	protected void a(final Object pItem) {
		final org.anddev.andengine.d.c_2 entity = (org.anddev.andengine.d.c_2) pItem;
		if (mFromCurrent) {
			mFromX = entity.C();
			mFromY = entity instanceof org.anddev.andengine.d.a_2 ? ((org.anddev.andengine.d.a_2) entity).getScaleY() : mFromX;
		}
		entity.c(mFromX, mFromY);
	}

	@Override
	protected void b(final float pSecondsElapsed, final Object pItem) {
		final float done = mEaseFunction.a(g(), l);
		((org.anddev.andengine.d.c_2) pItem).c(mFromX + done * (mToX - mFromX), mFromY + done * (mToY - mFromY));
	}

	@Override
	public i a() {
		return new s(this);
	}
}
