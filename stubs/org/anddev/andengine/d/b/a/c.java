package org.anddev.andengine.d.b.a;

/** Stand-in for the engine's point emitter: every particle appears at one point. */
public class c extends b {
	private float mCenterX, mCenterY;

	public c() {
	}

	/** Sets the point. */
	public void a(final float pX, final float pY) {
		this.mCenterX = pX;
		this.mCenterY = pY;
	}

	@Override
	public void a(final float[] pOut) {
		pOut[0] = mCenterX;
		pOut[1] = mCenterY;
	}
}
