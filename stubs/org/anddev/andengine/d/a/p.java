package org.anddev.andengine.d.a;

/**
 * Stand-in for the engine's parallel modifier: runs its modifiers side by side; it has finished
 * when all of them have.
 */
public class p extends org.anddev.andengine.f.a.c implements i {
	private final i[] mModifiers;
	private boolean mStarted;

	public p(final i... pModifiers) {
		// An empty array is accepted here and finishes at its first update, unlike AndEngine,
		// whose parallel modifier throws IllegalArgumentException when given no modifiers.
		this.mModifiers = pModifiers.clone();
	}

	@Override
	public float a(final float pSecondsElapsed, final Object pItem) {
		if (m) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			c(pItem);
		}
		float used = 0;
		boolean allFinished = true;
		for (final i modifier : mModifiers) {
			if (!modifier.isFinished()) {
				used = Math.max(used, modifier.a(pSecondsElapsed, pItem));
			}
			if (!modifier.isFinished()) {
				allFinished = false;
			}
		}
		if (allFinished) {
			m = true;
			b(pItem);
			return used;
		}
		return pSecondsElapsed;
	}

	@Override
	public float b() {
		float duration = 0;
		for (final i modifier : mModifiers) {
			final float d = modifier.b();
			if (d < 0) {
				return -1;
			}
			duration = Math.max(duration, d);
		}
		return duration;
	}

	@Override
	public void c() {
		mStarted = false;
		m = false;
		for (final i modifier : mModifiers) {
			modifier.c();
		}
	}

	@Override
	public i a() {
		final i[] copies = new i[mModifiers.length];
		for (int n = 0; n < copies.length; n++) {
			copies[n] = mModifiers[n].a();
		}
		return new p(copies);
	}

	@Override
	public org.anddev.andengine.f.a.g d() {
		return a();
	}
}
