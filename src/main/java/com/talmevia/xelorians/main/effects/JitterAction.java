/*
 * Runnable that moves the time scale over 0.02 seconds from a random 1.4–1.6 to 0.9.
 */
package com.talmevia.xelorians.main.effects;

final class JitterAction implements Runnable {
	final EffectManager owner;

	JitterAction(EffectManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.applyScale(.02f,
				org.anddev.andengine.f.d.b(1.4f, 1.6f), .9f);
	}
}
