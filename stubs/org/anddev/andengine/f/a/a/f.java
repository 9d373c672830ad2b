package org.anddev.andengine.f.a.a;

/**
 * Stand-in for the engine's ease function: maps the time elapsed of a duration to the eased
 * fraction done, from 0 at the start to exactly 1 at the end.
 */
public interface f {
	/** The default ease: linear. */
	f a = c.a();

	/** The eased fraction (0..1) done after pSecondsElapsed of pDuration. */
	float a(float pSecondsElapsed, float pDuration);
}
