/*
 * Runnable that calls release() on its particle; each Particle creates one as its onFinished.
 */
package com.talmevia.xelorians.main.particles;

final class ParticleReleaser implements Runnable
{
	final Particle particle;
	
	ParticleReleaser(Particle particle)
	{
		this.particle = particle;
	}

	@Override
	public final void run() {
		particle.release();
	}
}
