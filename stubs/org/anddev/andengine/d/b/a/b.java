package org.anddev.andengine.d.b.a;

/** Stand-in for the engine's particle emitter: gives the point where a new particle appears. */
public abstract class b {
	/** Writes the point for a new particle into pOut ({x, y}). */
	public abstract void a(float[] pOut);
}
