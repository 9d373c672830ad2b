package org.anddev.andengine.c.a.a;

/** Stand-in for the engine's HUD: a scene attached to the camera, over the game scene. */
public class a extends org.anddev.andengine.d.d.b_2 {
	public a() {
	}
}
