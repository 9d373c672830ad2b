package com.talmevia.xelorians.main.projectile;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.playership.PlayerShip;
import com.talmevia.xelorians.main.playership.StageManager;

final class FireTimerCallback implements org.anddev.andengine.c.b.c.a {
	final Weapon weapon;

	FireTimerCallback(Weapon weapon) {
		this.weapon = weapon;
	}

	@Override
	public final void a(final org.anddev.andengine.c.b.c.b pTimerHandler) {
		// Fires only when gameState is 1, StageManager.isFireEnabled() is true, and the ship is alive
		// or hit.
		if(MyGame.gameState == 1 && StageManager.isFireEnabled()) {
			if(PlayerShip.state == PlayerShip.STATE_ALIVE ||
					PlayerShip.state == PlayerShip.STATE_HIT) {
				weapon.fire();
			}
		}
		// pauseFire runs on every tick, whether or not a shot was fired.
		weapon.pauseFire();
	}
}
