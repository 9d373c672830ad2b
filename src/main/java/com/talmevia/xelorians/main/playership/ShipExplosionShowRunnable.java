/*
 * Runs after ShipExplodeStartListener fires. It sets d(true) and a(false) on explosionSprite, the
 * reverse of die()'s d(false) and a(true) calls, then detaches the sprite from menuScene.
 */
package com.talmevia.xelorians.main.playership;

import com.talmevia.xelorians.main.MyGame;

final class ShipExplosionShowRunnable implements Runnable {
	final ShipExplodeStartListener parentListener;

	ShipExplosionShowRunnable(ShipExplodeStartListener paramShipExplodeStartListener) {
		this.parentListener = paramShipExplodeStartListener;
	}

	@Override
	public final void run() {
		this.parentListener.ship.explosionSprite.d(true);
		this.parentListener.ship.explosionSprite.a(false);
		MyGame.instance.menuScene
				.c(this.parentListener.ship.explosionSprite);
	}
}
