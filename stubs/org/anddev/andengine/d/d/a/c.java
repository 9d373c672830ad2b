package org.anddev.andengine.d.d.a;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the engine's colour background: black filling the view behind the scene, updated
 * with its scene. Nothing is drawn.
 */
public class c implements org.anddev.andengine.c.b.b_2 {
	/** A black background; the argument is not used. */
	public c(final byte pUnused) {
	}

	/** Stops filling with the colour (for a background that draws all of itself); nothing is drawn here. */
	public void a() {
	}

	/** Draws the background; nothing is drawn here. */
	public void a(final GL10 pGL, final org.anddev.andengine.c.a.b pCamera) {
	}

	/** The per-frame update. */
	@Override
	public void a_(final float pSecondsElapsed) {
	}

	/** Resets the background. */
	@Override
	public void b() {
	}
}
