package org.anddev.andengine.c.c.a;

/** Stand-in for the engine's ratio resolution policy: the surface keeps the ratio of width to height. */
public class c {
	public final float width, height;

	public c(final float pWidth, final float pHeight) {
		this.width = pWidth;
		this.height = pHeight;
	}
}
