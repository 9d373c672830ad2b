package org.anddev.andengine.e.a;

import android.view.MotionEvent;

/** Stand-in for the engine's touch event: the action, the point (in the coordinates of the scene or HUD it is given to) and the MotionEvent. */
public class a_2 {
	private final int mAction;
	private final float mX, mY;
	private final MotionEvent mMotionEvent;

	public a_2(final int pAction, final float pX, final float pY, final MotionEvent pMotionEvent) {
		this.mAction = pAction;
		this.mX = pX;
		this.mY = pY;
		this.mMotionEvent = pMotionEvent;
	}

	public float b() {
		return mX;
	}

	public float c() {
		return mY;
	}

	public int e() {
		return mAction;
	}

	/** Whether the finger went down. */
	public boolean f() {
		return mAction == MotionEvent.ACTION_DOWN;
	}

	public MotionEvent g() {
		return mMotionEvent;
	}
}
