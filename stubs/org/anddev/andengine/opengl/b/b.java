package org.anddev.andengine.opengl.b;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's font factory: makes fonts from font files in the assets, under a base
 * path. A missing file is an error (a RuntimeException, as when a typeface asset is not found).
 */
public final class b {
	private static String sBasePath = "";

	private b() {
	}

	/** Sets the asset path that file names are taken under, e.g. "font/". */
	public static void a(final String pBasePath) {
		sBasePath = pBasePath;
	}

	/** A white font of the given size from the asset sBasePath + pFile. */
	public static a a(final org.anddev.andengine.opengl.c.a.a.a_2 pTexture, final Context pContext, final String pFile, final float pSize) {
		return a(pTexture, pContext, pFile, pSize, 0xFFFFFFFF, 0);
	}

	/** A font of the given size, colour and stroke width from the asset sBasePath + pFile. */
	public static a a(final org.anddev.andengine.opengl.c.a.a.a_2 pTexture, final Context pContext, final String pFile, final float pSize, final int pColor, final float pStrokeWidth) {
		return new a(read(pContext, sBasePath + pFile), pSize);
	}

	private static byte[] read(final Context pContext, final String pPath) {
		try (InputStream in = pContext.getAssets().open(pPath)) {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			final byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} catch (final IOException e) {
			throw new RuntimeException("Font asset not found " + pPath, e);
		}
	}
}
