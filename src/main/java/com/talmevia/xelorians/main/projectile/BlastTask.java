/*
 * Second stage queued by Shockwave.chainBlast. When run, it pushes the stored targets with four
 * times the power and direction 1. It then schedules 10000000 damage on each of them, with a delay
 * taken from f.d.b(0.2f, 1.3f). Last, it spawns the configured particle effect at (x, y). Every
 * element of targets is cast to Unit.
 */
package com.talmevia.xelorians.main.projectile;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.particles.ParticleManager;

import java.util.ArrayList;

final class BlastTask implements Runnable {

	private final ArrayList targets;
	private final float x;
	private final float y;
	private final float power;
	private final ParticleConfig config;

	BlastTask(final ArrayList targets, final float x, final float y, final float power, final ParticleConfig config) {
		this.targets = targets;
		this.x = x;
		this.y = y;
		this.power = power;
		this.config = config;
	}

	@Override
	public final void run() {
		Shockwave.pushTargets(targets, x, y, power * 4, 1);
		for(final Object obj : targets) {
			final Unit u = (Unit)obj;
			u.scheduleDamage(10000000, org.anddev.andengine.f.d.b(0.2f, 1.3f));
		}
		ParticleManager.obtain(config).spawnAt(x, y);
	}
}
