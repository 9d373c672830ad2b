package org.anddev.andengine.opengl.c.c;

/** Stand-in for the engine's texture region: a rectangle of a texture, of which it keeps the size. */
public class b_2 {
	protected final int mWidth, mHeight;

	public b_2(final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int b() {
		return mWidth;
	}

	public int c() {
		return mHeight;
	}

	/** A copy of this region. */
	public b_2 q() {
		return new b_2(mWidth, mHeight);
	}
}
