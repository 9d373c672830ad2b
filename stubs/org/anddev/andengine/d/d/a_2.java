package org.anddev.andengine.d.d;

/** Stand-in for the engine's camera scene: a scene laid out in its camera's coordinates. */
public class a_2 extends b_2 {
	protected org.anddev.andengine.c.a.b mCamera;

	public a_2(final org.anddev.andengine.c.a.b pCamera) {
		this.mCamera = pCamera;
	}
}
