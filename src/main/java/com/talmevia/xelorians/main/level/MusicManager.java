/*
 * Manages the game's music tracks. queueTrack collects file names from integer ids, loadTracks
 * loads them once, in queue order, from "mfx/music/", and playTrack, pauseTrack, resumeTrack,
 * updateVolume and releaseTracks act on that loaded list. Each of these five methods and
 * loadTracks does nothing with tracks while MyGame.vibrateEnabled is false, although playTrack
 * still nulls currentTrack and releaseTracks still clears initialized. setVolume only stores
 * targetVolume, and the MusicFader in volumeListener moves the current track toward it each tick.
 */
package com.talmevia.xelorians.main.level;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.LoopTimer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.anddev.andengine.a.a_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class MusicManager {
	org.anddev.andengine.a.a.a currentTrack = null;
	final float maxVolume;
	final float fadeStep;
	/**
	 * setVolume caps this at 1 but sets no lower bound: setVolume(1.4) stores 1.0, and
	 * setVolume(0.5) stores 0.5.
	 */
	float targetVolume;
	private boolean initialized;
	private BaseGameActivity activity;
	private ArrayList pendingIds;
	private ArrayList tracks;
	public LoopTimer volumeListener;

	public MusicManager(BaseGameActivity activity) {
		this.maxVolume = 1.0F;
		this.fadeStep = 0.3F;
		this.targetVolume = 1.0F;
		this.initialized = false;
		this.activity = activity;
		// The 15 is only the initial capacity; both lists grow past it.
		this.pendingIds = new ArrayList(15);
		this.tracks = new ArrayList(15);
		// Built with 1.0 and a MusicFader that reads currentTrack and targetVolume.
		this.volumeListener = new LoopTimer(1.0F, new MusicFader(this));
	}

	public final void updateVolume() {
		if (MyGame.vibrateEnabled) {
			// With currentTrack null, MusicFader changes no volume while the tracks are reset.
			this.currentTrack = null;
			Iterator iterator = this.tracks.iterator();

			while (iterator.hasNext()) {
				org.anddev.andengine.a.a.a track = (org.anddev.andengine.a.a.a) iterator
						.next();

				// Exceptions are swallowed per track, so one failing track does not stop the loop.
				try {
					track.h();
					track.j();
				} catch (Exception ex) {
				}
			}

			// Every track then gets a(1,1), and targetVolume is also 1, so the fader will not
			// later pull a new current track away from that volume.
			this.targetVolume = 1.0F;
			this.currentTrack = null;
			iterator = this.tracks.iterator();

			while (iterator.hasNext()) {
				a_2 track1 = (a_2) iterator.next();
				track1.a(this.targetVolume, this.targetVolume);
			}
		}
	}

	public final void setVolume(float volume) {
		this.targetVolume = volume > 1.0F ? 1.0F : volume;
	}

	public final void queueTrack(int id) {
		// Example: id 3 queues "3.ogg".
		this.pendingIds.add(new StringBuilder(String.valueOf(id))
				.append(".ogg").toString());
	}

	public final void resumeTrack() {
		if (MyGame.vibrateEnabled && this.currentTrack != null
				&& this.currentTrack.g()) {
			this.currentTrack.j();
		}
	}

	/**
	 * index is a position in tracks, in the order the ids were queued; an index past the loaded
	 * list throws IndexOutOfBoundsException after currentTrack has been nulled.
	 */
	public final void playTrack(int index) {
		this.currentTrack = null;
		if (MyGame.vibrateEnabled) {
			Iterator iterator = this.tracks.iterator();

			while (iterator.hasNext()) {
				org.anddev.andengine.a.a.a track = (org.anddev.andengine.a.a.a) iterator
						.next();
				// j is called on every loaded track, including the one about to become current.
				track.j();
			}

			this.currentTrack = (org.anddev.andengine.a.a.a) this.tracks
					.get(index);
			// On the chosen track, k and l run before i.
			this.currentTrack.k();
			this.currentTrack.l();
			this.currentTrack.i();
		}
	}

	public final void pauseTrack() {
		if (MyGame.vibrateEnabled && this.currentTrack != null
				&& !this.currentTrack.g()) {
			this.currentTrack.i();
		}
	}

	public final void loadTracks() {
		// initialized makes loading happen only once; releaseTracks resets it.
		if (MyGame.vibrateEnabled && !this.initialized) {
			org.anddev.andengine.a.a.b.a("mfx/music/");

			try {
				int index = 0;

				String element;
				// index follows the queue position, so tracks.get(n) holds the track for the n-th
				// queued id.
				for (Iterator iterator = this.pendingIds.iterator(); iterator
						.hasNext(); ++index) {
					element = (String) iterator.next();
					this.tracks.add(
							index,
							org.anddev.andengine.a.a.b
									.a(this.activity.o().i(),
											this.activity, element));
				}
			} catch (IOException ex) {
				org.anddev.andengine.f.a_2.a(ex);
			}

			// This is set even after an IOException, so ids after the failing one stay unloaded
			// until releaseTracks and another loadTracks.
			this.initialized = true;
		}
	}

	public final void releaseTracks() {
		if (MyGame.vibrateEnabled && this.initialized) {
			this.currentTrack = null;
			Iterator iterator = this.tracks.iterator();

			while (iterator.hasNext()) {
				org.anddev.andengine.a.a.a track = (org.anddev.andengine.a.a.a) iterator
						.next();
				if (track != null) {
					try {
						// d runs only when g returns true, and an exception from it is ignored so
						// f still runs.
						if (track.g()) {
							track.d();
						}
					} catch (Exception ex) {
					}

					track.f();
					System.gc();
				}
			}

			this.tracks.clear();
		}

		// This runs even when vibrateEnabled is false and tracks was not cleared; a later
		// loadTracks then inserts the queued ids at indexes 0 onward, ahead of the tracks still in
		// the list.
		this.initialized = false;
	}
}
