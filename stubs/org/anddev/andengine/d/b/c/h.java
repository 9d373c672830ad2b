package org.anddev.andengine.d.b.c;

/** Stand-in for the engine's expire modifier: each particle dies after a random lifetime between the two bounds (seconds). */
public class h implements g {
	private final float mMinLifetime, mMaxLifetime;

	public h(final float pLifetimeA, final float pLifetimeB) {
		this.mMinLifetime = Math.min(pLifetimeA, pLifetimeB);
		this.mMaxLifetime = Math.max(pLifetimeA, pLifetimeB);
	}

	@Override
	public void a(final org.anddev.andengine.d.b.a_2 pParticle) {
		pParticle.lifetime = mMinLifetime + (float) Math.random() * (mMaxLifetime - mMinLifetime);
	}

	@Override
	public void b(final org.anddev.andengine.d.b.a_2 pParticle) {
	}
}
