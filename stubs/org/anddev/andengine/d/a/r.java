package org.anddev.andengine.d.a;

/**
 * Stand-in for the engine's rotation modifier: takes the entity's rotation from one angle to
 * another (degrees) over its duration, through a(entity, angle) and a(entity, fraction done, angle).
 */
public class r extends v {
	public r(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, pFromRotation, pToRotation, org.anddev.andengine.f.a.a.f.a);
	}

	protected r(final r pModifier) {
		super(pModifier);
	}

	@Override
	protected void a(final Object pItem, final float pRotation) {
		a((org.anddev.andengine.d.c_2) pItem, pRotation);
	}

	@Override
	protected void a(final Object pItem, final float pPercentageDone, final float pRotation) {
		a((org.anddev.andengine.d.c_2) pItem, pPercentageDone, pRotation);
	}

	/** Sets the rotation at the start. */
	protected void a(final org.anddev.andengine.d.c_2 pEntity, final float pRotation) {
		pEntity.b(pRotation);
	}

	/** Sets the rotation once the fraction pPercentageDone is done. */
	protected void a(final org.anddev.andengine.d.c_2 pEntity, final float pPercentageDone, final float pRotation) {
		pEntity.b(pRotation);
	}

	/** A copy, at its start. */
	public r f() {
		return new r(this);
	}

	@Override
	public i a() {
		return f();
	}
}
