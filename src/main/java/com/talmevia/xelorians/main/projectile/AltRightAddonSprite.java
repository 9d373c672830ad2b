/*
 * Mirror of AltLeftAddonSprite for the other side: each update places the sprite relative to the
 * ship's M, N and B(), with O set to 180 minus B().
 */
package com.talmevia.xelorians.main.projectile;

import com.talmevia.xelorians.main.playership.StageManager;

import org.anddev.andengine.opengl.c.c.b_2;

final class AltRightAddonSprite extends org.anddev.andengine.d.f.d {
	final Weapon weapon;

	AltRightAddonSprite(final Weapon weapon, final b_2 p1) {
        super(0, 0, p1);
        this.weapon = weapon;
    }

	@Override
    protected final void a(final float pSecondsElapsed) {
    	super.a(pSecondsElapsed);
    	// The sprite's own X is subtracted so its far edge sits 45 past the ship's scaled width:
    	// ship M 100, scaledWidth 40 and X 16 give 100 + 40 + 45 - 16 = 169.
    	M = StageManager.playerShip.M + StageManager.playerShip.scaledWidth + 45 - X;
    	N = StageManager.playerShip.N - 5;
    	O = 180 - StageManager.playerShip.B();
    }
}
