package org.anddev.andengine.a.a;

/**
 * Stand-in for the engine's music track. It keeps its volume and whether it is playing; nothing
 * is heard. After f() (release) the playing controls do nothing.
 */
public class a extends org.anddev.andengine.a.a_2 {
	private final MusicManager mManager;
	private boolean mPlaying;

	a(final MusicManager pManager) {
		this.mManager = pManager;
	}

	/** Whether the track is playing. */
	public boolean g() {
		return mPlaying;
	}

	/** Plays the track. */
	public void h() {
		start();
	}

	/** Resumes the track. */
	public void i() {
		start();
	}

	/** Pauses the track; i() resumes it. */
	public void j() {
		mPlaying = false;
	}

	/** Makes the track loop; nothing is heard, so nothing is kept. */
	public void k() {
	}

	/** Rewinds the track to its start; nothing is heard, so there is no position to keep. */
	public void l() {
	}

	/** Stops the track. */
	public void d() {
		mPlaying = false;
	}

	/** Releases the track; it can no longer play. */
	public void f() {
		if (!mReleased) {
			mPlaying = false;
			mReleased = true;
			mManager.remove(this);
		}
	}

	private void start() {
		if (!mReleased) {
			mPlaying = true;
		}
	}
}
