package org.anddev.andengine.a.a;

import android.os.SystemClock;

/**
 * Stand-in for the engine's music track. It keeps its looping flag, volume, playing state and the
 * play position (the main looper's clock time spent playing since the last rewind); nothing is
 * heard. After f() (release) the playing controls do nothing.
 */
public class a extends org.anddev.andengine.a.a_2 {
	private final MusicManager mManager;
	private boolean mLooping;
	private boolean mPlaying, mPaused;
	private long mPositionMs;
	private long mPlayingSince;

	a(final MusicManager pManager, final String pPath) {
		super(pPath);
		this.mManager = pManager;
	}

	/** Whether the track is playing. */
	public boolean g() {
		return mPlaying;
	}

	/** Plays the track from its position. */
	public void h() {
		start();
	}

	/** Resumes the track. */
	public void i() {
		start();
	}

	/** Pauses the track; i() resumes it. */
	public void j() {
		if (!mReleased && mPlaying) {
			hold();
			mPaused = true;
		}
	}

	/** Makes the track loop. */
	public void k() {
		if (!mReleased) {
			mLooping = true;
		}
	}

	/** Rewinds the track to its start. */
	public void l() {
		if (!mReleased) {
			mPositionMs = 0;
			mPlayingSince = SystemClock.uptimeMillis();
		}
	}

	/** Stops the track and rewinds it. */
	public void d() {
		if (!mReleased) {
			hold();
			mPaused = false;
			mPositionMs = 0;
		}
	}

	/** Releases the track; it can no longer play. */
	public void f() {
		if (!mReleased) {
			hold();
			mPaused = false;
			mReleased = true;
			mManager.remove(this);
		}
	}

	public boolean isPaused() {
		return mPaused;
	}

	private void start() {
		if (!mReleased && !mPlaying) {
			mPlaying = true;
			mPaused = false;
			mPlayingSince = SystemClock.uptimeMillis();
		}
	}

	private void hold() {
		if (mPlaying) {
			mPositionMs += SystemClock.uptimeMillis() - mPlayingSince;
			mPlaying = false;
		}
	}
}
