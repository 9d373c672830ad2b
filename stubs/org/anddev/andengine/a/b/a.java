package org.anddev.andengine.a.b;

/**
 * Stand-in for the engine's sound: a short effect played on demand. It keeps its volume and the
 * time of the last play (field d); nothing is heard. After f() (release) a play changes nothing.
 */
public class a extends org.anddev.andengine.a.a_2 {
	/** System.currentTimeMillis() at the last play, 0 before any. */
	public long d;

	private final SoundManager mManager;

	a(final SoundManager pManager) {
		this.mManager = pManager;
	}

	/** Sets whether the sound loops; nothing is heard, so nothing is kept. */
	public void a(final boolean pLooping) {
	}

	/** Sets the playback rate (1 is normal); nothing is heard, so nothing is kept. */
	public void a(final float pRate) {
	}

	/** Plays the sound. */
	public void g() {
		if (!mReleased) {
			d = System.currentTimeMillis();
		}
	}

	/** Stops the sound. */
	public void d() {
	}

	/** Pauses the sound. */
	public void h() {
	}

	/** Releases the sound; it can no longer play. */
	public void f() {
		if (!mReleased) {
			mReleased = true;
			mManager.remove(this);
		}
	}
}
