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
		// Nothing changes while no track is current; the timer is reset either way.
		if (this.manager.currentTrack != null) {
			float targetVolume = this.manager.currentTrack.c();
			// When the volumes are equal, the track is left untouched.
			if (this.manager.currentVolume < targetVolume) {
				a_2 track = this.manager.currentTrack;
				float adjustedVolume = Math.max(targetVolume - 0.1F, this.manager.currentVolume);
				track.a(adjustedVolume, adjustedVolume);
			} else if (this.manager.currentVolume > targetVolume) {
				a_2 track = this.manager.currentTrack;
				float adjustedVolume = Math.min(targetVolume + 0.1F, this.manager.currentVolume);
				track.a(adjustedVolume, adjustedVolume);
			}
		}

		timer.b();
	}
}
