package org.anddev.andengine.c.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's HUD: a scene attached to the camera (c.a.b.a(hud)), over the game
 * scene. The camera updates it each frame; the engine gives it touches first, in camera
 * coordinates. After g() its touch areas are tried front to back (first registered first).
 */
public class a extends org.anddev.andengine.d.d.b_2 {
	private boolean mFrontToBack;
	private org.anddev.andengine.d.d.d mHudTouchListener;

	public a() {
	}

	/** Unregisters a touch area. */
	public void b(final org.anddev.andengine.d.d.e pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	/** The registered touch areas, in the order registered. */
	public List<org.anddev.andengine.d.d.e> i() {
		return mTouchAreas;
	}

	/** From now on, touch areas are tried front to back: first registered first. */
	public void g() {
		mFrontToBack = true;
	}

	@Override
	public void a(final org.anddev.andengine.d.d.d pTouchListener) {
		super.a(pTouchListener);
		this.mHudTouchListener = pTouchListener;
	}

	@Override
	protected boolean dispatchTouch(final org.anddev.andengine.e.a.a_2 pEvent, final float pX, final float pY) {
		if (!mFrontToBack || d() != null) {
			return super.dispatchTouch(pEvent, pX, pY);
		}
		final float[] local = new float[2];
		for (final org.anddev.andengine.d.d.e area : new ArrayList<org.anddev.andengine.d.d.e>(mTouchAreas)) {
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
		return mHudTouchListener != null && mHudTouchListener.a(pEvent);
	}
}
