/*
 * Tick callback for the tracker's LoopTimer. Each tick sets the tracker's streak and tap index to
 * zero, shows the zero streak on the HUD, zeroes every timestamp and then calls timer.b().
 */
package com.talmevia.xelorians.main.combo;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.LoopTimer;
import com.talmevia.xelorians.main.effects.TickListener;

final class ComboResetListener implements TickListener {
	final ComboTracker tracker;

	ComboResetListener(final ComboTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void onTick(LoopTimer timer) {
		// walks the recorded taps without using them
		for(int i = 0; i < tracker.index; i++) {
			float[] timestamps = tracker.timestamps;
			int size = tracker.index;
		}

		tracker.streak = 0;
		tracker.index = 0;
		MyGame.instance.gameHud.setCombo(tracker.streak);

		tracker.index = 0;
		for(int i = 0; i < tracker.timestamps.length; i++) tracker.timestamps[i] = 0.0f;
		timer.b();
	}
}
