package com.talmevia.xelorians.main.extras;

import android.util.FloatMath;

import java.util.ArrayList;

public final class Geometry {

	/**
	 * Returns the distance between two points defined by x and y.
	 * 
	 * @return The distance between the two points.
	 */
	public static float distance(final float x1, final float y1, final float x2, final float y2) {
		return FloatMath.sqrt(((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2)));

	}

	/**
	 * Returns a list of points tracing a bezier curve using the given parameters.
	 * <p>
	 * 
	 * @param startX
	 *            The path's starting X coordinate
	 * @param startY
	 *            The path's starting Y coordinate
	 * @param control1X
	 *            The first control's X coordinate
	 * @param control1Y
	 *            The first control's Y coordinate
	 * @param control2X
	 *            The second control's X coordinate
	 * @param control2Y
	 *            The second control's Y coordinate
	 * @param endX
	 *            The path's end X coordinate
	 * @param endY
	 *            The path's end Y coordinate
	 * @return The list of all points traced. Make sure to limit the amount of points recorded to keep memory usage low.
	 */
	public static ArrayList<float[]> bezierPoints(final float startX, final float startY, final float control1X, final float control1Y,
			final float control2X, final float control2Y, final float endX, final float endY) {

		// A step of 0.03 gives roughly 34 samples. A smaller step means more points in the list.
		final float inc = 0.03f; // Watch how small this gets

		final ArrayList<float[]> out = new ArrayList<float[]>();

		float x, y, u, uu, uuu, tt, ttt;

		for (float t = 0; t <= 1; t += inc) {
			u = 1 - t;
			uu = u * u;
			uuu = uu * u;
			tt = t * t;
			ttt = tt * t;
			// Cubic Bernstein form, with weights u³, 3u²t, 3ut² and t³.
			x = (uuu * startX) + (3 * uu * t * control1X) + (3 * u * tt * control2X) + (ttt * endX);
			y = (uuu * startY) + (3 * uu * t * control1Y) + (3 * u * tt * control2Y) + (ttt * endY);
			out.add(new float[] { x, y });
		}

		// Float steps may stop short of t = 1, so the exact end point is always appended.
		out.add(new float[] { endX, endY });

		return out;
	}

	/**
	 * Gets a circular point position based on the angle given
	 * Uses a radius of 50
	 * 
	 * @param angle
	 *            The provided angle
	 * @return The associated circular point
	 */
	public static float[] circlePoint(final float angle) {

		// Degrees to radians. y is negated, so 0 gives (50, 0) and 90 gives (0, -50).
		final double angleRad = (angle / 180) * Math.PI;
		final float radius = 50;

		return new float[] { (float) (0 + (Math.cos(angleRad) * radius)), (float) (0 - (Math.sin(angleRad) * radius)) };
	}

	/**
	 * Returns an angle capped to >= 0 and < 360
	 * 
	 * @param angle
	 * @return The correct angle
	 */
	public static float normalizeAngle(final float angle) {
		// Java % keeps the sign, so -30 % 360 is -30, which becomes 330.
		final float pang = angle % 360;
		return pang >= 0 ? pang : pang + 360;
	}

	/**
	 * Returns the angle between two points.
	 * 
	 * @param startX
	 *            First point's x
	 * @param startY
	 *            First point's y
	 * @param targetX
	 *            Second point x
	 * @param targetY
	 *            Second point y
	 * @return The angle representing both points
	 */
	public static float angleBetween(final float startX, final float startY, final float targetX, final float targetY) {
		return org.anddev.andengine.f.d.a(org.anddev.andengine.f.d.a(targetX - startX, targetY - startY));
	}

}
