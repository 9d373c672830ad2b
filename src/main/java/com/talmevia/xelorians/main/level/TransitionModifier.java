/*
 * Same as ScrollModifier, except that restart passes transition.id as the base-class count; c only
 * calls super.
 */
package com.talmevia.xelorians.main.level;

final class TransitionModifier extends org.anddev.andengine.d.a.k {
	final Level level;
	TransitionModifier(Level level, org.anddev.andengine.d.a.i item,
			int toRepeat) {
		super(item, toRepeat);
		this.level = level;
		
	}

	@Override
	public final void c() {
	
		super.c();

	}
}
