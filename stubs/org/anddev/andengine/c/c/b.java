package org.anddev.andengine.c.c;

/** Stand-in for the engine's screen orientation. */
public enum b {
	PORTRAIT
}
