package org.anddev.andengine.d.d.a;

/** Stand-in for the engine's background entry: a shape drawn as part of a background. */
public class f {
	private final org.anddev.andengine.d.e.c mShape;

	public f(final org.anddev.andengine.d.e.c pShape) {
		this.mShape = pShape;
	}

	public org.anddev.andengine.d.e.c getShape() {
		return mShape;
	}
}
