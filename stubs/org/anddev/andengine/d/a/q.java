package org.anddev.andengine.d.a;

/** Stand-in for the engine's rotate-by modifier: turns the entity by an angle (degrees) over its duration. */
public class q extends u {
	public q(final float pDuration, final float pAngle) {
		super(pDuration, pAngle);
	}

	protected q(final q pModifier) {
		super(pModifier);
	}

	@Override
	protected void a(final Object pItem, final float pAngle) {
		final org.anddev.andengine.d.c_2 entity = (org.anddev.andengine.d.c_2) pItem;
		entity.b(entity.B() + pAngle);
	}

	@Override
	public i a() {
		return new q(this);
	}
}
