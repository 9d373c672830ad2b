/*
 * Subclasses o with the first two arguments fixed at 0.1f and 0. restart(d) zeroes e_3, sets f_3
 * to d and then calls c().
 */
package com.talmevia.xelorians.main.weapons;

import org.anddev.andengine.d.a.j;
import org.anddev.andengine.d.a.o;

final class FadeModifier extends o {
	public FadeModifier(float duration, j listener) {
		super(0.1f, 0, duration, listener, org.anddev.andengine.f.a.a.f.a);
	}

	public final void restart(float duration) {
		e_3 = 0.0f;
		f_3 = duration - e_3;
		c();
	}
}
