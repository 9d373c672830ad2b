/*
 * Both setters pass the y value to the entity's i; a() copies it through the protected
 * constructor.
 */
package org.anddev.andengine.d.a;

/** Stand-in for the engine's move-y modifier: takes the entity's y from one value to another over its duration. */
public class o extends v {
	public o(final float pDuration, final float pFromY, final float pToY) {
		super(pDuration, pFromY, pToY, org.anddev.andengine.f.a.a.f.a);
	}

	public o(final float pDuration, final float pFromY, final float pToY, final org.anddev.andengine.f.a.a.f pEaseFunction) {
		super(pDuration, pFromY, pToY, pEaseFunction);
	}

	public o(final float pDuration, final float pFromY, final float pToY, final j pModifierListener, final org.anddev.andengine.f.a.a.f pEaseFunction) {
		super(pDuration, pFromY, pToY, pModifierListener, pEaseFunction);
	}

	protected o(final o pModifier) {
		super(pModifier);
	}

	@Override
	protected void a(final Object pItem, final float pY) {
		((org.anddev.andengine.d.c_2) pItem).i(pY);
	}

	@Override
	protected void a(final Object pItem, final float pPercentageDone, final float pY) {
		((org.anddev.andengine.d.c_2) pItem).i(pY);
	}

	@Override
	public i a() {
		return new o(this);
	}
}
