/*
 * Runnable that entryAnimA runs through a DelayedActionModifier; it calls dangerSound.h() only
 * while MyGame.sfxEnabled is true.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;

final class DangerSoundTaskA implements Runnable {
	
	final Hud owner;
	
	DangerSoundTaskA(Hud hud) {
		this.owner = hud;
	}

	@Override
	public final void run() {
		if (MyGame.sfxEnabled)
			owner.dangerSound.h();
	}
}
