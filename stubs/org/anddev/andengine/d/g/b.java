package org.anddev.andengine.d.g;

/**
 * Stand-in for the engine's changeable text: a text whose field d is the most characters it draws
 * (the length of the text it was built with).
 */
public class b extends a {
	/** The most characters drawn. */
	public int d;

	public b(final float pX, final float pY, final org.anddev.andengine.opengl.b.a pFont, final String pText) {
		this(pX, pY, pFont, pText, org.anddev.andengine.f.c_2.LEFT);
	}

	public b(final float pX, final float pY, final org.anddev.andengine.opengl.b.a pFont, final String pText, final org.anddev.andengine.f.c_2 pAlignment) {
		super(pX, pY, pFont, pText, pAlignment, charactersOf(pText));
		this.d = charactersOf(pText);
	}
}
