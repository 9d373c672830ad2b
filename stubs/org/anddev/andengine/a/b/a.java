package org.anddev.andengine.a.b;

/**
 * Stand-in for the engine's sound: a short effect played on demand. It keeps its looping flag,
 * rate, volume, playing state and the time of the last play (field d); nothing is heard. After f()
 * (release) play, stop and pause do nothing.
 */
public class a extends org.anddev.andengine.a.a_2 {
	/** System.currentTimeMillis() at the last play, 0 before any. */
	public long d;

	private final SoundManager mManager;
	private boolean mLooping;
	private float mRate = 1;
	private boolean mPlaying, mPaused;
	private int mPlayCount;

	a(final SoundManager pManager, final String pPath) {
		super(pPath);
		this.mManager = pManager;
	}

	/** Sets whether the sound loops. */
	public void a(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	/** Sets the playback rate (1 is normal). */
	public void a(final float pRate) {
		this.mRate = pRate;
	}

	/** Plays the sound. */
	public void g() {
		if (!mReleased) {
			mPlaying = true;
			mPaused = false;
			mPlayCount++;
			d = System.currentTimeMillis();
		}
	}

	/** Stops the sound. */
	public void d() {
		if (!mReleased) {
			mPlaying = false;
			mPaused = false;
		}
	}

	/** Pauses the sound. */
	public void h() {
		if (!mReleased && mPlaying) {
			mPlaying = false;
			mPaused = true;
		}
	}

	/** Releases the sound; it can no longer play. */
	public void f() {
		if (!mReleased) {
			mPlaying = false;
			mPaused = false;
			mReleased = true;
			mManager.remove(this);
		}
	}

	public boolean isPaused() {
		return mPaused;
	}

}
