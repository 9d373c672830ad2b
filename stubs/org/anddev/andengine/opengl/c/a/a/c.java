/*
 * Sizes regions from asset images; unlike the engine, it accepts base paths that neither are empty
 * nor end in '/'.
 */
package org.anddev.andengine.opengl.c.a.a;

import android.content.Context;

/** Stand-in for the engine's region factory: makes regions of asset images, of their sizes; nothing is placed on the atlas. */
public final class c {
	private static String sBasePath = "";

	private c() {
	}

	public static void a(final String pBasePath) {
		sBasePath = pBasePath;
	}

	public static org.anddev.andengine.opengl.c.c.b_2 a(final a_2 pAtlas, final org.anddev.andengine.opengl.c.a.a.a.b pSource, final int pX) {
		return new org.anddev.andengine.opengl.c.c.b_2(pSource.a(), pSource.b());
	}

	public static org.anddev.andengine.opengl.c.c.b_2 a(final a_2 pAtlas, final Context pContext, final String pFile, final int pX) {
		return a(pAtlas, new org.anddev.andengine.opengl.c.a.a.a.a(pContext, sBasePath + pFile), pX);
	}

	public static org.anddev.andengine.opengl.c.c.c a(final a_2 pAtlas, final Context pContext, final String pFile, final int pColumns, final int pRows) {
		final org.anddev.andengine.opengl.c.a.a.a.a source = new org.anddev.andengine.opengl.c.a.a.a.a(pContext, sBasePath + pFile);
		return new org.anddev.andengine.opengl.c.c.c(source.a(), source.b(), pColumns, pRows);
	}
}
