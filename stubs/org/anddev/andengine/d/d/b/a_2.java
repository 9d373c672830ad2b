package org.anddev.andengine.d.d.b;

import java.util.ArrayList;

/**
 * Stand-in for the engine's menu scene: a camera scene of menu items, laid out by its animator
 * (j()). A finger lifted on an item tells the click listener of the item.
 */
public class a_2 extends org.anddev.andengine.d.d.a_2 {
	private final ArrayList<org.anddev.andengine.d.d.b.b.a_2> mMenuItems = new ArrayList<org.anddev.andengine.d.d.b.b.a_2>();
	private org.anddev.andengine.d.d.b.a.a mAnimator = new org.anddev.andengine.d.d.b.a.a((byte) 0);
	private b_2 mClickListener;

	public a_2(final org.anddev.andengine.c.a.b pCamera) {
		super(pCamera);
	}

	/** Adds a menu item: attached and registered as a touch area. */
	public void a(final org.anddev.andengine.d.d.b.b.a_2 pMenuItem) {
		mMenuItems.add(pMenuItem);
		b((org.anddev.andengine.d.c_2) pMenuItem);
		a((org.anddev.andengine.d.d.e) pMenuItem);
	}

	/** Sets the click listener. */
	public void a(final b_2 pClickListener) {
		this.mClickListener = pClickListener;
	}

	/** Sets the animator that lays the items out. */
	public void a(final org.anddev.andengine.d.d.b.a.a pAnimator) {
		this.mAnimator = pAnimator;
	}

	/** Lays the items out, once they have all been added. */
	public void j() {
		mAnimator.a(mMenuItems, mCamera.n(), mCamera.o());
	}

	@Override
	protected boolean onAreaTouched(final org.anddev.andengine.e.a.a_2 pEvent, final org.anddev.andengine.d.d.e pTouchArea, final float pLocalX, final float pLocalY) {
		if (!mMenuItems.contains(pTouchArea)) {
			return super.onAreaTouched(pEvent, pTouchArea, pLocalX, pLocalY);
		}
		final org.anddev.andengine.d.d.b.b.a_2 item = (org.anddev.andengine.d.d.b.b.a_2) pTouchArea;
		if (pEvent.e() == android.view.MotionEvent.ACTION_UP) {
			return mClickListener == null || mClickListener.a(item);
		}
		return true;
	}
}
