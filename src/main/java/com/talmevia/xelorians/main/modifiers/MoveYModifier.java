/*
 * Shifts an entity along y by the value the base class u passes to a(item, distance), adding it to
 * the current y and keeping x. Both copy methods, a() and d(), return a new instance built through
 * the private copy constructor.
 */
package com.talmevia.xelorians.main.modifiers;

import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.u;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.f.a.g;

public final class MoveYModifier extends u {
	public MoveYModifier(final float pDuration, final float pDistanceY) {
		super(pDuration, pDistanceY);
	}

	private MoveYModifier(final MoveYModifier pEntityModifier) {
		super(pEntityModifier);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public final g d() {
		return new MoveYModifier(this);
	}

	@Override
	protected final void a(final Object pItem, final float pDistance) {
		final c_2 entity = (c_2) pItem;
		entity.a(entity.x(), entity.y() + pDistance);
	}

	@Override
	public final i a() {
		return new MoveYModifier(this);
	}
}
