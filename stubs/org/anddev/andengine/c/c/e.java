package org.anddev.andengine.c.c;

/** Stand-in for the engine's wake lock options. */
public enum e {
	SCREEN_ON
}
