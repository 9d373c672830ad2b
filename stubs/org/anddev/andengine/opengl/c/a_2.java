package org.anddev.andengine.opengl.c;

/** Stand-in for the engine's texture: nothing is uploaded or drawn, so it keeps nothing. */
public class a_2 {
	public a_2(final int pWidth, final int pHeight, final f pOptions) {
	}
}
