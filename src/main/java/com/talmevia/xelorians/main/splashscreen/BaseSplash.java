/*
 * Base for a full-screen splash activity. Subclasses supply orientation, image source, display
 * time and the next activity. n() sets up textureSource and a camera sized to the image; i() and
 * j() rely on those fields, so n() must run first. i() loads the image into a texture atlas, and
 * j() builds a scene showing it with a timer that moves on to nextActivity().
 */
package com.talmevia.xelorians.main.splashscreen;

import org.anddev.andengine.opengl.c.a.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;
import org.anddev.andengine.opengl.c.f;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public abstract class BaseSplash extends BaseGameActivity {
	protected b_2 splashTexture;
	protected org.anddev.andengine.c.a.b camera;
	/**
	 * Set by n() and read by i(), so both use one source object.
	 */
	private org.anddev.andengine.opengl.c.a.a.a.b textureSource;

	protected abstract org.anddev.andengine.c.c.b orientation();
	protected abstract org.anddev.andengine.opengl.c.a.a.a.b textureSource();
	protected abstract float duration();
	protected abstract Class nextActivity();

	@Override
	public final void g() {}

	@Override
	public final void i() {
		f textureOptions = f.f;
		a_2 textureAtlas =
			new a_2(org.anddev.andengine.f.d.b(textureSource.a()), org.anddev.andengine.f.d.b(textureSource.b()), org.anddev.andengine.opengl.c.a.a.b.RGBA_8888, textureOptions);
		splashTexture = org.anddev.andengine.opengl.c.a.a.c.a(textureAtlas, textureSource, 0);
		// The atlas is handed to the engine's j() manager so it can be used by the scene.
		o().j().a(textureAtlas);
	}

	@Override
	public org.anddev.andengine.d.d.b_2 j() {
		final float duration = duration();
		final org.anddev.andengine.d.d.f scene = new org.anddev.andengine.d.d.f(this.camera, splashTexture);
		// The timer gets duration() and a BaseSplashListener, which starts nextActivity() and
		// finishes this activity.
		scene.a(new org.anddev.andengine.c.b.c.b(duration, new BaseSplashListener(this)));
		return scene;
	}

	@Override
	public final org.anddev.andengine.c.a_2 n() {
		// Cached because each subclass's textureSource() builds a new source on every call.
		this.textureSource = textureSource();

		final int cameraWidth = textureSource.a();
		final int cameraHeight = textureSource.b();

		// The camera matches the image, so an image with a() = 256 and b() = 256 gives a 256 by
		// 256 view from (0,0).
		this.camera = new org.anddev.andengine.c.a.b(0f, 0f, cameraWidth, cameraHeight);
		return new org.anddev.andengine.c.a_2(new org.anddev.andengine.c.c.a_2(orientation(), new org.anddev.andengine.c.c.a.c(cameraWidth, cameraHeight), camera));
	}
}
