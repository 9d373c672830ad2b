package org.anddev.andengine.opengl.b;

/** Stand-in for the engine's font manager (engine k()): nothing is drawn, so it keeps no fonts. */
public class FontManager {
	/** Loads the fonts. */
	public void a(final a... pFonts) {
	}

	/** Unloads every font. */
	public void a() {
	}

}
