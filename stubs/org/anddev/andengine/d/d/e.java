package org.anddev.andengine.d.d;

/** Stand-in for the engine's touch area: told of a touch with its local coordinates. */
public interface e {
	boolean a(org.anddev.andengine.e.a.a_2 pTouchEvent, float pX, float pY);
}
