package org.anddev.andengine.opengl.e;

/** Stand-in for the engine's rectangle vertex buffer: its usage and the size last set; nothing is uploaded. */
public class b {
	public final int usage;
	private float mWidth, mHeight;
	private boolean mReleased;

	/** A buffer with the given GL usage (e.g. GL_STATIC_DRAW, GL_DYNAMIC_DRAW). */
	public b(final int pUsage) {
		this.usage = pUsage;
	}

	/** Sets the rectangle's size. */
	public void a(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Releases the buffer. */
	public void f() {
		mReleased = true;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

}
