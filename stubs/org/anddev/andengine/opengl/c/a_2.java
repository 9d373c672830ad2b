package org.anddev.andengine.opengl.c;

/** Stand-in for the engine's texture: a size and options; nothing is uploaded. */
public class a_2 {
	protected final int mWidth, mHeight;
	protected final f mOptions;
	public boolean loaded;

	public a_2(final int pWidth, final int pHeight, final f pOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mOptions = pOptions;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}
