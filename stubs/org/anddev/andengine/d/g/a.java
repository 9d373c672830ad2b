package org.anddev.andengine.d.g;

/**
 * Stand-in for the engine's text: a string in a font, sized from the font's measures (the widest
 * line by the number of lines). Nothing is drawn, so the alignment of its lines and the most
 * characters it draws are not kept.
 */
public class a extends org.anddev.andengine.d.e.b {
	private final org.anddev.andengine.opengl.b.a mFont;
	private String mText;

	public a(final float pX, final float pY, final org.anddev.andengine.opengl.b.a pFont, final String pText) {
		super(pX, pY, widthOf(pFont, pText), heightOf(pFont, pText));
		this.mFont = pFont;
		this.mText = pText;
	}

	public a(final float pX, final float pY, final org.anddev.andengine.opengl.b.a pFont, final String pText, final int pCharactersMaximum) {
		this(pX, pY, pFont, pText);
	}

	public a(final float pX, final float pY, final org.anddev.andengine.opengl.b.a pFont, final String pText, final org.anddev.andengine.f.c_2 pAlignment, final int pCharactersMaximum) {
		this(pX, pY, pFont, pText);
	}

	/** Changes the text; the size follows it. */
	public void a(final String pText) {
		this.mText = pText;
		this.X = widthOf(mFont, pText);
		this.Y = heightOf(mFont, pText);
	}

	/**
	 * The text as the font lays it out: its lines, each without trailing blanks. The stand-in does
	 * not wrap lines.
	 */
	public static String a(final org.anddev.andengine.opengl.b.a pFont, final String pText) {
		final String[] lines = pText.split("\n", -1);
		final StringBuilder text = new StringBuilder(pText.length());
		for (int n = 0; n < lines.length; n++) {
			if (n > 0) {
				text.append('\n');
			}
			int end = lines[n].length();
			while (end > 0 && Character.isWhitespace(lines[n].charAt(end - 1))) {
				end--;
			}
			text.append(lines[n], 0, end);
		}
		return text.toString();
	}

	/** The number of characters drawn for the text: its length without line breaks. */
	static int charactersOf(final String pText) {
		int count = 0;
		for (int n = 0; n < pText.length(); n++) {
			if (pText.charAt(n) != '\n') {
				count++;
			}
		}
		return count;
	}

	private static float widthOf(final org.anddev.andengine.opengl.b.a pFont, final String pText) {
		return pFont.b(pText);
	}

	private static float heightOf(final org.anddev.andengine.opengl.b.a pFont, final String pText) {
		int lines = 1;
		for (int n = 0; n < pText.length(); n++) {
			if (pText.charAt(n) == '\n') {
				lines++;
			}
		}
		return lines * pFont.getLineHeight();
	}

	/** What the start's scene listing prints: the class, the position and the text. */
	@Override
	public String toString() {
		return super.toString() + " \"" + mText + "\"";
	}
}
