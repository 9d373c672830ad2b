package org.anddev.andengine.c.a;

/**
 * Stand-in for the engine's camera: the rectangle of the scene that the surface shows, and the HUD
 * drawn over it.
 */
public class b {
	protected float mMinX, mMaxX, mMinY, mMaxY;
	private org.anddev.andengine.c.a.a.a mHud;

	public b(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mMinX = pX;
		this.mMaxX = pX + pWidth;
		this.mMinY = pY;
		this.mMaxY = pY + pHeight;
	}

	public float h() {
		return mMinX;
	}

	public float i() {
		return mMaxX;
	}

	public float j() {
		return mMinY;
	}

	public float k() {
		return mMaxY;
	}

	public float l() {
		return mMaxX - mMinX;
	}

	public float m() {
		return mMaxY - mMinY;
	}

	public float p() {
		return (mMinX + mMaxX) / 2;
	}

	public float q() {
		return (mMinY + mMaxY) / 2;
	}

	/** Moves the centre to (pX, pY) at once. */
	public void a(final float pX, final float pY) {
		final float dx = pX - p();
		final float dy = pY - q();
		mMinX += dx;
		mMaxX += dx;
		mMinY += dy;
		mMaxY += dy;
	}

	/** Sets the centre. */
	public void b(final float pX, final float pY) {
		a(pX, pY);
	}

	public org.anddev.andengine.c.a.a.a r() {
		return mHud;
	}

	public void a(final org.anddev.andengine.c.a.a.a pHud) {
		this.mHud = pHud;
	}

	/** Per-frame update: the HUD's handlers, modifiers and children. */
	public void a_(final float pSecondsElapsed) {
		if (mHud != null) {
			mHud.a_(pSecondsElapsed);
		}
	}
}
