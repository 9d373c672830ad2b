/*
 * Runnable that moves the time scale over one second from a random 0.01–0.6 to 1.3.
 */
package com.talmevia.xelorians.main.effects;

final class StretchAction implements Runnable {
	final EffectManager owner;

	StretchAction(EffectManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.applyScale(1f, org.anddev.andengine.f.d.b(.01f, .6f), 1.3f);
	}
}
