package org.anddev.andengine.d.a;

/** Stand-in for the engine's move-by modifier: moves the entity down by a distance (up if negative) over its duration. */
public class m extends u {
	public m(final float pDuration, final float pDistanceY) {
		super(pDuration, pDistanceY);
	}

	protected m(final m pModifier) {
		super(pModifier);
	}

	@Override
	protected void a(final Object pItem, final float pDistanceY) {
		final org.anddev.andengine.d.c_2 entity = (org.anddev.andengine.d.c_2) pItem;
		entity.i(entity.y() + pDistanceY);
	}

	@Override
	public i a() {
		return new m(this);
	}
}
