package org.anddev.andengine.b;

/**
 * Stand-in for the engine's shape collision check: polygons given as x,y pairs collide when an
 * edge of one crosses an edge of the other or one holds a corner of the other.
 */
public class d {
	public d() {
	}

	/** Whether the polygon of the first pVerticesALength floats of pVerticesA collides with the polygon pVerticesB. */
	public static boolean a(final float[] pVerticesA, final int pVerticesALength, final float[] pVerticesB) {
		final int lengthB = pVerticesB.length - pVerticesB.length % 2;
		final int lengthA = pVerticesALength - pVerticesALength % 2;
		if (lengthA < 2 || lengthB < 2) {
			return false;
		}
		for (int i = 0; i < lengthA; i += 2) {
			final int iNext = (i + 2) % lengthA;
			for (int j = 0; j < lengthB; j += 2) {
				final int jNext = (j + 2) % lengthB;
				if (segmentsCross(pVerticesA[i], pVerticesA[i + 1], pVerticesA[iNext], pVerticesA[iNext + 1], pVerticesB[j], pVerticesB[j + 1], pVerticesB[jNext], pVerticesB[jNext + 1])) {
					return true;
				}
			}
		}
		return contains(pVerticesB, lengthB, pVerticesA[0], pVerticesA[1]) || contains(pVerticesA, lengthA, pVerticesB[0], pVerticesB[1]);
	}

	/** Whether the segments (x1,y1)-(x2,y2) and (x3,y3)-(x4,y4) share a point. */
	private static boolean segmentsCross(final float pX1, final float pY1, final float pX2, final float pY2, final float pX3, final float pY3, final float pX4, final float pY4) {
		final float d1 = side(pX3, pY3, pX4, pY4, pX1, pY1);
		final float d2 = side(pX3, pY3, pX4, pY4, pX2, pY2);
		final float d3 = side(pX1, pY1, pX2, pY2, pX3, pY3);
		final float d4 = side(pX1, pY1, pX2, pY2, pX4, pY4);
		if (((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0))) {
			return true;
		}
		return (d1 == 0 && onSegment(pX3, pY3, pX4, pY4, pX1, pY1)) || (d2 == 0 && onSegment(pX3, pY3, pX4, pY4, pX2, pY2))
				|| (d3 == 0 && onSegment(pX1, pY1, pX2, pY2, pX3, pY3)) || (d4 == 0 && onSegment(pX1, pY1, pX2, pY2, pX4, pY4));
	}

	/** The cross product telling on which side of the line a-b the point p lies. */
	private static float side(final float pAX, final float pAY, final float pBX, final float pBY, final float pPX, final float pPY) {
		return (pBX - pAX) * (pPY - pAY) - (pBY - pAY) * (pPX - pAX);
	}

	/** Whether p, known to lie on the line a-b, lies between a and b. */
	private static boolean onSegment(final float pAX, final float pAY, final float pBX, final float pBY, final float pPX, final float pPY) {
		return Math.min(pAX, pBX) <= pPX && pPX <= Math.max(pAX, pBX) && Math.min(pAY, pBY) <= pPY && pPY <= Math.max(pAY, pBY);
	}

	/** Whether the point lies inside the polygon (even-odd rule). */
	private static boolean contains(final float[] pVertices, final int pLength, final float pX, final float pY) {
		boolean inside = false;
		for (int i = 0, j = pLength - 2; i < pLength; j = i, i += 2) {
			final float xi = pVertices[i], yi = pVertices[i + 1], xj = pVertices[j], yj = pVertices[j + 1];
			if ((yi > pY) != (yj > pY) && pX < (xj - xi) * (pY - yi) / (yj - yi) + xi) {
				inside = !inside;
			}
		}
		return inside;
	}
}
