package org.anddev.andengine.d.b.b;

/** Stand-in for the engine's velocity initializer: new particles take a random velocity within the ranges. */
public class g implements f {
	private float mMinX, mMaxX, mMinY, mMaxY;

	public g(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY) {
		a(pMinVelocityX, pMaxVelocityX);
		b(pMinVelocityY, pMaxVelocityY);
	}

	/** Sets the range of the velocity along x. */
	public void a(final float pMinVelocityX, final float pMaxVelocityX) {
		this.mMinX = pMinVelocityX;
		this.mMaxX = pMaxVelocityX;
	}

	/** Sets the range of the velocity along y. */
	public void b(final float pMinVelocityY, final float pMaxVelocityY) {
		this.mMinY = pMinVelocityY;
		this.mMaxY = pMaxVelocityY;
	}

	@Override
	public void a(final org.anddev.andengine.d.b.a_2 pParticle) {
		pParticle.velocityX = mMinX + (float) Math.random() * (mMaxX - mMinX);
		pParticle.velocityY = mMinY + (float) Math.random() * (mMaxY - mMinY);
	}
}
