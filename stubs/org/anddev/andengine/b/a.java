package org.anddev.andengine.b;

/** Stand-in for the engine's axis-aligned rectangle collision check. */
public final class a {
	private a() {
	}

	/**
	 * Whether the rectangles (left, top, right, bottom) A and B overlap; rectangles that only touch
	 * along an edge do not.
	 */
	public static boolean a(final float pLeftA, final float pTopA, final float pRightA, final float pBottomA, final float pLeftB, final float pTopB, final float pRightB, final float pBottomB) {
		return pLeftA < pRightB && pLeftB < pRightA && pTopA < pBottomB && pTopB < pBottomA;
	}
}
