/*
 * Counts consecutive taps as a combo streak. recordTap stores each tap time, raises streak from
 * the second tap onward, shows it on the HUD and lets every ComboEntry check the new value.
 * recordTap and reset both call timer.b() on a 0.5 LoopTimer whose ComboResetListener also clears
 * the streak.
 */
package com.talmevia.xelorians.main.combo;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.LoopTimer;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.f.d;

public final class ComboTracker {
	public LoopTimer timer;
	public List combos = new ArrayList();
	int streak = 0;
	/**
	 * Tap times are stored from slot 1 upward; slot 0 is never written because index is increased
	 * before each store.
	 */
	float[] timestamps = new float[100];
	int index = 0;

	public ComboTracker(b_2 engine) {
		// Entries are checked in this order on every counted tap. All thresholds differ, so at
		// most one banner fires per tap.
		combos.add(new ComboEntry(90, "THIS IS MADNESS", MyGame.instance.fontTitleHighlight, 4));
		combos.add(new ComboEntry(80, "HOLY ****", MyGame.instance.fontTitleHighlight, 4));
		combos.add(new ComboEntry(70, "ARMAGEDDON", MyGame.instance.fontTitleHighlight, 3));
		combos.add(new ComboEntry(60, "IMPOSSIBLE", MyGame.instance.fontTitleHighlight, 3));
		combos.add(new ComboEntry(50, "KILLING SPREE", MyGame.instance.fontTitleHighlight, 2));
		combos.add(new ComboEntry(40, "SUPERB", MyGame.instance.fontTitleHighlight, 2));
		combos.add(new ComboEntry(30, "IMPRESSIVE", MyGame.instance.fontTitleHighlight, 1));
		combos.add(new ComboEntry(20, "NICE", MyGame.instance.fontTitleHighlight, 2));
		combos.add(new ComboEntry(15, "15 IN A ROW", MyGame.instance.fontTitleHighlight, 2));
		combos.add(new ComboEntry(10, "10 IN A ROW", MyGame.instance.fontTitleHighlight, 2));
		combos.add(new ComboEntry(5, "5 IN A ROW", MyGame.instance.fontTitleHighlight, 1));
		// Registered with the engine so its ComboResetListener can zero the streak.
		timer = new LoopTimer(0.5f, new ComboResetListener(this));
		timer.activate();

		engine.a(timer);
	}

	public final void reset() {
		streak = 0;
		if(MyGame.instance.gameHud != null)MyGame.instance.gameHud.setCombo(streak);
		index = 0;

		for(int i = 0; i < timestamps.length; i++) timestamps[i] = 0;

		timer.b();
	}

	public final void recordTap(float time) {
		// An index of 98 or more resets instead of recording. The highest slot written is
		// therefore 98: index 97 becomes 98 before the store.
		if(index >= (timestamps.length - 2)) {
			reset();
			return;
		}

		// The first tap after a reset only records its time: three taps give streak 2.
		if(index > 0) {
			streak++;
			MyGame.instance.gameHud.setCombo(streak);
			for(int i = 0, size = combos.size(); i < size; i++) {
				ComboEntry c = (ComboEntry) combos.get(i);
				if(c.checkAndApply(streak)) c.showAtHeight(d.a(50, 150));
			}
		}
		index++;
		timestamps[index] = time;

		timer.b();
	}
}
