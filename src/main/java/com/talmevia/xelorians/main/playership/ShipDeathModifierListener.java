/*
 * Death callback registered by die(false). It calls MyGame.refreshScene(), then posts
 * ShipDeathRunnable, which passes this same callback object to ship.b.
 */
package com.talmevia.xelorians.main.playership;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;

import org.anddev.andengine.c.b.c.a;
import org.anddev.andengine.c.b.c.b;

final class ShipDeathModifierListener implements a {
	final PlayerShip ship;

	ShipDeathModifierListener(PlayerShip paramPlayerShip) {
		this.ship = paramPlayerShip;
	}

	@Override
	public final void a(b paramb) {
		MyGame.refreshScene();
		((EffectManager) MyGame.instance.o()).a(new ShipDeathRunnable(
				this, paramb));
	}
}
