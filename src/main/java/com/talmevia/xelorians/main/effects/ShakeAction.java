/*
 * Runnable that moves the time scale over 0.02 seconds from 0.9 to a random 1.4–1.6.
 */
package com.talmevia.xelorians.main.effects;

final class ShakeAction implements Runnable {
	final EffectManager owner;

	ShakeAction(EffectManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.applyScale(.02f, .9f,
				org.anddev.andengine.f.d.b(1.4f, 1.6f));
	}
}
