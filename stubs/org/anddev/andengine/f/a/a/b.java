package org.anddev.andengine.f.a.a;

/** Stand-in for one of the engine's ease functions: quadratic ease-in, slow at first and speeding up. */
public final class b implements f {
	private static final b INSTANCE = new b();

	private b() {
	}

	public static b a() {
		return INSTANCE;
	}

	@Override
	public float a(final float pSecondsElapsed, final float pDuration) {
		if (pDuration <= 0 || pSecondsElapsed >= pDuration) {
			return 1;
		}
		if (pSecondsElapsed <= 0) {
			return 0;
		}
		final float t = pSecondsElapsed / pDuration;
		return t * t;
	}
}
