/*
 * Sprite driven by a BezierMover, with a ProjectilePool following it through a Trail. launchFrom
 * places it and rebases the curve, while ProjectileListener calls activate and release to keep the
 * owning Volley's activeCount: release decrements it, spawns gauge particles at M, N, and starts
 * the volley's timer when the count reaches zero.
 */
package com.talmevia.xelorians.shooter;

import com.talmevia.xelorians.main.particles.ParticleManager;

import java.util.ArrayList;

import org.anddev.andengine.opengl.c.c.b_2;

public final class Projectile extends org.anddev.andengine.d.f.d {

	public BezierMover mover;
	public Trail trail;
	public ProjectilePool spawner;
	private boolean active = false;
	private boolean tracing = false;
	private Volley owner;

	//> INIT ------------------------------------------------------------------------------------------
	public Projectile (float x, float y, b_2 pProjectileTexture, b_2 spawnerTrailParticle, Volley owner, ArrayList pRegularParticleTemplates, ArrayList pGrowingParticleTemplates) {

		super(0, 0, pProjectileTexture);
		this.owner = owner;
		f(1f);
		this.c(1);

		// The x and y arguments serve as the curve's scale, not as a position.
		mover = new BezierMover(org.anddev.andengine.f.d.b (0.25f, 0.55f), x, y, org.anddev.andengine.f.a.a.b.a(), this);
		trail = new Trail();
		spawner = new ProjectilePool(trail, spawnerTrailParticle, this);

		for(Object tpl : pGrowingParticleTemplates) {
			spawner.a((org.anddev.andengine.d.b.c.g)tpl);
		}
		for(Object tpl : pRegularParticleTemplates) {
			spawner.a((org.anddev.andengine.d.b.b.f)tpl);
		}
		spawner.c(2);
		mover.a(false);
		active = false;
		tracing = false;
		spawner.b(false);
		d(true);
		e(true);
		c(false);
		a(false);
		a(mover);
	}

	/**
	 * Every position change goes to the trail before the sprite itself.
	 */
	public void a(float pX, float pY) {
		trail.a(pX, pY);
		super.a(pX, pY);
	}

	public void release() {
		owner.activeCount--;
		ParticleManager.obtain(owner.pool.gaugeConfig).spawnAt(M, N);
		if(owner.activeCount == 0) {
			owner.startTimer();
		}
		active = false;
		a(false);
		spawner.b(false);
		d(true);
	}

	public void activate() {
		a(true);

		if(spawner != null) {
			owner.activeCount++;
			spawner.b(true);
		}
	}

	public void launchFrom(float x, float y) {
		// The active flag is cleared only in release, so a relaunch during a flight is ignored.
		if(!active) {
			tracing = true;
			d(false);
			active = true;
			a(x, y);
			mover.setOffset(x, y);
		}
	}

	@Override
	public void j_() {
		super.j_();
		v().b(spawner);
	}

}
