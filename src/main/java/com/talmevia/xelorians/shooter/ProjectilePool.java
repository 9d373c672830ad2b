/*
 * b_2 subclass that Projectile builds around its Trail and trail texture, fills with particle
 * templates and toggles through b(true) and b(false); it only stores its projectile and passes
 * updates to super.
 */
package com.talmevia.xelorians.shooter;

import org.anddev.andengine.d.b.b_2;

public final class ProjectilePool extends b_2 {
	
	Projectile owner;
	
	//> INIT ------------------------------------------------------------------------------------------
	public ProjectilePool(org.anddev.andengine.d.b.a.b pDrawEntityModifier, org.anddev.andengine.opengl.c.c.b_2 pTextureRegion, Projectile upperParent) {
		super(pDrawEntityModifier, 30, 30, 30, pTextureRegion);
		owner = upperParent;
	}
	
	
	//> UPDATE ------------------------------------------------------------------------------------------
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
	}

}
