/*
 * Runnable that moves the time scale over one second from a random 0.9–1.1 to a random 0.01–0.3.
 */
package com.talmevia.xelorians.main.effects;

final class PulseAction implements Runnable {
	final EffectManager owner;

	PulseAction(EffectManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.applyScale(1f, org.anddev.andengine.f.d.b(.9f, 1.1f),
				org.anddev.andengine.f.d.b(.01f, .3f));
	}
}
