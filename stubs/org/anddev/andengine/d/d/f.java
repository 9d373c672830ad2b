package org.anddev.andengine.d.d;

/** Stand-in for the engine's splash scene: a sprite of one texture region, centred in the camera. */
public class f extends a_2 {
	public f(final org.anddev.andengine.c.a.b pCamera, final org.anddev.andengine.opengl.c.c.b_2 pRegion) {
		super(pCamera);
		b(new org.anddev.andengine.d.f.d((pCamera.n() - pRegion.b()) / 2f, (pCamera.o() - pRegion.c()) / 2f, pRegion));
	}
}
