/*
 * Listener with both callbacks empty, passed together with ShipSpriteListener into the modifier
 * that ShipSprite's constructor registers.
 */
package com.talmevia.xelorians.main.hud;

final class ShipAnimListener implements org.anddev.andengine.d.a.l {
	
	final ShipSprite owner;

	ShipAnimListener(ShipSprite shipSprite) {
		this.owner = shipSprite;
	}

	@Override
	public final void a() {}

	@Override
	public final void b() {}

}
