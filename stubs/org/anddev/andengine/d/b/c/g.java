package org.anddev.andengine.d.b.c;

/**
 * Stand-in for the engine's particle modifier: sets up each new particle (a) and then changes it on
 * each update (b).
 */
public interface g extends org.anddev.andengine.d.b.b.f {
	/** Changes the particle after it has been updated. */
	void b(org.anddev.andengine.d.b.a_2 pParticle);
}
