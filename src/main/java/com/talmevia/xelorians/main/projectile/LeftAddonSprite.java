package com.talmevia.xelorians.main.projectile;

import com.talmevia.xelorians.main.playership.StageManager;

import org.anddev.andengine.opengl.c.c.b_2;

/**
 * Snapped to the ship after the base update each frame: x offset -25, y offset +15, and O copied
 * from the ship's B().
 */
final class LeftAddonSprite extends org.anddev.andengine.d.f.d {
	final Weapon weapon;

	LeftAddonSprite(final Weapon weapon, final b_2 p1) {
        super(0, 0, p1);
        this.weapon = weapon;
    }

	@Override
    protected final void a(final float pSecondsElapsed) {
    	super.a(pSecondsElapsed);
    	M = StageManager.playerShip.M - 25;
    	N = StageManager.playerShip.N + 15;
    	O = StageManager.playerShip.B();
    }
}
