/*
 * Shifts an entity along x by the value the base class u passes to a(item, distance), adding it to
 * the current x and keeping y. Both copy methods, a() and d(), return a new instance built through
 * the private copy constructor.
 */
package com.talmevia.xelorians.main.modifiers;

import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.u;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.f.a.g;

public final class MoveXModifier extends u {
	public MoveXModifier(final float pDuration, final float pDistanceX) {
		super(pDuration, pDistanceX);
	}

	private MoveXModifier(final MoveXModifier pEntityModifier) {
		super(pEntityModifier);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public final g d() {
		return new MoveXModifier(this);
	}

	@Override
	protected final void a(final Object pItem, final float pDistance) {
		final c_2 entity = (c_2) pItem;
		entity.a(entity.x() + pDistance, entity.y());
	}

	@Override
	public final i a() {
		return new MoveXModifier(this);
	}
}
