package org.anddev.andengine.d.c;

/** Stand-in for the engine's rectangle: a rectangular shape filled with its colour. */
public class c extends org.anddev.andengine.d.e.b {
	public c(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
