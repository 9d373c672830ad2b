package org.anddev.andengine.d.h;

/** Stand-in for the engine's frame rate counter: an update handler counting frames and seconds. */
public class c implements org.anddev.andengine.c.b.b_2 {
	private int mFrames;
	private float mSeconds;

	public c() {
	}

	@Override
	public void a_(final float pSecondsElapsed) {
		mFrames++;
		mSeconds += pSecondsElapsed;
	}

	@Override
	public void b() {
		mFrames = 0;
		mSeconds = 0;
	}

}
