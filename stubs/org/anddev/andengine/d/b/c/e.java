package org.anddev.andengine.d.b.c;

/**
 * Stand-in for the engine's particle colour modifier: takes each particle's colour from (a, d, f)
 * to (b, e, g) (red, green, blue) between two ages (seconds). The fields may be changed at any time.
 */
public class e implements g {
	/** Red at the start and at the end. */
	public float a, b;
	/** Green at the start and at the end. */
	public float d, e;
	/** Blue at the start and at the end. */
	public float f, g;

	private final float mFromTime, mToTime;

	public e(final float pFromRed, final float pToRed, final float pFromGreen, final float pToGreen, final float pFromBlue, final float pToBlue, final float pFromTime, final float pToTime) {
		this.a = pFromRed;
		this.b = pToRed;
		this.d = pFromGreen;
		this.e = pToGreen;
		this.f = pFromBlue;
		this.g = pToBlue;
		this.mFromTime = pFromTime;
		this.mToTime = pToTime;
	}

	@Override
	public void a(final org.anddev.andengine.d.b.a_2 pParticle) {
		pParticle.b(a, d, f);
	}

	@Override
	public void b(final org.anddev.andengine.d.b.a_2 pParticle) {
		final float age = pParticle.age;
		if (age < mFromTime) {
			return;
		}
		final float done = mToTime <= mFromTime ? 1 : Math.min(1, (age - mFromTime) / (mToTime - mFromTime));
		pParticle.b(a + done * (b - a), d + done * (e - d), f + done * (g - f));
	}
}
