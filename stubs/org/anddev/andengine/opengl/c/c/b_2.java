package org.anddev.andengine.opengl.c.c;

/** Stand-in for the engine's texture region: a rectangle of a texture. */
public class b_2 {
	public final org.anddev.andengine.opengl.c.a_2 texture;
	protected final int mX, mY, mWidth, mHeight;

	public b_2(final org.anddev.andengine.opengl.c.a_2 pTexture, final int pX, final int pY, final int pWidth, final int pHeight) {
		this.texture = pTexture;
		this.mX = pX;
		this.mY = pY;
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
		return new b_2(texture, mX, mY, mWidth, mHeight);
	}
}
