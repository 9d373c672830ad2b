package org.anddev.andengine.e.a.b;

import android.view.MotionEvent;

/**
 * Stand-in for the engine's scroll detector: fed touch events with c(event), it tells its listener
 * how far the finger moved sideways on the surface, once the finger has moved further than the
 * trigger distance since it went down.
 */
public class d {
	/** Surface pixels the finger must move before scrolling starts. */
	public static final float TRIGGER_DISTANCE = 10;

	private final c mListener;
	private boolean mTriggered;
	private boolean mDown;
	private float mDownX, mLastX;

	public d(final c pListener) {
		this.mListener = pListener;
	}

	/** Resets the detector: no gesture is under way. */
	public void a() {
		mDown = false;
		mTriggered = false;
	}

	/** Feeds a touch event; returns true when it was part of a scroll. */
	public boolean c(final org.anddev.andengine.e.a.a_2 pEvent) {
		final float x = pEvent.g() != null ? pEvent.g().getX() : pEvent.b();
		switch (pEvent.e()) {
		case MotionEvent.ACTION_DOWN:
			mDown = true;
			mTriggered = false;
			mDownX = x;
			mLastX = x;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!mDown) {
				mDown = true;
				mDownX = x;
				mLastX = x;
				return true;
			}
			if (!mTriggered && Math.abs(x - mDownX) > TRIGGER_DISTANCE) {
				mTriggered = true;
			}
			if (mTriggered) {
				final float distance = x - mLastX;
				mLastX = x;
				if (distance != 0) {
					mListener.a(distance);
				}
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			final boolean wasScroll = mTriggered;
			if (mDown && mTriggered && x != mLastX) {
				mListener.a(x - mLastX);
			}
			mDown = false;
			mTriggered = false;
			return wasScroll;
		default:
			return false;
		}
	}
}
