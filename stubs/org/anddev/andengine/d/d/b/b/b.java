package org.anddev.andengine.d.d.b.b;

/** Stand-in for the engine's text menu item: a text with an id. */
public class b extends org.anddev.andengine.d.g.a implements a_2 {
	private final int mId;

	public b(final int pId, final org.anddev.andengine.opengl.b.a pFont, final String pText) {
		super(0, 0, pFont, pText);
		this.mId = pId;
	}

	@Override
	public int a() {
		return mId;
	}
}
