package org.anddev.andengine.opengl.c;

/** Stand-in for the engine's texture options (filtering and wrapping); kept, not applied. */
public class f {
	public static final f a = new f(false, false, false);
	public static final f b = new f(false, false, true);
	public static final f f = new f(true, false, false);
	public static final f h = new f(true, true, false);
	public static final f i = new f(true, false, true);

	public final boolean linear, repeat, premultiplyAlpha;

	public f(final boolean pLinear, final boolean pRepeat, final boolean pPremultiplyAlpha) {
		this.linear = pLinear;
		this.repeat = pRepeat;
		this.premultiplyAlpha = pPremultiplyAlpha;
	}
}
