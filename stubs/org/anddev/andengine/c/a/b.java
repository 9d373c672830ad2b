package org.anddev.andengine.c.a;

/**
 * Stand-in for the engine's camera: the rectangle of the scene that the surface shows (kept as a
 * centre and a size), and the HUD shown over it.
 */
public class b {
	protected float mCenterX, mCenterY;
	protected final float mWidth, mHeight;
	private org.anddev.andengine.c.a.a.a mHud;

	public b(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mCenterX = pX + pWidth / 2;
		this.mCenterY = pY + pHeight / 2;
	}

	/** Left edge. */
	public float h() {
		return p() - l() / 2;
	}

	/** Right edge. */
	public float i() {
		return p() + l() / 2;
	}

	/** Top edge. */
	public float j() {
		return q() - m() / 2;
	}

	/** Bottom edge. */
	public float k() {
		return q() + m() / 2;
	}

	/** Width of the scene rectangle shown. */
	public float l() {
		return mWidth;
	}

	/** Height of the scene rectangle shown. */
	public float m() {
		return mHeight;
	}

	/** Width as built (without any zoom). */
	public float n() {
		return mWidth;
	}

	/** Height as built (without any zoom). */
	public float o() {
		return mHeight;
	}

	public float p() {
		return mCenterX;
	}

	public float q() {
		return mCenterY;
	}

	/** Moves the centre to (pX, pY) at once. */
	public void a(final float pX, final float pY) {
		this.mCenterX = pX;
		this.mCenterY = pY;
	}

	public org.anddev.andengine.c.a.a.a r() {
		return mHud;
	}

	public void a(final org.anddev.andengine.c.a.a.a pHud) {
		this.mHud = pHud;
	}

	/** Maps a point on a surface of the given size to scene coordinates; returns {x, y}. */
	public float[] surfaceToScene(final float pSurfaceX, final float pSurfaceY, final int pSurfaceWidth, final int pSurfaceHeight) {
		return new float[] { h() + pSurfaceX / pSurfaceWidth * l(), j() + pSurfaceY / pSurfaceHeight * m() };
	}

	/** Maps a point on a surface of the given size to HUD (camera) coordinates; returns {x, y}. */
	public float[] surfaceToCamera(final float pSurfaceX, final float pSurfaceY, final int pSurfaceWidth, final int pSurfaceHeight) {
		return new float[] { pSurfaceX / pSurfaceWidth * n(), pSurfaceY / pSurfaceHeight * o() };
	}

	/** Per-frame update: the HUD's handlers, modifiers and children. */
	public void a_(final float pSecondsElapsed) {
		if (mHud != null) {
			mHud.a_(pSecondsElapsed);
		}
	}
}
