package org.anddev.andengine.opengl.c.a.a;

/** Stand-in for the engine's bitmap texture atlas: a texture that texture sources are placed on. */
public class a_2 extends org.anddev.andengine.opengl.c.a_2 {
	public a_2(final int pWidth, final int pHeight, final org.anddev.andengine.opengl.c.f pOptions) {
		super(pWidth, pHeight, pOptions);
	}

	public a_2(final int pWidth, final int pHeight, final b pFormat, final org.anddev.andengine.opengl.c.f pOptions) {
		super(pWidth, pHeight, pOptions);
	}
}
