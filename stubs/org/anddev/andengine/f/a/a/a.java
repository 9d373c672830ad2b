package org.anddev.andengine.f.a.a;

/** Stand-in for one of the engine's ease functions: cubic ease-out, fast at first and slowing to the end. */
public final class a implements f {
	private static final a INSTANCE = new a();

	private a() {
	}

	public static a a() {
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
		final float u = 1 - t;
		return 1 - u * u * u;
	}
}
