package org.anddev.andengine.f.a.a;

/** Stand-in for one of the engine's ease functions: linear, the fraction of the duration elapsed. */
public final class c implements f {
	private static final c INSTANCE = new c();

	private c() {
	}

	public static c a() {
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
		return t;
	}
}
