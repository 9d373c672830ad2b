/*
 * A banner tied to one streak threshold. When a streak exactly equals that threshold, it adds its
 * bonus to the shared StageManager.scoreMultiplier and returns true, so the caller can show it.
 * Its second text reads e.g. "+ 4.0x" for bonus 4.
 */
package com.talmevia.xelorians.main.combo;

import com.talmevia.xelorians.main.extras.MessageBanner;
import com.talmevia.xelorians.main.playership.StageManager;

public final class ComboEntry extends MessageBanner {
	private int threshold = 10;
	private float bonus = 0;

	public ComboEntry(int threshold, String message, org.anddev.andengine.opengl.b.a font, float bonus) {
		super(message, ("+ " + bonus + "x"), font, 3, false, "");
		this.bonus = bonus;
		this.threshold = threshold;
	}

	public final boolean checkAndApply(int streak) {
		// Only an exact match counts, so streaks above the threshold never trigger this entry
		// again.
		if(streak == threshold) {
			// the multiplier only grows while it stays below 100
			if((StageManager.scoreMultiplier + bonus) < 100f) StageManager.scoreMultiplier = (int) (StageManager.scoreMultiplier + bonus);
			return true;
		}
		return false;
	}
}
