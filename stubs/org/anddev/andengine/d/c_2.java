package org.anddev.andengine.d;

/** Stand-in for the engine's entity contract. */
public interface c_2 {
	float x();

	float y();

	void a(float pX, float pY);

	void a(boolean pVisible);

	void b(c_2 pChild);

	void a_(float pSecondsElapsed);
}
