/*
 * Runnable that moves the time scale over one second from a random 0.31–0.7 to a random 0.9–1.1.
 */
package com.talmevia.xelorians.main.effects;

final class WobbleAction implements Runnable {
	final EffectManager owner;

	WobbleAction(EffectManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.applyScale(1f, org.anddev.andengine.f.d.b(.31f, .7f),
				org.anddev.andengine.f.d.b(.9f, 1.1f));
	}
}
