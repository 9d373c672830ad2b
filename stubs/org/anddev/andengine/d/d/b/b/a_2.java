package org.anddev.andengine.d.d.b.b;

/**
 * Stand-in for the engine's menu item: an entity and touch area with an id, a size and a blend
 * function.
 */
public interface a_2 extends org.anddev.andengine.d.c_2, org.anddev.andengine.d.d.e {
	/** The id. */
	int a();

	/** Sets the blend function (source and destination factors). */
	void a(int pSourceBlendFunction, int pDestinationBlendFunction);

	/** The width. */
	float g_();

	/** The height. */
	float j();
}
