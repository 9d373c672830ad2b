/*
 * Does the same check as DangerSoundTaskA, but is scheduled inside entryAnimB; dangerSound.h()
 * runs only while MyGame.sfxEnabled is true.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;

final class DangerSoundTaskB implements Runnable {
	
	final Hud owner;
	
	DangerSoundTaskB(Hud hud) {
		this.owner = hud;
	}

	@Override
	public final void run() {
		if (MyGame.sfxEnabled)
			owner.dangerSound.h();
	}
}
