package org.anddev.andengine.opengl.c;

/** Stand-in for the engine's texture options (filtering and wrapping); nothing is drawn, so they hold nothing. */
public class f {
	public static final f a = new f();
	public static final f b = new f();
	public static final f f = new f();
	public static final f h = new f();
	public static final f i = new f();

	private f() {
	}
}
