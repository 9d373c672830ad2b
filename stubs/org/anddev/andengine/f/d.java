package org.anddev.andengine.f;

import java.util.Random;

/** Stand-in for the engine's maths helpers. */
public final class d {
	public static final Random RANDOM = new Random();

	private d() {
	}

	/** A random int from pMin to pMax, both included. */
	public static int a(final int pMin, final int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}

	/** A random float from pMin (included) to pMax. */
	public static float b(final float pMin, final float pMax) {
		return pMin + RANDOM.nextFloat() * (pMax - pMin);
	}

	/** 1 or -1 at random. */
	public static int a() {
		return RANDOM.nextBoolean() ? 1 : -1;
	}

	/** The smallest power of two not below pValue. */
	public static int b(final int pValue) {
		int n = 1;
		while (n < pValue) {
			n <<= 1;
		}
		return n;
	}

	/** Math.atan2(pY, pX) as a float: the angle in radians of the point (pX, pY); note the order, y first. */
	public static float a(final float pY, final float pX) {
		return (float) Math.atan2(pY, pX);
	}

	/** Radians to degrees. */
	public static float a(final float pRadians) {
		return (float) Math.toDegrees(pRadians);
	}

	/** The distance between (pX1, pY1) and (pX2, pY2). */
	public static float a(final float pX1, final float pY1, final float pX2, final float pY2) {
		final float dx = pX2 - pX1;
		final float dy = pY2 - pY1;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
}
