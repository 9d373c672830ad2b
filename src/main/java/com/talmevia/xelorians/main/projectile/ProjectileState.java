/*
 * Holds the per-weapon bullet settings that Weapon.configureBullet applies to each shot and that
 * Bullet.a reads every frame. Each setter stores into the field written in its body, and callers
 * read several fields directly.
 */
package com.talmevia.xelorians.main.projectile;

import org.anddev.andengine.opengl.c.a.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

public class ProjectileState {

	public a_2 texture;
	public b_2 textureRegion;

	public int maxDistance = 160;

	protected float originX = 0;
	/**
	 * Read through getMaxY; configureBullet negates it, so the default 400 gives -400 plus the
	 * caller's originY.
	 */
	protected float maxY = 400;
	private float velocityX = 0;
	/**
	 * Stays 0 until resetGravity sets 810; configureBullet passes its negation to behaviour.c.
	 */
	private float gravity = 0;
	/**
	 * Set by setAttached; when true, configureBullet centres the shot on the ship's getCenterX and
	 * ignores offsetX.
	 */
	boolean hidden = false;
	public boolean solid = true;
	public float offsetX = 0;
	public float offsetY = 0;
	public float scaleX = 1;
	public float scaleY = 1;
	public float scaleZ = 1;
	public boolean hit = false;
	private int hitCount = 0;
	public boolean exploded = false;
	private boolean stuck = false;
	private boolean frozen = false;
	public boolean exploding = false;
	public boolean homing = false;
	public boolean grounded = false;
	public boolean rotates = true;
	public boolean damages = true;
	/**
	 * Applied to every shot by configureBullet, which resizes only when the bullet differs.
	 */
	public float width = 6;
	public float height = 16;
	public boolean burning = false;
	public boolean fallen = false;
	public boolean enabled = true;
	public int damage = 0;
	public boolean directional = false;
	public boolean penetrating = false;
	public boolean recyclable = true;
	public boolean explodeOnImpact = false;
	public boolean loop = false;
	private boolean autoAim = false;

	public float getOriginX() {
		return originX;
	}

	public final void setVelocityX(float f) {
		// Writes originX, which getOriginX returns and configureBullet adds to the caller's
		// originX.
		this.originX = f;
	}

	public final void setColor(float scaleX2, float scaleY2, float scaleZ2) {
		this.scaleX = scaleX2;
		this.scaleY = scaleY2;
		this.scaleZ = scaleZ2;
	}

	public final void setPiercing(Boolean b) {
		// b is unboxed into fallen, so a null argument throws NullPointerException.
		fallen = b;		
	}

	public final void setAttached(boolean hidden) {
		this.hidden = hidden;
	}

	public float getMaxY() {
		return maxY;		
	}

	public final void setSpeed(float maxY) {
		this.maxY = maxY;		
	}

	public final void setAnimated(boolean b) {
		// When stuck is true, configureBullet turns the shot by atan2 of the behaviour's values;
		// otherwise the angle is reset to 0.
		stuck = b;		
	}

	public final void setRange(int range) {
		maxDistance = range;
	}

	public final void setAutoAim(boolean b) {
		autoAim = b;
	}

	public final void resetGravity() {
		gravity = 810;		
	}

	public final void setFrozen(boolean b) {
		frozen = b;
	}

	public final float getGravity() {
		return gravity;
	}

	public final boolean isStuck() {
		return stuck;
	}

	public final boolean isFrozen() {
		return frozen;
	}
}
