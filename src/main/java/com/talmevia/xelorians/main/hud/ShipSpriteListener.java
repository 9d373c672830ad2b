/*
 * Listener with both callbacks empty; ShipSprite's constructor passes it, with ShipAnimListener,
 * into the modifier it registers on itself.
 */
package com.talmevia.xelorians.main.hud;

final class ShipSpriteListener implements org.anddev.andengine.d.a.j {
	
	final ShipSprite owner;

	ShipSpriteListener(ShipSprite shipSprite) {
		this.owner = shipSprite;
	}

	@Override
	public final void a(final org.anddev.andengine.f.a.g pFromModifier, final Object pIEntity) {}

	@Override
	public final void a(final Object pForEntity) {}

}
