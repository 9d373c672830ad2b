package org.anddev.andengine.c.c;

/** Stand-in for the engine options: orientation, resolution policy, camera, sound/music needs, wake lock. */
public class a_2 {
	public final b orientation;
	public final org.anddev.andengine.c.c.a.c resolutionPolicy;
	public final org.anddev.andengine.c.a.b camera;
	public boolean needsSound, needsMusic;
	public e wakeLock;

	/**
	 * Takes no fullscreen flag, unlike AndEngine's options, whose constructor takes one first.
	 */
	public a_2(final b pOrientation, final org.anddev.andengine.c.c.a.c pPolicy, final org.anddev.andengine.c.a.b pCamera) {
		this.orientation = pOrientation;
		this.resolutionPolicy = pPolicy;
		this.camera = pCamera;
	}

	public a_2 i() {
		needsSound = true;
		return this;
	}

	public a_2 k() {
		needsMusic = true;
		return this;
	}

	public a_2 a(final e pWakeLock) {
		wakeLock = pWakeLock;
		return this;
	}
}
