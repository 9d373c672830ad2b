package org.anddev.andengine.f;

/** Stand-in for the engine's maths helpers. */
public final class d {
	private d() {
	}

	/** The smallest power of two not below pValue. */
	public static int b(final int pValue) {
		int n = 1;
		while (n < pValue) {
			n <<= 1;
		}
		return n;
	}
}
