package org.anddev.andengine.d.b.b;

/** Stand-in for the engine's particle initializer: sets up each new particle. */
public interface f {
	void a(org.anddev.andengine.d.b.a_2 pParticle);
}
