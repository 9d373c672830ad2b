package org.anddev.andengine.opengl.c.a.a.a;

/** Stand-in for the engine's texture source: an image with a width and height. */
public interface b {
	int a();

	int b();
}
