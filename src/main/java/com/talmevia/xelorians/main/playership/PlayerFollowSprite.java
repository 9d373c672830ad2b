/*
 * Each frame, after the inherited step, this sprite passes a position to a(x, y): the player
 * ship's x() plus half the ship's g_() minus half its own g_(), and the ship's y() minus 10.
 */
package com.talmevia.xelorians.main.playership;

import org.anddev.andengine.d.f.d;
import org.anddev.andengine.opengl.c.c.b_2;

public final class PlayerFollowSprite extends d {
	public PlayerFollowSprite(b_2 paramb_2) {
		super(0, 0, paramb_2);
	}

	@Override
	protected final void a(float paramFloat) {
		super.a(paramFloat);
		a(StageManager.playerShip.x() + StageManager.playerShip.g_()
				/ 2 - g_() / 2, StageManager.playerShip.y() - 10);
	}
}
