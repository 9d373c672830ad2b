package org.anddev.andengine.e.a.b;

/** Stand-in for the engine's scroll listener: told how far a finger dragged sideways. */
public interface c {
	/** The finger moved pDistanceX surface pixels sideways since the last call (right is positive). */
	void a(float pDistanceX);
}
