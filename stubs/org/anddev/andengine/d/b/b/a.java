package org.anddev.andengine.d.b.b;

/** Stand-in for the engine's gravity initializer: new particles fall with the earth's gravity. */
public class a implements f {
	private static final float GRAVITY_EARTH = 9.80665f;

	public a() {
	}

	@Override
	public void a(final org.anddev.andengine.d.b.a_2 pParticle) {
		pParticle.accelerationY += GRAVITY_EARTH;
	}
}
