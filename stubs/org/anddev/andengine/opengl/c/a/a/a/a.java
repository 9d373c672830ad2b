/*
 * Reads only the asset's size; a missing asset throws here, whereas the engine only logs it.
 */
package org.anddev.andengine.opengl.c.a.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the engine's asset texture source: opens the asset and reads its width and height. */
public class a implements b {
	private final int mWidth, mHeight;

	public a(final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing asset: " + pAssetPath, e);
		}
		this.mWidth = options.outWidth;
		this.mHeight = options.outHeight;
	}

	@Override
	public int a() {
		return mWidth;
	}

	@Override
	public int b() {
		return mHeight;
	}
}
