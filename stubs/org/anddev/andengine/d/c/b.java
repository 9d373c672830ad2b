package org.anddev.andengine.d.c;

/**
 * Stand-in for the engine's line: from its position (M, N) to the second end point (c, d), with a
 * line width. A line has no touch area.
 */
public class b extends org.anddev.andengine.d.e.c {
	/** The second end point. */
	public float c, d;

	private final float mLineWidth = 1;

	public b(final float pX1, final float pY1, final float pX2, final float pY2) {
		super(pX1, pY1);
		this.c = pX2;
		this.d = pY2;
	}

	/** A horizontal line from (pX1, pY1) to (pX2, pY1). */
	public b(final float pX1, final float pY1, final float pX2) {
		this(pX1, pY1, pX2, pY1);
	}

	/** Sets both end points. */
	public void a(final float pX1, final float pY1, final float pX2, final float pY2) {
		this.M = pX1;
		this.N = pY1;
		this.c = pX2;
		this.d = pY2;
	}

	/** Moves the line: the second end point moves with the first. */
	@Override
	public void a(final float pX, final float pY) {
		this.c += pX - M;
		this.d += pY - N;
		super.a(pX, pY);
	}

	@Override
	public void h(final float pX) {
		a(pX, N);
	}

	@Override
	public void i(final float pY) {
		a(M, pY);
	}

	/** The line width. */
	public float i() {
		return mLineWidth;
	}

	/** The horizontal extent (second x minus first x). */
	@Override
	public float g_() {
		return c - M;
	}

	/** The vertical extent (second y minus first y). */
	@Override
	public float j() {
		return d - N;
	}

	@Override
	public String toString() {
		return super.toString() + " to (" + c + ", " + d + ")";
	}
}
