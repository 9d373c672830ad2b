/*
 * Portrait splash showing gfx/splashes/ae256.png with a timer of 1.5, then opening mainmenu. Its
 * j() repeats BaseSplash's scene and timer but uses SplashAEListener. It is the last step of the
 * chain SplashAXL, SplashHeadphones, SplashAE shown here.
 */
package com.talmevia.xelorians.main.splashscreen;

import com.talmevia.xelorians.main.mainmenu.mainmenu;

import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.d.d.f;

public class SplashAE extends BaseSplash {
	@Override
	protected final org.anddev.andengine.c.c.b orientation() {
		return org.anddev.andengine.c.c.b.PORTRAIT;
	}

	@Override
	protected final org.anddev.andengine.opengl.c.a.a.a.b textureSource() {
		return new org.anddev.andengine.opengl.c.a.a.a.a(this, "gfx/splashes/ae256.png");
	}

	@Override
	protected final float duration() {
		return 1.5f;
	}

	@Override
	protected final Class nextActivity() {
		return mainmenu.class;
	}

	@Override
	public final b_2 j() {
		final float duration = duration();
		final f scene = new f(this.camera, splashTexture);
		scene.a(new org.anddev.andengine.c.b.c.b(duration, new SplashAEListener(this)));
		return scene;
	}
}
