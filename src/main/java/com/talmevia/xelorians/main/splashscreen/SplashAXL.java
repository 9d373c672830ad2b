/*
 * Portrait splash showing gfx/splashes/axl256.png with a timer of 2, then opening
 * SplashHeadphones, which leads on to SplashAE and mainmenu. Its j() repeats BaseSplash's scene
 * and timer, with SplashAXLListener in place of BaseSplashListener.
 */
package com.talmevia.xelorians.main.splashscreen;

import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.d.d.f;

public class SplashAXL extends BaseSplash {
	@Override
	protected final org.anddev.andengine.c.c.b orientation() {
		return org.anddev.andengine.c.c.b.PORTRAIT;
	}

	@Override
	protected final org.anddev.andengine.opengl.c.a.a.a.b textureSource() {
		return new org.anddev.andengine.opengl.c.a.a.a.a(this, "gfx/splashes/axl256.png");
	}

	@Override
	protected final float duration() {
		return 2f;
	}

	@Override
	protected final Class nextActivity() {
		return SplashHeadphones.class;
	}

	@Override
	public final b_2 j() {
		final float duration = duration();
		final f scene = new f(this.camera, splashTexture);
		scene.a(new org.anddev.andengine.c.b.c.b(duration, new SplashAXLListener(this)));
		return scene;
	}
}
