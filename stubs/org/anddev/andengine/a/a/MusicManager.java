package org.anddev.andengine.a.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's music manager (engine i()): the music tracks made for it. */
public class MusicManager {
	private final ArrayList<a> mTracks = new ArrayList<a>();

	/** Releases every track made for this manager. */
	public void b() {
		for (final a track : new ArrayList<a>(mTracks)) {
			track.f();
		}
	}

	void add(final a pTrack) {
		mTracks.add(pTrack);
	}

	void remove(final a pTrack) {
		mTracks.remove(pTrack);
	}

	/** The tracks not yet released. */
	public List<a> getTracks() {
		return mTracks;
	}
}
