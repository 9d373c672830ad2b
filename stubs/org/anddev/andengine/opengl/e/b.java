package org.anddev.andengine.opengl.e;

/** Stand-in for the engine's rectangle vertex buffer: nothing is uploaded or drawn, so it keeps nothing. */
public class b {
	/** A buffer with the given GL usage (e.g. GL_STATIC_DRAW, GL_DYNAMIC_DRAW). */
	public b(final int pUsage) {
	}

	/** Sets the rectangle's size. */
	public void a(final float pWidth, final float pHeight) {
	}

	/** Releases the buffer. */
	public void f() {
	}

}
