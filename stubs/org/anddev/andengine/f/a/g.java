package org.anddev.andengine.f.a;

/**
 * Stand-in for the engine's modifier: changes an item over time when it is updated, and tells its
 * listeners when it starts and when it finishes.
 */
public interface g {
	/** Advances the modifier by at most pSecondsElapsed on pItem; returns the seconds it used. */
	float a(float pSecondsElapsed, Object pItem);

	/** The duration in seconds; -1 when the modifier never ends by itself. */
	float b();

	/** Resets the modifier to its start, so that it runs again. */
	void c();

	/** A copy of the modifier, at its start. */
	g d();

	/** Whether the entity drops the modifier once it has finished (true at first). */
	void a(boolean pRemoveWhenFinished);

	/** Adds a listener that hears when the modifier starts and finishes. */
	void a(j pModifierListener);

	/** Whether the modifier has finished. */
	boolean isFinished();

	/** Whether the entity drops the modifier once it has finished. */
	boolean isRemoveWhenFinished();
}
