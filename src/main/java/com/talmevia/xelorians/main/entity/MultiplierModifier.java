/*
 * Subclass of b built with 1f and a listener, carrying a mutable multiplier that starts at 1.
 */
package com.talmevia.xelorians.main.entity;

import org.anddev.andengine.c.b.c.a;
import org.anddev.andengine.c.b.c.b;

final class MultiplierModifier extends b
{
	public int multiplier = 1;

	public MultiplierModifier(a _multiListener)
	{
		super(1f, _multiListener);
	}
}
