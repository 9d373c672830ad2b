package org.anddev.andengine.d.b.b;

/** Stand-in for the engine's colour initializer: new particles take the colour. */
public class e implements f {
	private final float mRed, mGreen, mBlue;

	public e(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	@Override
	public void a(final org.anddev.andengine.d.b.a_2 pParticle) {
		pParticle.b(mRed, mGreen, mBlue);
	}
}
