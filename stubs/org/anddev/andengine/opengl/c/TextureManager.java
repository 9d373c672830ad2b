package org.anddev.andengine.opengl.c;

/** Stand-in for the engine's texture manager: nothing is uploaded, so it keeps no textures. */
public class TextureManager {
	/** Loads the textures. */
	public void a(final a_2... pTextures) {
	}

	/** Unloads the textures. */
	public void b(final a_2... pTextures) {
	}

	/** Reloads every loaded texture (after the GL context was lost); nothing to do without GL. */
	public void a() {
	}

}
