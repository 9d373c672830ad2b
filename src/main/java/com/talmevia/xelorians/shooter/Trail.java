/*
 * Empty subclass; Projectile forwards every position change to one.
 */
package com.talmevia.xelorians.shooter;

public final class Trail extends org.anddev.andengine.d.b.a.c {
	
}
