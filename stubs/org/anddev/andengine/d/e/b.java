package org.anddev.andengine.d.e;

/**
 * Stand-in for the engine's rectangular shape: a shape with a width X and height Y, rotating and
 * scaling about its centre. It is hit where the axis-aligned box around its transformed rectangle
 * lies.
 */
public abstract class b extends c {
	/** The width, unscaled. */
	public float X;
	/** The height, unscaled. */
	public float Y;

	private final Transformation mLocalToScene = new Transformation();

	public b(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.X = pWidth;
		this.Y = pHeight;
		this.P = pWidth / 2;
		this.Q = pHeight / 2;
		this.mScaleCenterX = pWidth / 2;
		this.mScaleCenterY = pHeight / 2;
	}

	@Override
	public float g_() {
		return X;
	}

	@Override
	public float j() {
		return Y;
	}

	/** Sets the width. */
	public void j(final float pWidth) {
		this.X = pWidth;
	}

	/** Sets the height. */
	public void k(final float pHeight) {
		this.Y = pHeight;
	}

	/** Sets the width and height. */
	public void i(final float pWidth, final float pHeight) {
		this.X = pWidth;
		this.Y = pHeight;
	}

	/** The transformation from the shape's coordinates to the scene's. */
	public Transformation J() {
		return mLocalToScene;
	}

	/** The transformation from the shape's coordinates to the scene's. */
	public final class Transformation {
		/** Transforms the points (x, y pairs) in place. */
		public void a(final float[] pPoints) {
			final float[] point = new float[2];
			for (int n = 0; n + 1 < pPoints.length; n += 2) {
				localToScene(pPoints[n], pPoints[n + 1], point);
				pPoints[n] = point[0];
				pPoints[n + 1] = point[1];
			}
		}
	}

	/** Whether the scene point lies in the axis-aligned box around the transformed rectangle. */
	@Override
	public boolean a_(final float pX, final float pY) {
		final float[] corners = { 0, 0, X, 0, X, Y, 0, Y };
		mLocalToScene.a(corners);
		float minX = corners[0], maxX = corners[0], minY = corners[1], maxY = corners[1];
		for (int n = 2; n < corners.length; n += 2) {
			minX = Math.min(minX, corners[n]);
			maxX = Math.max(maxX, corners[n]);
			minY = Math.min(minY, corners[n + 1]);
			maxY = Math.max(maxY, corners[n + 1]);
		}
		return pX >= minX && pX <= maxX && pY >= minY && pY <= maxY;
	}
}
