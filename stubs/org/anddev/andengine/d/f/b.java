package org.anddev.andengine.d.f;

/** Stand-in for the engine's animation listener: told when an animation played once has ended. */
public interface b {
	void a();
}
