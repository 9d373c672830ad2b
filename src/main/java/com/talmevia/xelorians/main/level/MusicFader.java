/*
 * Tick callback that moves MusicManager's current track volume toward targetVolume by at most 0.1
 * per tick without going past it, passing the same value to both arguments of a, and calls b on
 * the timer every tick.
 */
package com.talmevia.xelorians.main.level;

import com.talmevia.xelorians.main.effects.LoopTimer;
import com.talmevia.xelorians.main.effects.TickListener;

import org.anddev.andengine.a.a_2;

final class MusicFader implements TickListener {
	final MusicManager manager;

	MusicFader(MusicManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onTick(LoopTimer timer) {
		if (this.manager.currentTrack != null) {
			float trackVolume = this.manager.currentTrack.c();
			if (this.manager.targetVolume < trackVolume) {
				a_2 track = this.manager.currentTrack;
				// Example: volume 0.35 and target 0.3 give max(0.25, 0.3) = 0.3, which stops
				// exactly on the target.
				float adjustedVolume = Math.max(trackVolume - 0.1F, this.manager.targetVolume);
				track.a(adjustedVolume, adjustedVolume);
			} else if (this.manager.targetVolume > trackVolume) {
				a_2 track = this.manager.currentTrack;
				// Example: volume 0.6 and target 1.0 rise to 0.7, then 0.8, and so on, with min
				// capping the last step at 1.0.
				float adjustedVolume = Math.min(trackVolume + 0.1F, this.manager.targetVolume);
				track.a(adjustedVolume, adjustedVolume);
			}
		}

		// This runs even when there is no current track.
		timer.b();
	}
}
