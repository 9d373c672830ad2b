package org.anddev.andengine.opengl.c;

import java.util.LinkedHashSet;

/** Stand-in for the engine's texture manager: keeps the set of loaded textures. */
public class TextureManager {
	private final LinkedHashSet<a_2> mLoaded = new LinkedHashSet<a_2>();

	public void a(final a_2... pTextures) {
		for (final a_2 t : pTextures) {
			if (t != null && mLoaded.add(t)) {
				t.loaded = true;
			}
		}
	}

	public void b(final a_2... pTextures) {
		for (final a_2 t : pTextures) {
			if (t != null && mLoaded.remove(t)) {
				t.loaded = false;
			}
		}
	}

	/** Reloads every loaded texture (after the GL context was lost); nothing to do without GL. */
	public void a() {
	}

}
