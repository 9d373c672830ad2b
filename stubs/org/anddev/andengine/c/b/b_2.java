package org.anddev.andengine.c.b;

/** Stand-in for the engine's update handler: called each frame with the seconds elapsed. */
public interface b_2 {
	void a_(float pSecondsElapsed);

	/** Resets the handler. */
	void b();
}
