package org.anddev.andengine.f;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

/** Stand-in for the engine's stream helpers. */
public final class g {
	private g() {
	}

	/** Reads the stream to its end as UTF-8 text and closes it. */
	public static String a(final InputStream pInputStream) throws IOException {
		final StringWriter writer = new StringWriter();
		final char[] buffer = new char[8192];
		try (Reader reader = new InputStreamReader(pInputStream, "UTF-8")) {
			int n;
			while ((n = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, n);
			}
		}
		return writer.toString();
	}
}
