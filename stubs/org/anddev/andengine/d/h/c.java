package org.anddev.andengine.d.h;

/**
 * Stand-in for the engine's frame rate counter: an update handler; nothing reads a frame rate, so
 * it counts nothing.
 */
public class c implements org.anddev.andengine.c.b.b_2 {
	public c() {
	}

	@Override
	public void a_(final float pSecondsElapsed) {
	}

	@Override
	public void b() {
	}

}
