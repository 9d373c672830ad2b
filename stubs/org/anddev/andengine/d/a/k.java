package org.anddev.andengine.d.a;

/**
 * Stand-in for the engine's loop modifier: runs its modifier again and again, a number of times
 * or (count -1) forever. Its loop listener hears when each loop starts and finishes; its modifier
 * listeners hear when the first loop starts and when the last one finishes.
 */
public class k extends org.anddev.andengine.f.a.c implements i {
	/** The loop count of a loop that never ends. */
	public static final int LOOP_CONTINUOUS = -1;

	private final i mModifier;
	private final int mLoopCount;
	private final l mLoopListener;
	private int mLoop;
	private boolean mStarted;

	public k(final i pModifier) {
		this(null, null, pModifier, LOOP_CONTINUOUS);
	}

	public k(final i pModifier, final int pLoopCount) {
		this(null, null, pModifier, pLoopCount);
	}

	public k(final i pModifier, final l pLoopListener) {
		this(null, pLoopListener, pModifier, LOOP_CONTINUOUS);
	}

	public k(final j pModifierListener, final l pLoopListener, final i pModifier) {
		this(pModifierListener, pLoopListener, pModifier, LOOP_CONTINUOUS);
	}

	private k(final j pModifierListener, final l pLoopListener, final i pModifier, final int pLoopCount) {
		super(pModifierListener);
		this.mModifier = pModifier;
		this.mLoopCount = pLoopCount;
		this.mLoopListener = pLoopListener;
	}

	@Override
	public float a(final float pSecondsElapsed, final Object pItem) {
		if (m) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			c(pItem);
			if (mLoopListener != null) {
				mLoopListener.a();
			}
		}
		float remaining = pSecondsElapsed;
		while (remaining > 0 && !m) {
			final float used = mModifier.a(remaining, pItem);
			remaining -= used;
			if (mModifier.isFinished()) {
				mLoop++;
				if (mLoopListener != null) {
					mLoopListener.b();
				}
				if (mLoopCount >= 0 && mLoop >= mLoopCount) {
					m = true;
					b(pItem);
				} else {
					mModifier.c();
					if (mLoopListener != null) {
						mLoopListener.a();
					}
				}
			}
			if (used <= 0) {
				break;
			}
		}
		return pSecondsElapsed - Math.max(0, remaining);
	}

	@Override
	public float b() {
		if (mLoopCount < 0) {
			return -1;
		}
		final float duration = mModifier.b();
		return duration < 0 ? -1 : duration * mLoopCount;
	}

	@Override
	public void c() {
		mLoop = 0;
		mStarted = false;
		m = false;
		mModifier.c();
	}

	@Override
	public i a() {
		return new k(null, mLoopListener, mModifier.a(), mLoopCount);
	}

	@Override
	public org.anddev.andengine.f.a.g d() {
		return a();
	}
}
