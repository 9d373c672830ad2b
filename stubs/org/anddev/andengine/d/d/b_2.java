package org.anddev.andengine.d.d;

import java.util.ArrayList;

/**
 * Stand-in for the engine's scene: an entity with a child scene and touch areas. A touch goes to
 * the child scene first, then to the touch areas that it hits (last registered first).
 */
public class b_2 extends org.anddev.andengine.d.a_2 {
	protected b_2 mChildScene;
	protected boolean mChildModalTouch;
	protected final ArrayList<e> mTouchAreas = new ArrayList<e>();

	public b_2() {
	}

	public void a(final e pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void b(final e pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	/** Sets the child scene; the flags say whether it takes all drawing, updates and touches. */
	public void a(final b_2 pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		this.mChildScene = pChildScene;
		this.mChildModalTouch = pModalTouch;
	}

	public b_2 d() {
		return mChildScene;
	}

	@Override
	protected void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (mChildScene != null) {
			mChildScene.a_(pSecondsElapsed);
		}
	}

	/** Hands a touch, in scene coordinates, to the child scene and then the touch areas it hits. */
	public boolean dispatchTouch(final org.anddev.andengine.e.a.a_2 pEvent) {
		if (mChildScene != null && (mChildScene.dispatchTouch(pEvent) || mChildModalTouch)) {
			return true;
		}
		final float x = pEvent.b();
		final float y = pEvent.c();
		for (int n = mTouchAreas.size() - 1; n >= 0; n--) {
			final e area = mTouchAreas.get(n);
			if (area instanceof org.anddev.andengine.d.a_2) {
				final org.anddev.andengine.d.a_2 entity = (org.anddev.andengine.d.a_2) area;
				if (entity.contains(x, y) && area.a(pEvent, x - entity.x(), y - entity.y())) {
					return true;
				}
			}
		}
		return false;
	}
}
