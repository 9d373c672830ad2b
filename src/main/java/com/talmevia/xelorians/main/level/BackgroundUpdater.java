/*
 * Timer callback for BackgroundLayer that calls b on the timer on every fire: while the scene's x
 * is above 0.5 it calls a(true) and d(false), otherwise a(false) and d(true), and in each case
 * only when B does not already match.
 */
package com.talmevia.xelorians.main.level;

import com.talmevia.xelorians.main.MyGame;

final class BackgroundUpdater implements org.anddev.andengine.c.b.c.a {
	final BackgroundLayer layer;

	BackgroundUpdater(BackgroundLayer layer) {
		this.layer = layer;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b timer) {
		if (MyGame.instance.scene.x > 0.5F) {
			if (!this.layer.B) {
				this.layer.a(true);
				this.layer.d(false);
			}
		} else if (this.layer.B) {
			this.layer.a(false);
			this.layer.d(true);
		}
		timer.b();
	}
}
