/*
 * Runnable that moves the time scale over two seconds from a random 0.1–0.3 to a random 1.1–1.3.
 */
package com.talmevia.xelorians.main.effects;

final class ExpandAction implements Runnable {
	final EffectManager owner;

	ExpandAction(EffectManager owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.applyScale(2.0f,
				org.anddev.andengine.f.d.b(.1f, .3f),
				org.anddev.andengine.f.d.b(1.1f, 1.3f));
	}
}
