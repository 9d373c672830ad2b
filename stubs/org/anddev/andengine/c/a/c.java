package org.anddev.andengine.c.a;

/**
 * Stand-in for the engine's smooth zoom camera: b(x, y) sets a target centre that the camera
 * moves to at its maximum velocity each update; b(zoom) sets a target zoom factor that it reaches
 * at its maximum zoom change per second. The zoom factor is the field x; the rectangle shown is the
 * built size divided by it, around the centre. After e() the camera shows nothing left of or
 * above the scene origin (the main menu's camera: its b(0, 0) then shows the scene from (0, 0)).
 */
public class c extends b {
	/** The current zoom factor. */
	public float x = 1;

	private final float mMaxVelocityX, mMaxVelocityY;
	private float mMaxZoomFactorChange;
	private float mTargetCenterX, mTargetCenterY;
	private float mTargetZoomFactor = 1;
	private boolean mBounded;

	/** A camera of the given size at (0, 0), with its maximum velocities (units per second) and zoom change (per second). */
	public c(final float pWidth, final float pHeight, final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		super(0, 0, pWidth, pHeight);
		this.mMaxVelocityX = pMaxVelocityX;
		this.mMaxVelocityY = pMaxVelocityY;
		this.mMaxZoomFactorChange = pMaxZoomFactorChange;
		this.mTargetCenterX = mCenterX;
		this.mTargetCenterY = mCenterY;
	}

	@Override
	public float l() {
		return mWidth / x;
	}

	@Override
	public float m() {
		return mHeight / x;
	}

	/** The zoom factor. */
	public float u() {
		return x;
	}

	/** Moves the centre to (pX, pY) at once; the target follows. */
	@Override
	public void a(final float pX, final float pY) {
		super.a(boundX(pX), boundY(pY));
		this.mTargetCenterX = mCenterX;
		this.mTargetCenterY = mCenterY;
	}

	/** Sets the centre to move to. */
	public void b(final float pX, final float pY) {
		this.mTargetCenterX = boundX(pX);
		this.mTargetCenterY = boundY(pY);
	}

	/** Scrolls sideways by pDistanceX at once. */
	public void c(final float pDistanceX) {
		a(p() + pDistanceX, q());
	}

	/** Sets the zoom factor to reach; a() is called when a zoom starts. */
	public void b(final float pZoomFactor) {
		if (mTargetZoomFactor != pZoomFactor) {
			final boolean wasIdle = mTargetZoomFactor == x;
			mTargetZoomFactor = pZoomFactor;
			if (wasIdle) {
				a();
			}
		}
	}

	/**
	 * Sets how much the zoom factor may change per second. The code calls it by this readable name
	 * (level/Level.java, LevelEndCallback, stage/Stage4Level) and by no other.
	 */
	public void setMaxZoomFactorChange(final float pMaxZoomFactorChange) {
		this.mMaxZoomFactorChange = pMaxZoomFactorChange;
	}

	/** From now on the camera shows nothing left of or above the scene origin. */
	public void e() {
		mBounded = true;
		a(mCenterX, mCenterY);
	}

	/** Ends the zoom at once: the zoom factor is set to the target. */
	public void f() {
		if (x != mTargetZoomFactor) {
			x = mTargetZoomFactor;
			c();
		}
	}

	/** Called when a zoom starts. */
	protected void a() {
	}

	/** Called when a zoom has reached its target. */
	protected void c() {
	}

	/** Per-frame update: the HUD, then the centre and zoom move toward their targets. */
	@Override
	public void a_(final float pSecondsElapsed) {
		super.a_(pSecondsElapsed);
		if (x != mTargetZoomFactor) {
			x = approach(x, mTargetZoomFactor, mMaxZoomFactorChange * pSecondsElapsed);
			if (x == mTargetZoomFactor) {
				c();
			}
		}
		if (mBounded) {
			mTargetCenterX = boundX(mTargetCenterX);
			mTargetCenterY = boundY(mTargetCenterY);
		}
		if (mCenterX != mTargetCenterX || mCenterY != mTargetCenterY) {
			super.a(approach(mCenterX, mTargetCenterX, mMaxVelocityX * pSecondsElapsed), approach(mCenterY, mTargetCenterY, mMaxVelocityY * pSecondsElapsed));
		}
	}

	private float boundX(final float pCenterX) {
		return mBounded ? Math.max(pCenterX, l() / 2) : pCenterX;
	}

	private float boundY(final float pCenterY) {
		return mBounded ? Math.max(pCenterY, m() / 2) : pCenterY;
	}

	/** pValue moved toward pTarget by at most pMaxStep. */
	private static float approach(final float pValue, final float pTarget, final float pMaxStep) {
		if (Math.abs(pTarget - pValue) <= pMaxStep) {
			return pTarget;
		}
		return pTarget > pValue ? pValue + pMaxStep : pValue - pMaxStep;
	}
}
