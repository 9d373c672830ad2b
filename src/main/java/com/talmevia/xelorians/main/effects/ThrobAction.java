/*
 * Runnable that moves the time scale back to 1.0 over one second from a random 0.8–0.9.
 */
package com.talmevia.xelorians.main.effects;

final class ThrobAction implements Runnable {
	final EffectManager owner;

	ThrobAction(EffectManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.applyScale(1f,
				org.anddev.andengine.f.d.b(.8f, .9f), 1.0f);
	}
}
