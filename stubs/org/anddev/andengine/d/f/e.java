package org.anddev.andengine.d.f;

/**
 * Stand-in for the engine's tiled sprite: a sprite showing one tile of a tiled texture region,
 * sized as a tile.
 */
public class e extends d {
	private int mCurrentTileIndex;

	public e(final float pX, final float pY, final org.anddev.andengine.opengl.c.c.c pTiledTextureRegion) {
		this(pX, pY, pTiledTextureRegion, null);
	}

	public e(final org.anddev.andengine.opengl.c.c.c pTiledTextureRegion, final org.anddev.andengine.opengl.e.b pVertexBuffer) {
		this(0, 0, pTiledTextureRegion, pVertexBuffer);
	}

	protected e(final float pX, final float pY, final org.anddev.andengine.opengl.c.c.c pTiledTextureRegion, final org.anddev.andengine.opengl.e.b pVertexBuffer) {
		super(pX, pY, pTiledTextureRegion.t(), pTiledTextureRegion.u(), pTiledTextureRegion, pVertexBuffer);
	}

	private org.anddev.andengine.opengl.c.c.c getTiledTextureRegion() {
		return (org.anddev.andengine.opengl.c.c.c) U();
	}

	private int getTileColumns() {
		final org.anddev.andengine.opengl.c.c.c region = getTiledTextureRegion();
		return Math.max(1, region.t() == 0 ? 1 : region.b() / region.t());
	}

	protected int getTileCount() {
		final org.anddev.andengine.opengl.c.c.c region = getTiledTextureRegion();
		final int rows = Math.max(1, region.u() == 0 ? 1 : region.c() / region.u());
		return getTileColumns() * rows;
	}

	/** Shows the tile at the index (counted along rows). */
	protected void setCurrentTileIndex(final int pTileIndex) {
		final int count = getTileCount();
		this.mCurrentTileIndex = ((pTileIndex % count) + count) % count;
	}

	/** Shows the tile at the column and row. */
	public void a_(final int pTileColumn, final int pTileRow) {
		setCurrentTileIndex(pTileRow * getTileColumns() + pTileColumn);
	}

	/** Shows the next tile (after the last, the first). */
	public void a() {
		setCurrentTileIndex(mCurrentTileIndex + 1);
	}

	@Override
	public String toString() {
		return super.toString() + " tile " + mCurrentTileIndex;
	}
}
