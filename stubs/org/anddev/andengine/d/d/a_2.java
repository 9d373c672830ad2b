package org.anddev.andengine.d.d;

/**
 * Stand-in for the engine's camera scene: a scene laid out in its camera's own coordinates, fixed
 * to the camera: (0, 0) at the camera's top left corner, the camera's built size n() by o() at any
 * zoom. A touch is moved into those coordinates.
 */
public class a_2 extends b_2 {
	protected org.anddev.andengine.c.a.b mCamera;

	public a_2(final org.anddev.andengine.c.a.b pCamera) {
		this.mCamera = pCamera;
	}

	@Override
	protected boolean dispatchTouch(final org.anddev.andengine.e.a.a_2 pEvent, final float pX, final float pY) {
		if (mCamera == null) {
			return super.dispatchTouch(pEvent, pX, pY);
		}
		final float scaleX = mCamera.l() == 0 ? 1 : mCamera.n() / mCamera.l();
		final float scaleY = mCamera.m() == 0 ? 1 : mCamera.o() / mCamera.m();
		return super.dispatchTouch(pEvent, (pX - mCamera.h()) * scaleX, (pY - mCamera.j()) * scaleY);
	}
}
