package org.anddev.andengine.a.a;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the engine's music factory: makes music tracks from asset files under a base path. */
public final class b {
	private static String sBasePath = "";

	private b() {
	}

	/** Sets the asset path that file names are taken under, e.g. "mfx/music/". */
	public static void a(final String pBasePath) {
		sBasePath = pBasePath;
	}

	/** Opens the asset sBasePath + pFile (a missing file is an IOException) and makes a track of it. */
	public static a a(final MusicManager pMusicManager, final Context pContext, final String pFile) throws IOException {
		final String path = sBasePath + pFile;
		final InputStream in = pContext.getAssets().open(path);
		in.close();
		final a track = new a(pMusicManager);
		pMusicManager.add(track);
		return track;
	}
}
