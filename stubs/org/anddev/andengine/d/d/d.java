package org.anddev.andengine.d.d;

/** Stand-in for the engine's scene touch listener: told of a touch that no touch area took. */
public interface d {
	boolean a(org.anddev.andengine.e.a.a_2 pSceneTouchEvent);
}
