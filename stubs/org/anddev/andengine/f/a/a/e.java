package org.anddev.andengine.f.a.a;

/** Stand-in for one of the engine's ease functions: quadratic ease-out, fast at first and slowing to the end. */
public final class e implements f {
	private static final e INSTANCE = new e();

	private e() {
	}

	public static e a() {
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
		return t * (2 - t);
	}
}
