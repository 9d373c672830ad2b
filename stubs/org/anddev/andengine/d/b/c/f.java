package org.anddev.andengine.d.b.c;

/** Stand-in for the engine's particle scale modifier: takes each particle's scale from one value to another over its lifetime. */
public class f implements g {
	private final float mFromScale, mToScale;

	public f(final float pFromScale, final float pToScale) {
		this.mFromScale = pFromScale;
		this.mToScale = pToScale;
	}

	@Override
	public void a(final org.anddev.andengine.d.b.a_2 pParticle) {
		pParticle.f(mFromScale);
	}

	@Override
	public void b(final org.anddev.andengine.d.b.a_2 pParticle) {
		final float done = pParticle.lifetime <= 0 ? 1 : Math.min(1, pParticle.age / pParticle.lifetime);
		pParticle.f(mFromScale + done * (mToScale - mFromScale));
	}
}
