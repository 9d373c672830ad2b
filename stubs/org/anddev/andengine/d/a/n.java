package org.anddev.andengine.d.a;

/**
 * Stand-in for the engine's move modifier: takes the entity from one point to another over its
 * duration with its ease function. Fields: e_3/f_3 the x at the start and its change, c/d_3 the
 * same for y. a(entity, x, y) sets the first point, b(entity, x, y) each next one.
 */
public class n extends e {
	/** The duration of a move built without one. */
	public static final float DURATION_DEFAULT = 1;

	/** The x at the start. */
	protected float e_3;
	/** The change of x over the duration. */
	protected float f_3;
	/** The y at the start. */
	protected float c;
	/** The change of y over the duration. */
	protected float d_3;

	private final org.anddev.andengine.f.a.a.f mEaseFunction;

	/** A move from (pFromX, pFromY) to (pToX, pToY) lasting DURATION_DEFAULT. */
	public n(final float pFromX, final float pToX, final float pFromY, final float pToY) {
		this(DURATION_DEFAULT, pFromX, pToX, pFromY, pToY, null, null);
	}

	public n(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final j pModifierListener, final org.anddev.andengine.f.a.a.f pEaseFunction) {
		super(pDuration, pModifierListener);
		this.e_3 = pFromX;
		this.f_3 = pToX - pFromX;
		this.c = pFromY;
		this.d_3 = pToY - pFromY;
		this.mEaseFunction = pEaseFunction != null ? pEaseFunction : org.anddev.andengine.f.a.a.f.a;
	}

	protected n(final n pModifier) {
		super(pModifier);
		this.e_3 = pModifier.e_3;
		this.f_3 = pModifier.f_3;
		this.c = pModifier.c;
		this.d_3 = pModifier.d_3;
		this.mEaseFunction = pModifier.mEaseFunction;
	}

	@Override
	protected void a(final Object pItem) {
		a((org.anddev.andengine.d.c_2) pItem, e_3, c);
	}

	@Override
	protected void b(final float pSecondsElapsed, final Object pItem) {
		final float done = mEaseFunction.a(g(), l);
		b((org.anddev.andengine.d.c_2) pItem, e_3 + done * f_3, c + done * d_3);
	}

	/** Sets the point at the start. */
	protected void a(final org.anddev.andengine.d.c_2 pEntity, final float pX, final float pY) {
		pEntity.a(pX, pY);
	}

	/** Sets the next point. */
	protected void b(final org.anddev.andengine.d.c_2 pEntity, final float pX, final float pY) {
		pEntity.a(pX, pY);
	}

	@Override
	public i a() {
		return new n(this);
	}
}
