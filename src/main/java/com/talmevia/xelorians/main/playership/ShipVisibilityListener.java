/*
 * Attached to explosionSprite in the PlayerShip constructor with a(20L, ...). Its callback posts
 * ShipHideRunnable through the EffectManager to detach the sprite.
 */
package com.talmevia.xelorians.main.playership;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;

import org.anddev.andengine.d.f.b;

final class ShipVisibilityListener implements b {
	final PlayerShip ship;

	ShipVisibilityListener(PlayerShip paramPlayerShip) {
		this.ship = paramPlayerShip;
	}

	@Override
	public final void a() {
		((EffectManager) MyGame.instance.o()).a(new ShipHideRunnable(this));
	}
}
