/*
 * Keeps a sprite pinned to the player ship: after each base update it copies the ship's M and N,
 * shifted 45 left and 5 up, and sets O to 180 minus the ship's B().
 */
package com.talmevia.xelorians.main.projectile;

import com.talmevia.xelorians.main.playership.StageManager;

import org.anddev.andengine.opengl.c.c.b_2;

final class AltLeftAddonSprite extends org.anddev.andengine.d.f.d {
	final Weapon weapon;

	AltLeftAddonSprite(final Weapon weapon, final b_2 p1) {
        super(0, 0, p1);
        this.weapon = weapon;
    }

	@Override
    protected final void a(final float pSecondsElapsed) {
    	super.a(pSecondsElapsed);
    	M = StageManager.playerShip.M - 45;
    	N = StageManager.playerShip.N - 5;
    	O = 180 - StageManager.playerShip.B();
    }
}
