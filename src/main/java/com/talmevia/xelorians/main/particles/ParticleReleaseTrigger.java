/*
 * Listener on each Particle's fadeSequence. Its two-argument callback passes the particle's
 * onFinished runnable to the EffectManager's a(...) rather than calling release directly. The
 * one-argument callback does nothing.
 */
package com.talmevia.xelorians.main.particles;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;

import org.anddev.andengine.d.a.j;

final class ParticleReleaseTrigger implements j {
	final Particle particle;
	
	ParticleReleaseTrigger(Particle particle)
	{
		this.particle = particle;
	}

	@Override
	public final void a(Object pData) {
	}
	
	@Override
	public final void a(org.anddev.andengine.f.a.g pModifier, Object pItem) {
		EffectManager em = (EffectManager) MyGame.instance.o();
		em.a(particle.onFinished);
	}

}
