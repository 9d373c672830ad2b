package org.anddev.andengine.opengl.b;

import java.util.LinkedHashSet;

/** Stand-in for the engine's font manager (engine k()): keeps the set of loaded fonts. */
public class FontManager {
	private final LinkedHashSet<a> mLoaded = new LinkedHashSet<a>();

	/** Loads the fonts. */
	public void a(final a... pFonts) {
		for (final a font : pFonts) {
			if (font != null) {
				mLoaded.add(font);
			}
		}
	}

	/** Unloads every font. */
	public void a() {
		mLoaded.clear();
	}

}
