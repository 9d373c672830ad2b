package org.anddev.andengine.f;

/** Stand-in for the engine's debug levels, least verbose first. */
public enum b_2 {
	NONE, ERROR, VERBOSE
}
