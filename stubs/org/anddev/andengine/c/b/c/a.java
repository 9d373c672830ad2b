package org.anddev.andengine.c.b.c;

/** Stand-in for the engine's timer callback. */
public interface a {
	void a(b pTimerHandler);
}
