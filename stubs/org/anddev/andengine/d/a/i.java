package org.anddev.andengine.d.a;

/** Stand-in for the engine's entity modifier: a modifier run on an entity, copied with a(). */
public interface i extends org.anddev.andengine.f.a.g {
	/** A copy of the modifier, at its start. */
	i a();
}
