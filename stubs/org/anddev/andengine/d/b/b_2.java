package org.anddev.andengine.d.b;

import java.util.ArrayList;

/**
 * Stand-in for the engine's particle system: while spawning is on (b(boolean)), it spawns
 * particles of its region at its emitter's point, between e and f a second, keeping at most its
 * maximum alive; each new particle goes through the initializers, then the modifiers; each update
 * the modifiers change the live particles and dead ones are dropped. j is the number alive. The
 * particles are kept by the system, not attached as children.
 */
public class b_2 extends org.anddev.andengine.d.a_2 {
	/** The spawn rate bounds, particles a second. */
	public float e, f;
	/** The number of particles alive. */
	public int j;

	private final org.anddev.andengine.d.b.a.b mEmitter;
	private final int mParticlesMaximum;
	private final org.anddev.andengine.opengl.c.c.b_2 mTextureRegion;
	private final ArrayList<org.anddev.andengine.d.b.b.f> mInitializers = new ArrayList<org.anddev.andengine.d.b.b.f>();
	private final ArrayList<org.anddev.andengine.d.b.c.g> mModifiers = new ArrayList<org.anddev.andengine.d.b.c.g>();
	private final ArrayList<a_2> mParticles = new ArrayList<a_2>();
	private final float[] mPosition = new float[2];
	private boolean mSpawnEnabled = true;
	private float mParticlesDueToSpawn;

	public b_2(final org.anddev.andengine.d.b.a.b pEmitter, final float pRateMinimum, final float pRateMaximum, final int pParticlesMaximum, final org.anddev.andengine.opengl.c.c.b_2 pTextureRegion) {
		super(0, 0);
		this.mEmitter = pEmitter;
		this.e = pRateMinimum;
		this.f = pRateMaximum;
		this.mParticlesMaximum = pParticlesMaximum;
		this.mTextureRegion = pTextureRegion;
	}

	/** The emitter. */
	public org.anddev.andengine.d.b.a.b d() {
		return mEmitter;
	}

	/** Adds an initializer, applied to each new particle. */
	public void a(final org.anddev.andengine.d.b.b.f pInitializer) {
		mInitializers.add(pInitializer);
	}

	/** Adds a modifier, applied to each new particle and then on each update. */
	public void a(final org.anddev.andengine.d.b.c.g pModifier) {
		mModifiers.add(pModifier);
	}

	/** Switches spawning on or off; live particles go on until they die. */
	@Override
	public void b(final boolean pSpawnEnabled) {
		super.b(pSpawnEnabled);
		this.mSpawnEnabled = pSpawnEnabled;
	}

	/** Resets the system: every particle is dropped. */
	@Override
	public void b() {
		super.b();
		mParticles.clear();
		mParticlesDueToSpawn = 0;
		j = 0;
	}

	@Override
	protected void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		for (int n = mParticles.size() - 1; n >= 0; n--) {
			final a_2 particle = mParticles.get(n);
			particle.a_(pSecondsElapsed);
			for (final org.anddev.andengine.d.b.c.g modifier : mModifiers) {
				modifier.b(particle);
			}
			if (particle.isDead()) {
				mParticles.remove(n);
			}
		}
		if (mSpawnEnabled && pSecondsElapsed > 0) {
			final float low = Math.min(e, f);
			final float rate = low + (float) Math.random() * (Math.max(e, f) - low);
			mParticlesDueToSpawn += rate * pSecondsElapsed;
			while (mParticlesDueToSpawn >= 1) {
				mParticlesDueToSpawn--;
				if (mParticles.size() < mParticlesMaximum) {
					spawn();
				}
			}
		}
		j = mParticles.size();
	}

	private void spawn() {
		mEmitter.a(mPosition);
		final a_2 particle = new a_2(mPosition[0], mPosition[1], mTextureRegion);
		for (final org.anddev.andengine.d.b.b.f initializer : mInitializers) {
			initializer.a(particle);
		}
		for (final org.anddev.andengine.d.b.c.g modifier : mModifiers) {
			modifier.a(particle);
		}
		mParticles.add(particle);
	}

	@Override
	public String toString() {
		return super.toString() + " " + mParticles.size() + " particles";
	}
}
