package org.anddev.andengine.d.a;

/**
 * Stand-in for the engine's sequence modifier: runs its modifiers one after the other, the time
 * left over by one going to the next; it has finished when the last one has.
 */
public class t extends org.anddev.andengine.f.a.c implements i {
	private final i[] mModifiers;
	private int mCurrent;
	private boolean mStarted;

	public t(final i... pModifiers) {
		this((j) null, pModifiers);
	}

	public t(final j pModifierListener, final i... pModifiers) {
		super(pModifierListener);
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
			// With no modifiers the sequence finishes at its first update and uses no time;
			// AndEngine's sequence modifier instead throws IllegalArgumentException when built
			// with none.
			if (mModifiers.length == 0) {
				m = true;
				b(pItem);
				return 0;
			}
		}
		float remaining = pSecondsElapsed;
		while (remaining > 0 && !m) {
			final i current = mModifiers[mCurrent];
			final float used = current.a(remaining, pItem);
			remaining -= used;
			if (current.isFinished()) {
				if (mCurrent + 1 < mModifiers.length) {
					mCurrent++;
				} else {
					m = true;
					b(pItem);
				}
			} else if (used <= 0) {
				break;
			}
		}
		return pSecondsElapsed - Math.max(0, remaining);
	}

	@Override
	public float b() {
		float duration = 0;
		for (final i modifier : mModifiers) {
			final float d = modifier.b();
			if (d < 0) {
				return -1;
			}
			duration += d;
		}
		return duration;
	}

	@Override
	public void c() {
		mCurrent = 0;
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
		return new t(copies);
	}

	@Override
	public org.anddev.andengine.f.a.g d() {
		return a();
	}
}
