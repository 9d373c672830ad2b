package org.anddev.andengine.c;

/** Stand-in for the engine variant that the game's engine extends; it steps like the base engine. */
public class d extends a_2 {
	public d(final org.anddev.andengine.c.c.a_2 pOptions) {
		super(pOptions);
	}
}
