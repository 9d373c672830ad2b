/*
 * Wraps a Runnable in a timed modifier. Its b override first runs the base class's b on the item
 * and then runs the action, so the action follows whatever the base step does with the item.
 */
package com.talmevia.xelorians.main.modifiers;

import org.anddev.andengine.d.c_2;

public final class DelayedActionModifier extends org.anddev.andengine.d.a.c {
	// ===========================================================
	// Fields
	// ===========================================================

	private Runnable action;

	// ===========================================================
	// Constructors
	// ===========================================================

	public DelayedActionModifier(final float pDelay, final Runnable pAction) {
		super(pDelay);
		action = pAction;
	}
	public DelayedActionModifier(final Runnable pAction) {
		// A near-zero but positive delay, for actions that need no wait.
		super(0.0000001f);
		this.action = pAction;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected final void b(final Object pItem) {
		super.b((c_2) pItem);
		action.run();
	}

}
