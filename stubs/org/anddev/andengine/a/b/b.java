package org.anddev.andengine.a.b;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the engine's sound factory: makes sounds from asset files under a base path. */
public final class b {
	private static String sBasePath = "";

	private b() {
	}

	/** Sets the asset path that file names are taken under, e.g. "mfx/". */
	public static void a(final String pBasePath) {
		sBasePath = pBasePath;
	}

	/** Opens the asset sBasePath + pFile (a missing file is an IOException) and makes a sound of it. */
	public static a a(final SoundManager pSoundManager, final Context pContext, final String pFile) throws IOException {
		final String path = sBasePath + pFile;
		final InputStream in = pContext.getAssets().open(path);
		in.close();
		final a sound = new a(pSoundManager);
		pSoundManager.add(sound);
		return sound;
	}
}
