/*
 * Static helpers gated by MyGame flags: vibrate needs vibrateEnabled, and each sound method needs
 * sfxEnabled and first passes EffectManager.timeScale to the sound's a. drawThrottled and
 * drawSynced also push scene.x into o().h() when it differs and then call g, with drawThrottled
 * dropping calls too soon after sound.d; drawPlain calls d instead.
 */
package com.talmevia.xelorians.main.render;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;

public final class RenderHelper {

	public static void vibrate(org.anddev.andengine.a.a.a pVibrator) {
		if (MyGame.vibrateEnabled)
			pVibrator.h();
	}

	public static void drawThrottled(org.anddev.andengine.a.b.a sound) {
		if (MyGame.sfxEnabled) {
			// With sound.d = 1000, a call at 1160 is dropped and one at 1161 plays.
			long m = System.currentTimeMillis();
			// Skip replays within 160 ms of the last one
			if (m > sound.d + 160) {
				float y = MyGame.instance.scene.x;
				if (MyGame.instance.o().h().b != y) {
					MyGame.instance.o().h().a(y);
				}
				sound.a(EffectManager.timeScale);
				sound.g();
			}
		}
	}

	public static void drawSynced(org.anddev.andengine.a.b.a sound) {
		if (MyGame.sfxEnabled) {
			float y = MyGame.instance.scene.x;
			if (MyGame.instance.o().h().b != y) {
				MyGame.instance.o().h().a(y);
			}
			sound.a(EffectManager.timeScale);
			sound.g();
		}
	}

	public static void drawPlain(org.anddev.andengine.a.b.a sound) {
		if (MyGame.sfxEnabled) {
			sound.a(EffectManager.timeScale);
			sound.d();
		}
	}

}
