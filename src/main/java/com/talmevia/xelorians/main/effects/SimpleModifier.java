/*
 * Adds the library's d.a.i interface to TimedModifier and passes both constructors through, so
 * subclasses such as CurveModifier use TimedModifier's timing.
 */
package com.talmevia.xelorians.main.effects;

/**
 * A TimedModifier which is also an org.anddev.andengine.d.a.i.
 */
public abstract class SimpleModifier extends TimedModifier implements org.anddev.andengine.d.a.i {
	public SimpleModifier(float duration) {
		super(duration);
	}

	public SimpleModifier(float duration, org.anddev.andengine.d.a.j pModifierListener) {
		super(duration, pModifierListener);
	}
}
