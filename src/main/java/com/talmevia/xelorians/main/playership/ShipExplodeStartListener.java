/*
 * Attached by die() to explosionSprite with a(7L, ...). Its callback does not act directly; it
 * posts ShipExplosionShowRunnable through the EffectManager.
 */
package com.talmevia.xelorians.main.playership;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;

import org.anddev.andengine.d.f.b;

final class ShipExplodeStartListener implements b {
	final PlayerShip ship;

	ShipExplodeStartListener(PlayerShip paramPlayerShip) {
		this.ship = paramPlayerShip;
	}

	@Override
	public final void a() {
		((EffectManager) MyGame.instance.o())
				.a(new ShipExplosionShowRunnable(this));
	}
}
