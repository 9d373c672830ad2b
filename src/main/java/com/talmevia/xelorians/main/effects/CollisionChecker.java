package com.talmevia.xelorians.main.effects;

/**
 * <code> CollisionChecker </code> class.
 */
public final class CollisionChecker extends org.anddev.andengine.b.d {
	// /////////////////////////////////////////////////////////////////////
	// Variables
	// /////////////////////////////////////////////////////////////////////

	/** Unused corner buffer. */
	private final static float[] cornersA = new float[8];

	/** The corners of the first shape. */
	private final static float[] cornersB = new float[8];
	/** The corners of the second shape. */
	private final static float[] cornersC = new float[8];

	// /////////////////////////////////////////////////////////////////////
	// Methods
	// /////////////////////////////////////////////////////////////////////

	/**
	 * Writes the shape's corners, inset by the margin, into the array and
	 * transforms them with the shape's J() transformation.
	 * 
	 * @param shape
	 *            The shape to measure
	 */
	private static void fillCorners(final org.anddev.andengine.d.e.b shape,
			float[] cornersX, float margin) {

		// Corners are x,y pairs in the order top-left, top-right, bottom-right, bottom-left, each
		// pulled in by margin, before J().a transforms them.
		final float rightSide = shape.g_() - margin;
		final float bottomSide = shape.j() - margin;

		cornersX[0] = margin;
		cornersX[1] = margin;

		cornersX[2] = rightSide;
		cornersX[3] = margin;

		cornersX[4] = rightSide;
		cornersX[5] = bottomSide;

		cornersX[6] = margin;
		cornersX[7] = bottomSide;

		shape.J().a(cornersX);
	}

	/**
	 * Returns <code> true </code> if the shapes overlap; the first shape is
	 * inset by 60% of its width.
	 * 
	 * @param shapeA
	 *            The first shape
	 * @param shapeB
	 *            The second shape
	 */
	public static boolean overlaps(final org.anddev.andengine.d.e.b shapeA, final org.anddev.andengine.d.e.b shapeB) {

		// Only shapeA is inset; shapeB keeps its full outline with margin 0. Both write into
		// static buffers shared by every call.
		fillCorners(shapeA, cornersB, shapeA.g_() * 0.6f);
		fillCorners(shapeB, cornersC, shapeB.g_() * 0.00f);

		// 8 is the float count of cornersB: four x,y pairs.
		return org.anddev.andengine.b.d.a(cornersB, 8, cornersC);
	}
}
