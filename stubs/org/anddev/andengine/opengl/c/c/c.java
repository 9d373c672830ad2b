package org.anddev.andengine.opengl.c.c;

/** Stand-in for the engine's tiled texture region: a region cut into columns and rows of tiles. */
public class c extends b_2 {
	protected final int mColumns, mRows;

	public c(final int pWidth, final int pHeight, final int pColumns, final int pRows) {
		super(pWidth, pHeight);
		this.mColumns = pColumns;
		this.mRows = pRows;
	}

	public int t() {
		return mWidth / mColumns;
	}

	public int u() {
		return mHeight / mRows;
	}

	/** A copy of this region. */
	public c v() {
		return new c(mWidth, mHeight, mColumns, mRows);
	}
}
