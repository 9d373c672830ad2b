package org.anddev.andengine.d.f;

/**
 * Stand-in for the engine's animated sprite: a tiled sprite that steps through its tiles, each
 * shown for a frame duration, over and over or once (then telling its listener).
 */
public class a extends e {
	private boolean mAnimationRunning;
	private boolean mLoop;
	private long mFrameDuration;
	private float mAnimationMilliseconds;
	private b mListener;

	public a(final float pX, final float pY, final org.anddev.andengine.opengl.c.c.c pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	public a(final org.anddev.andengine.opengl.c.c.c pTiledTextureRegion, final org.anddev.andengine.opengl.e.b pVertexBuffer) {
		super(pTiledTextureRegion, pVertexBuffer);
	}

	/** Steps through the tiles over and over, each shown for pFrameDuration milliseconds. */
	public void a(final long pFrameDuration) {
		animate(pFrameDuration, true, null);
	}

	/** Steps through the tiles once, each shown for pFrameDuration milliseconds, then tells the listener. */
	public void a(final long pFrameDuration, final b pListener) {
		animate(pFrameDuration, false, pListener);
	}

	private void animate(final long pFrameDuration, final boolean pLoop, final b pListener) {
		this.mFrameDuration = Math.max(1, pFrameDuration);
		this.mLoop = pLoop;
		this.mListener = pListener;
		this.mAnimationMilliseconds = 0;
		this.mAnimationRunning = true;
		setCurrentTileIndex(0);
	}

	/** Whether an animation is running. */
	public boolean d() {
		return mAnimationRunning;
	}

	/** Stops the animation at the current tile. */
	public void g() {
		this.mAnimationRunning = false;
	}

	@Override
	protected void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (mAnimationRunning) {
			mAnimationMilliseconds += pSecondsElapsed * 1000;
			final int frame = (int) (mAnimationMilliseconds / mFrameDuration);
			final int count = getTileCount();
			if (!mLoop && frame >= count) {
				setCurrentTileIndex(count - 1);
				mAnimationRunning = false;
				if (mListener != null) {
					mListener.a();
				}
			} else {
				setCurrentTileIndex(frame % count);
			}
		}
	}
}
