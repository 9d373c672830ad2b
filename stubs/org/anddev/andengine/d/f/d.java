package org.anddev.andengine.d.f;

/** Stand-in for the engine's sprite: a rectangle showing a texture region, sized as the region. */
public class d extends org.anddev.andengine.d.e.b {
	private final org.anddev.andengine.opengl.c.c.b_2 mTextureRegion;

	public d(final float pX, final float pY, final org.anddev.andengine.opengl.c.c.b_2 pTextureRegion) {
		this(pX, pY, pTextureRegion.b(), pTextureRegion.c(), pTextureRegion, null);
	}

	public d(final float pX, final float pY, final org.anddev.andengine.opengl.c.c.b_2 pTextureRegion, final org.anddev.andengine.opengl.e.b pVertexBuffer) {
		this(pX, pY, pTextureRegion.b(), pTextureRegion.c(), pTextureRegion, pVertexBuffer);
	}

	/** Same as without the last argument, which is not used. */
	public d(final float pX, final float pY, final org.anddev.andengine.opengl.c.c.b_2 pTextureRegion, final org.anddev.andengine.opengl.e.b pVertexBuffer, final byte pUnused) {
		this(pX, pY, pTextureRegion, pVertexBuffer);
	}

	/** A sprite of the given size showing the region; the vertex buffer is not used. */
	protected d(final float pX, final float pY, final float pWidth, final float pHeight, final org.anddev.andengine.opengl.c.c.b_2 pTextureRegion, final org.anddev.andengine.opengl.e.b pVertexBuffer) {
		super(pX, pY, pWidth, pHeight);
		this.mTextureRegion = pTextureRegion;
	}

	/** The texture region shown. */
	public org.anddev.andengine.opengl.c.c.b_2 U() {
		return mTextureRegion;
	}

	/** The first update handler registered on the sprite (the one that moves it), or null. */
	public Object M() {
		return getUpdateHandlers().isEmpty() ? null : getUpdateHandlers().get(0);
	}
}
