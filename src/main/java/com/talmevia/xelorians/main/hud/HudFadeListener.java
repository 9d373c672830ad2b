/*
 * Listener that Hud attaches to entryAnimA: a() calls g(0f) on dangerSprite, and b() delegates to
 * Hud.hideShip.
 */
package com.talmevia.xelorians.main.hud;

final class HudFadeListener implements org.anddev.andengine.d.a.l {

	final Hud owner;

	HudFadeListener(Hud hud) {
		this.owner = hud;
	}

	@Override
	public final void a() {
		this.owner.dangerSprite.g(0f);
	}

	@Override
	public final void b() {
		this.owner.hideShip();
	}
}
