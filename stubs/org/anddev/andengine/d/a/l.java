package org.anddev.andengine.d.a;

/** Stand-in for the engine's loop listener: told when each loop of a loop modifier starts and finishes. */
public interface l {
	/** A loop started. */
	void a();

	/** A loop finished. */
	void b();
}
