/*
 * Posted by ShipVisibilityListener. It detaches the ship's explosionSprite from menuScene, undoing
 * the constructor's attach call.
 */
package com.talmevia.xelorians.main.playership;

import com.talmevia.xelorians.main.MyGame;

final class ShipHideRunnable implements Runnable {
	final ShipVisibilityListener parent;

	ShipHideRunnable(ShipVisibilityListener paramShipVisibilityListener) {
		this.parent = paramShipVisibilityListener;
	}

	@Override
	public final void run() {
		MyGame.instance.menuScene.c(this.parent.ship.explosionSprite);
	}
}
