package org.anddev.andengine.opengl.b;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Stand-in for the engine's font: a typeface at a size. Nothing is drawn, so its colour, stroke
 * width and texture are not kept; text is measured from the font file's advance widths and line
 * metrics (TrueType/OpenType), or with a fixed advance of 0.6 size when the file is no such font.
 */
public class a {
	private final float mSize;
	private final Metrics mMetrics;
	private final int mLineHeight;
	private final HashMap<Character, Integer> mAdvances = new HashMap<Character, Integer>();

	a(final byte[] pFontFile, final float pSize) {
		this.mSize = pSize;
		this.mMetrics = Metrics.read(pFontFile);
		if (mMetrics != null) {
			mLineHeight = (int) Math.ceil((mMetrics.ascender - mMetrics.descender) * pSize / mMetrics.unitsPerEm);
		} else {
			mLineHeight = (int) Math.ceil(pSize * 1.2f);
		}
	}

	/** Prepares the letters so that drawing them needs no further work; nothing is drawn here. */
	public void a(final char[] pLetters) {
	}

	/** The width in pixels of the text; for a text of several lines ('\n'), of its widest line. */
	public int b(final String pText) {
		int widest = 0;
		int width = 0;
		for (int n = 0; n < pText.length(); n++) {
			final char letter = pText.charAt(n);
			if (letter == '\n') {
				widest = Math.max(widest, width);
				width = 0;
			} else {
				width += getAdvance(letter);
			}
		}
		return Math.max(widest, width);
	}

	/** The advance of one letter in pixels. */
	public int getAdvance(final char pLetter) {
		Integer advance = mAdvances.get(pLetter);
		if (advance == null) {
			if (mMetrics != null) {
				advance = (int) Math.ceil(mMetrics.advanceOf(pLetter) * mSize / mMetrics.unitsPerEm);
			} else {
				advance = (int) Math.ceil(mSize * 0.6f);
			}
			mAdvances.put(pLetter, advance);
		}
		return advance;
	}

	/** The height of one line in pixels (ascent plus descent). */
	public int getLineHeight() {
		return mLineHeight;
	}

	/** The metrics read from a TrueType/OpenType file: units per em, ascender, descender, advances by character. */
	private static final class Metrics {
		final int unitsPerEm;
		final int ascender, descender;
		private final ByteBuffer mData;
		private final int mHmtx, mNumberOfHMetrics;
		private final int mCmapSubtable, mCmapFormat;

		private Metrics(final ByteBuffer pData, final int pUnitsPerEm, final int pAscender, final int pDescender, final int pHmtx, final int pNumberOfHMetrics, final int pCmapSubtable, final int pCmapFormat) {
			this.mData = pData;
			this.unitsPerEm = pUnitsPerEm;
			this.ascender = pAscender;
			this.descender = pDescender;
			this.mHmtx = pHmtx;
			this.mNumberOfHMetrics = pNumberOfHMetrics;
			this.mCmapSubtable = pCmapSubtable;
			this.mCmapFormat = pCmapFormat;
		}

		/** Reads the tables needed, or null when the data is no TrueType/OpenType font. */
		static Metrics read(final byte[] pFontFile) {
			try {
				final ByteBuffer data = ByteBuffer.wrap(pFontFile);
				final int version = data.getInt(0);
				if (version != 0x00010000 && version != 0x4F54544F && version != 0x74727565) {
					return null;
				}
				final int numTables = data.getShort(4) & 0xFFFF;
				int head = -1, hhea = -1, hmtx = -1, cmap = -1;
				for (int n = 0; n < numTables; n++) {
					final int record = 12 + 16 * n;
					final int tag = data.getInt(record);
					final int offset = data.getInt(record + 8);
					if (tag == 0x68656164) {
						head = offset;
					} else if (tag == 0x68686561) {
						hhea = offset;
					} else if (tag == 0x686D7478) {
						hmtx = offset;
					} else if (tag == 0x636D6170) {
						cmap = offset;
					}
				}
				if (head < 0 || hhea < 0 || hmtx < 0 || cmap < 0) {
					return null;
				}
				final int unitsPerEm = data.getShort(head + 18) & 0xFFFF;
				final int ascender = data.getShort(hhea + 4);
				final int descender = data.getShort(hhea + 6);
				final int numberOfHMetrics = data.getShort(hhea + 34) & 0xFFFF;
				if (unitsPerEm == 0 || numberOfHMetrics == 0) {
					return null;
				}
				int subtable = -1, format = -1, rank = -1;
				final int cmapTables = data.getShort(cmap + 2) & 0xFFFF;
				for (int n = 0; n < cmapTables; n++) {
					final int record = cmap + 4 + 8 * n;
					final int platform = data.getShort(record) & 0xFFFF;
					final int encoding = data.getShort(record + 2) & 0xFFFF;
					final int offset = cmap + data.getInt(record + 4);
					final int tableFormat = data.getShort(offset) & 0xFFFF;
					if (tableFormat != 4 && tableFormat != 12) {
						continue;
					}
					final int tableRank = (platform == 3 && encoding == 10) ? 3 : (platform == 3 && encoding == 1) ? 2 : platform == 0 ? 1 : -1;
					if (tableRank > rank) {
						rank = tableRank;
						subtable = offset;
						format = tableFormat;
					}
				}
				if (subtable < 0) {
					return null;
				}
				return new Metrics(data, unitsPerEm, ascender, descender, hmtx, numberOfHMetrics, subtable, format);
			} catch (final RuntimeException e) {
				return null;
			}
		}

		/** The advance width, in font units, of the character's glyph (glyph 0 when it has none). */
		int advanceOf(final char pLetter) {
			int glyph;
			try {
				glyph = mCmapFormat == 4 ? glyphFormat4(pLetter) : glyphFormat12(pLetter);
			} catch (final RuntimeException e) {
				glyph = 0;
			}
			final int metric = Math.min(glyph, mNumberOfHMetrics - 1);
			return mData.getShort(mHmtx + 4 * metric) & 0xFFFF;
		}

		private int glyphFormat4(final char pLetter) {
			final int segCount = (mData.getShort(mCmapSubtable + 6) & 0xFFFF) / 2;
			final int endCodes = mCmapSubtable + 14;
			final int startCodes = endCodes + 2 * segCount + 2;
			final int idDeltas = startCodes + 2 * segCount;
			final int idRangeOffsets = idDeltas + 2 * segCount;
			for (int s = 0; s < segCount; s++) {
				final int end = mData.getShort(endCodes + 2 * s) & 0xFFFF;
				if (pLetter > end) {
					continue;
				}
				final int start = mData.getShort(startCodes + 2 * s) & 0xFFFF;
				if (pLetter < start) {
					return 0;
				}
				final int delta = mData.getShort(idDeltas + 2 * s);
				final int rangeOffsetPosition = idRangeOffsets + 2 * s;
				final int rangeOffset = mData.getShort(rangeOffsetPosition) & 0xFFFF;
				if (rangeOffset == 0) {
					return (pLetter + delta) & 0xFFFF;
				}
				final int glyph = mData.getShort(rangeOffsetPosition + rangeOffset + 2 * (pLetter - start)) & 0xFFFF;
				return glyph == 0 ? 0 : (glyph + delta) & 0xFFFF;
			}
			return 0;
		}

		private int glyphFormat12(final char pLetter) {
			final int groups = mData.getInt(mCmapSubtable + 12);
			for (int g = 0; g < groups; g++) {
				final int group = mCmapSubtable + 16 + 12 * g;
				final int start = mData.getInt(group);
				final int end = mData.getInt(group + 4);
				if (pLetter >= start && pLetter <= end) {
					return mData.getInt(group + 8) + (pLetter - start);
				}
			}
			return 0;
		}
	}
}
