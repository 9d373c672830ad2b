package org.anddev.andengine.d.a;

/**
 * Stand-in for the engine's duration modifier: runs for its duration l. On its first update it
 * initialises (a(item)) and tells its listeners it started; each update passes the seconds used
 * to b(seconds, item); once the time elapsed g() reaches l it has finished and tells its
 * listeners. A negative duration never ends.
 */
public abstract class e extends org.anddev.andengine.f.a.c implements i {
	/** The duration in seconds. */
	protected float l;

	private float mSecondsElapsed;
	private boolean mStarted;

	public e(final float pDuration) {
		this.l = pDuration;
	}

	public e(final float pDuration, final j pModifierListener) {
		super(pModifierListener);
		this.l = pDuration;
	}

	/** A copy of pModifier's duration (listeners are not copied). */
	protected e(final e pModifier) {
		this(pModifier.l);
	}

	/** The seconds elapsed since the start. */
	public float g() {
		return mSecondsElapsed;
	}

	@Override
	public float b() {
		return l;
	}

	@Override
	public float a(final float pSecondsElapsed, final Object pItem) {
		if (m) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			a(pItem);
			c(pItem);
		}
		final float used;
		if (l < 0 || mSecondsElapsed + pSecondsElapsed < l) {
			used = pSecondsElapsed;
			mSecondsElapsed += pSecondsElapsed;
		} else {
			used = Math.max(0, l - mSecondsElapsed);
			mSecondsElapsed = l;
		}
		b(used, pItem);
		if (l >= 0 && mStarted && mSecondsElapsed >= l && !m) {
			mSecondsElapsed = l;
			m = true;
			b(pItem);
		}
		return used;
	}

	/** Resets the modifier to its start. */
	@Override
	public void c() {
		mSecondsElapsed = 0;
		mStarted = false;
		m = false;
	}

	/** Called on the first update, before the listeners hear of the start. */
	protected void a(final Object pItem) {
	}

	/** Called on each update with the seconds used. */
	protected void b(final float pSecondsElapsed, final Object pItem) {
	}

	@Override
	public org.anddev.andengine.f.a.g d() {
		return a();
	}
}
