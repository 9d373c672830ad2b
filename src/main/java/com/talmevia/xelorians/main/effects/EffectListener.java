/*
 * Squash-effect listener for EffectManager: one callback shows the HUD danger indicator and the
 * other hides it.
 */
package com.talmevia.xelorians.main.effects;

import com.talmevia.xelorians.main.MyGame;

final class EffectListener implements org.anddev.andengine.f.a.j {
	final EffectManager owner;

	EffectListener(EffectManager owner) {
		this.owner = owner;
	}

	@Override
	public final void a(Object item) {
		MyGame.instance.gameHud.showDanger();
	}

	@Override
	public final void a(org.anddev.andengine.f.a.g modifier, Object item) {
		MyGame.instance.gameHud.hideDanger();
	}
}
