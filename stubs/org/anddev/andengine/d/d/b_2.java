package org.anddev.andengine.d.d;

import java.util.ArrayList;

/**
 * Stand-in for the engine's scene: an entity with a background, a child scene shown over it, touch
 * areas and a touch listener. An update runs the background and the scene's own update (unless a
 * child scene takes all updates), then the child scene. A touch goes to the child scene first;
 * then to the touch areas that contain it, last registered first, until one takes it; then to the
 * touch listener.
 */
public class b_2 extends org.anddev.andengine.d.a_2 {
	/** The touch areas, in the order registered. */
	protected final ArrayList<e> mTouchAreas = new ArrayList<e>();

	private b_2 mChildScene;
	private boolean mChildSceneModalUpdate, mChildSceneModalTouch;
	private d mTouchListener;
	private org.anddev.andengine.d.d.a.c mBackground;

	public b_2() {
	}

	/** Registers a touch area. */
	public void a(final e pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	/** Unregisters every touch area. */
	public void h() {
		mTouchAreas.clear();
	}

	/** Sets the touch listener. */
	public void a(final d pTouchListener) {
		this.mTouchListener = pTouchListener;
	}

	/** Sets the background. */
	public void a(final org.anddev.andengine.d.d.a.c pBackground) {
		this.mBackground = pBackground;
	}

	/**
	 * Sets the child scene, shown over this one; the flags say whether it alone is drawn (nothing
	 * is drawn, so that one is not kept), updated and touched.
	 */
	public void a(final b_2 pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		f();
		if (pChildScene == null) {
			return;
		}
		this.mChildScene = pChildScene;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	/** The child scene, or null. */
	public b_2 d() {
		return mChildScene;
	}

	/** Whether there is a child scene. */
	public boolean c() {
		return mChildScene != null;
	}

	/** Removes the child scene. */
	public void f() {
		this.mChildScene = null;
	}

	@Override
	protected void a(final float pSecondsElapsed) {
		final b_2 childScene = mChildScene;
		if (childScene == null || !mChildSceneModalUpdate) {
			if (mBackground != null) {
				mBackground.a_(pSecondsElapsed);
			}
			super.a(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.a_(pSecondsElapsed);
		}
	}

	/** Hands a touch, in this scene's coordinates, to the child scene, the touch areas, then the listener. */
	public boolean dispatchTouch(final org.anddev.andengine.e.a.a_2 pEvent) {
		return dispatchTouch(pEvent, pEvent.b(), pEvent.c());
	}

	/** Hands a touch at (pX, pY) in this scene's coordinates on; whether it was taken. */
	protected boolean dispatchTouch(final org.anddev.andengine.e.a.a_2 pEvent, final float pX, final float pY) {
		final b_2 childScene = mChildScene;
		if (childScene != null) {
			if (childScene.dispatchTouch(pEvent, pX, pY)) {
				return true;
			}
			if (mChildSceneModalTouch) {
				return true;
			}
		}
		final float[] local = new float[2];
		final ArrayList<e> areas = new ArrayList<e>(mTouchAreas);
		for (int n = areas.size() - 1; n >= 0; n--) {
			final e area = areas.get(n);
			if (!mTouchAreas.contains(area) || !(area instanceof org.anddev.andengine.d.a_2)) {
				continue;
			}
			final org.anddev.andengine.d.a_2 entity = (org.anddev.andengine.d.a_2) area;
			if (entity.contains(pX, pY)) {
				entity.sceneToLocal(pX, pY, local);
				if (onAreaTouched(pEvent, area, local[0], local[1])) {
					return true;
				}
			}
		}
		return mTouchListener != null && mTouchListener.a(pEvent);
	}

	/** Gives a touch to a touch area that contains it; whether the area took it. */
	protected boolean onAreaTouched(final org.anddev.andengine.e.a.a_2 pEvent, final e pTouchArea, final float pLocalX, final float pLocalY) {
		return pTouchArea.a(pEvent, pLocalX, pLocalY);
	}
}
