package org.anddev.andengine.opengl.c.a.a;

/** Stand-in for the engine's bitmap pixel formats. */
public enum b {
	RGBA_8888, RGB_565
}
