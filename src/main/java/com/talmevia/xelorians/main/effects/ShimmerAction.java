/*
 * Runnable that moves the time scale back to 1.0 from a random 0.8–0.9, over a random 0.3–2
 * seconds.
 */
package com.talmevia.xelorians.main.effects;

final class ShimmerAction implements Runnable {
	final EffectManager owner;

	ShimmerAction(EffectManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.applyScale(org.anddev.andengine.f.d.b(.3f, 2.0f),
				org.anddev.andengine.f.d.b(.8f, .9f), 1.0f);
	}

}
