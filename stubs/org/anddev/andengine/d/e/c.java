package org.anddev.andengine.d.e;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the engine's shape: an entity that is also a touch area, with a size. Nothing is
 * drawn: the blend function is not kept, and the draw hooks do nothing unless a subclass overrides
 * them.
 */
public abstract class c extends org.anddev.andengine.d.a_2 implements org.anddev.andengine.d.d.e {
	public c(final float pX, final float pY) {
		super(pX, pY);
	}

	/** The width, unscaled. */
	public abstract float g_();

	/** The height, unscaled. */
	public abstract float j();

	/** The width times the scale. */
	public float i_() {
		return g_() * mScaleX;
	}

	/** The height times the scale. */
	public float R() {
		return j() * mScaleY;
	}

	/** Sets the blend function (source and destination factors). */
	public void a(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
	}

	/** Sets the rotation centre, relative to the shape. */
	public void e(final float pRotationCenterX, final float pRotationCenterY) {
		this.P = pRotationCenterX;
		this.Q = pRotationCenterY;
	}

	/** Sets the y of the rotation centre. */
	public void e(final float pRotationCenterY) {
		this.Q = pRotationCenterY;
	}

	/** Converts a point from the shape's coordinates to the scene's. */
	public float[] g(final float pX, final float pY) {
		return localToScene(pX, pY, new float[2]);
	}

	/** Converts a point from the shape's coordinates to the scene's, into pOut. */
	public float[] a(final float pX, final float pY, final float[] pOut) {
		return localToScene(pX, pY, pOut);
	}

	/** Whether the scene point (pX, pY) lies on the shape; a plain shape has no area. */
	public boolean a_(final float pX, final float pY) {
		return false;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return a_(pX, pY);
	}

	/** Told of a touch on the shape, in the shape's coordinates; whether it was handled. */
	@Override
	public boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/** Updates the shape's vertices after a change; there are none to update here. */
	public void Q() {
	}

	/** Draws the shape if it is visible: runs the managed draw. */
	public void a(final GL10 pGL, final org.anddev.andengine.c.a.b pCamera) {
		if (B) {
			b(pGL, pCamera);
		}
	}

	/** The managed draw: the GL state, the transformation, then the vertices. */
	protected void b(final GL10 pGL, final org.anddev.andengine.c.a.b pCamera) {
		c(pGL);
		b(pGL);
		c(pGL, pCamera);
	}

	/** Sets up the GL state for drawing. */
	protected void c(final GL10 pGL) {
	}

	/** Applies the transformation. */
	protected void b(final GL10 pGL) {
	}

	/** Draws the vertices. */
	protected void c(final GL10 pGL, final org.anddev.andengine.c.a.b pCamera) {
		a(pGL);
	}

	/** Issues the draw call. */
	protected void a(final GL10 pGL) {
	}
}
