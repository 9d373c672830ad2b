/*
 * Per-bullet modifier that keeps the weapon of the bullet it serves.
 */
package com.talmevia.xelorians.main.weapon.base;

public final class BulletModifier extends org.anddev.andengine.c.b.a.a
{
	private Weapon bullet;
	
	public BulletModifier(Bullet b) {
		super(b);
		// Bullet's constructor sets weapon before building this, so it is set here.
		this.bullet = b.weapon;
	}

}
