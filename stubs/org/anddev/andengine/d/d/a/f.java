package org.anddev.andengine.d.d.a;

/** Stand-in for the engine's background entry: a shape drawn as part of a background. */
public class f {
	/** An entry for the shape; nothing is drawn, so the shape is not kept. */
	public f(final org.anddev.andengine.d.e.c pShape) {
	}
}
