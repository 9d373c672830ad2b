package org.anddev.andengine.c.b.a;

/**
 * Stand-in for the engine's physics handler: an update handler that, while enabled, moves its
 * entity each frame by its velocity (fields c, d), changes that velocity by its acceleration, and
 * turns the entity by its angular velocity (degrees per second).
 */
public class a implements org.anddev.andengine.c.b.b_2 {
	/** Velocity along x, units per second. */
	public float c;
	/** Velocity along y, units per second. */
	public float d;

	private final org.anddev.andengine.d.c_2 mEntity;
	private boolean mEnabled = true;
	private float mAccelerationX, mAccelerationY;
	private float mAngularVelocity;

	public a(final org.anddev.andengine.d.c_2 pEntity) {
		this.mEntity = pEntity;
	}

	/** Sets whether the handler moves its entity. */
	public void a(final boolean pEnabled) {
		this.mEnabled = pEnabled;
	}

	/** Sets the velocity. */
	public void a(final float pVelocityX, final float pVelocityY) {
		this.c = pVelocityX;
		this.d = pVelocityY;
	}

	/** Sets the acceleration. */
	public void b(final float pAccelerationX, final float pAccelerationY) {
		this.mAccelerationX = pAccelerationX;
		this.mAccelerationY = pAccelerationY;
	}

	/** Sets the acceleration along y. */
	public void c(final float pAccelerationY) {
		this.mAccelerationY = pAccelerationY;
	}

	/** Sets the angular velocity, degrees per second. */
	public void d(final float pAngularVelocity) {
		this.mAngularVelocity = pAngularVelocity;
	}

	/** Stops the motion: velocity, acceleration and angular velocity become 0. */
	public void a() {
		c = 0;
		d = 0;
		mAccelerationX = 0;
		mAccelerationY = 0;
		mAngularVelocity = 0;
	}

	/** Resets the handler: the motion stops. */
	@Override
	public void b() {
		a();
	}

	@Override
	public void a_(final float pSecondsElapsed) {
		if (!mEnabled) {
			return;
		}
		c += mAccelerationX * pSecondsElapsed;
		d += mAccelerationY * pSecondsElapsed;
		if (mAngularVelocity != 0) {
			mEntity.b(mEntity.B() + mAngularVelocity * pSecondsElapsed);
		}
		if (c != 0 || d != 0) {
			mEntity.a(mEntity.x() + c * pSecondsElapsed, mEntity.y() + d * pSecondsElapsed);
		}
	}
}
