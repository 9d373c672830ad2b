package org.anddev.andengine.c.b.c;

/**
 * Stand-in for the engine's timer handler: calls its callback once the given seconds of updates
 * have passed; b() resets it so that it fires again.
 */
public class b implements org.anddev.andengine.c.b.b_2 {
	private float mSeconds;
	private float mElapsed;
	private boolean mFired;
	private final a mCallback;

	public b(final float pSeconds, final a pCallback) {
		this.mSeconds = pSeconds;
		this.mCallback = pCallback;
	}

	public float a() {
		return mSeconds;
	}

	public void b(final float pSeconds) {
		this.mSeconds = pSeconds;
	}

	@Override
	public void a_(final float pSecondsElapsed) {
		if (!mFired) {
			mElapsed += pSecondsElapsed;
			if (mElapsed >= mSeconds) {
				mFired = true;
				mCallback.a(this);
			}
		}
	}

	@Override
	public void b() {
		mFired = false;
		mElapsed = 0;
	}
}
