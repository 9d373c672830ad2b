/*
 * Right-hand counterpart of LeftAddonSprite: each update follows the ship's N plus 15 and copies
 * its B() into O.
 */
package com.talmevia.xelorians.main.projectile;

import com.talmevia.xelorians.main.playership.StageManager;

import org.anddev.andengine.opengl.c.c.b_2;

final class RightAddonSprite extends org.anddev.andengine.d.f.d {
	final Weapon weapon;

	RightAddonSprite(final Weapon weapon, final b_2 p1) {
        super(0, 0, p1);
        this.weapon = weapon;
    }

	@Override
    protected final void a(final float pSecondsElapsed) {
    	super.a(pSecondsElapsed);
    	// Subtracting its own X keeps the gap mirrored: ship M 100, scaledWidth 40 and X 16 give
    	// 100 + 40 + 25 - 16 = 149.
    	M = StageManager.playerShip.M + StageManager.playerShip.scaledWidth + 25 - X;
    	N = StageManager.playerShip.N + 15;
    	O = StageManager.playerShip.B();
    }
}
