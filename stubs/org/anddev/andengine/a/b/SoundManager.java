package org.anddev.andengine.a.b;

import java.util.ArrayList;

/** Stand-in for the engine's sound manager (engine h()): the master volume and the sounds made for it. */
public class SoundManager {
	/** The master volume. */
	public float b = 1;
	private final ArrayList<a> mSounds = new ArrayList<a>();

	/** Sets the master volume. */
	public void a(final float pMasterVolume) {
		this.b = pMasterVolume;
	}

	/** Releases every sound made for this manager. */
	public void b() {
		for (final a sound : new ArrayList<a>(mSounds)) {
			sound.f();
		}
	}

	void add(final a pSound) {
		mSounds.add(pSound);
	}

	void remove(final a pSound) {
		mSounds.remove(pSound);
	}

}
