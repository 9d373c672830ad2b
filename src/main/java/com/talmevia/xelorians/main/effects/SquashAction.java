/*
 * Runnable that moves the time scale over half a second from 1.3 to a random 0.01–0.3.
 */
package com.talmevia.xelorians.main.effects;

final class SquashAction implements Runnable {
	final EffectManager owner;

	SquashAction(EffectManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.applyScale(.5f, 1.3f, org.anddev.andengine.f.d.b(.01f, .3f));
	}
}
