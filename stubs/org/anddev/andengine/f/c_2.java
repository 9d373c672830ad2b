package org.anddev.andengine.f;

/** Stand-in for the engine's horizontal text alignment. */
public enum c_2 {
	LEFT, CENTER, RIGHT
}
