package org.anddev.andengine.d.b;

/**
 * Stand-in for the engine's particle: a sprite of its particle system's region that moves by its
 * velocity and acceleration, and dies once it has lived its lifetime.
 */
public class a_2 extends org.anddev.andengine.d.f.d {
	/** The velocity and acceleration, units per second (per second). */
	public float velocityX, velocityY, accelerationX, accelerationY;
	/** The seconds lived. */
	public float age;
	/** The seconds to live; negative: until the system is reset. */
	public float lifetime = -1;
	private boolean mDead;

	public a_2(final float pX, final float pY, final org.anddev.andengine.opengl.c.c.b_2 pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	public boolean isDead() {
		return mDead;
	}

	/** Kills the particle: its system drops it. */
	public void kill() {
		this.mDead = true;
	}

	/** Moves the particle by its velocity and ages it. */
	@Override
	protected void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		velocityX += accelerationX * pSecondsElapsed;
		velocityY += accelerationY * pSecondsElapsed;
		a(M + velocityX * pSecondsElapsed, N + velocityY * pSecondsElapsed);
		age += pSecondsElapsed;
		if (lifetime >= 0 && age >= lifetime) {
			kill();
		}
	}
}
