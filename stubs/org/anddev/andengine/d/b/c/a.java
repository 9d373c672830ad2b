package org.anddev.andengine.d.b.c;

/** Stand-in for the engine's particle alpha modifier: takes each particle's alpha from one value to another over its first seconds. */
public class a implements g {
	private final float mFromAlpha, mToAlpha, mDuration;

	public a(final float pFromAlpha, final float pToAlpha, final float pDuration) {
		this.mFromAlpha = pFromAlpha;
		this.mToAlpha = pToAlpha;
		this.mDuration = pDuration;
	}

	@Override
	public void a(final org.anddev.andengine.d.b.a_2 pParticle) {
		pParticle.g(mFromAlpha);
	}

	@Override
	public void b(final org.anddev.andengine.d.b.a_2 pParticle) {
		final float done = mDuration <= 0 ? 1 : Math.min(1, pParticle.age / mDuration);
		pParticle.g(mFromAlpha + done * (mToAlpha - mFromAlpha));
	}
}
