package org.anddev.andengine.d.d.b.b.a;

/**
 * Stand-in for the engine's menu item decorator: a menu item that holds another as its child and
 * passes on its id, size, blend function, hit test and touches.
 */
public class b extends org.anddev.andengine.d.a_2 implements org.anddev.andengine.d.d.b.b.a_2 {
	private final org.anddev.andengine.d.d.b.b.a_2 mMenuItem;

	public b(final org.anddev.andengine.d.d.b.b.a_2 pMenuItem) {
		this.mMenuItem = pMenuItem;
		b(pMenuItem);
	}

	@Override
	public int a() {
		return mMenuItem.a();
	}

	@Override
	public void a(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
		mMenuItem.a(pSourceBlendFunction, pDestinationBlendFunction);
	}

	@Override
	public float g_() {
		return mMenuItem.g_() * C();
	}

	@Override
	public float j() {
		return mMenuItem.j() * getScaleY();
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return mMenuItem instanceof org.anddev.andengine.d.a_2 && ((org.anddev.andengine.d.a_2) mMenuItem).contains(pX, pY);
	}

	@Override
	public boolean a(final org.anddev.andengine.e.a.a_2 pTouchEvent, final float pX, final float pY) {
		return mMenuItem.a(pTouchEvent, pX, pY);
	}
}
