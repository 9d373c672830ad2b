package com.talmevia.xelorians.main.weapon.base;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.projectile.ProjectileState;

/** Holds the bullet settings of a weapon */
public final class BulletVelocity extends ProjectileState
{
	private Weapon owner;
	/** Aims the shot at the player ship; tracking follows it sideways, guided flies straight on */
	public boolean aimed = false, guided = false, tracking = false;
	public boolean explosive = false, explodes = false, ignoreWalls = false;
	public boolean visible = true, looping = false;
	public int shotCount = 0, fireCount = 0;
	public float speed = 0;
	public float startSize = 0, endSize = 0, innerRadius = 0, outerRadius = 0;
	public float minRadius = 0, maxRadius = 0, position = 0, direction = 0;
	private float turnSpeed = 0;
	private boolean locked = false, seeking = false;
	
	public BulletVelocity(Weapon weapon) {
		this.owner = weapon;
	}
	
	public final void setTurnSpeed(float turnSpeed) {
		this.turnSpeed = turnSpeed;
	}

	public final void setLocked(boolean locked) {
		this.locked = locked;
	}

	public final void setSeeking(boolean seeking) {
		this.seeking = seeking;
	}

	/** Returns the origin value, divided by the screen scale when the weapon is scaled */
	@Override
	public final float getOriginX() {
		// Multiplying by the reciprocal divides by the scale: maxY 300 with screenScale.x 2 gives
		// 150.
		if (owner.scaled)
			return originX * ( 1 / MyGame.instance.screenScale );
		return originX;
	}
	
	/** Returns the speed value, divided by the screen scale when the weapon is scaled */
	@Override
	public final float getMaxY() {
		if (owner.scaled)
			return maxY * ( 1 / MyGame.instance.screenScale );
		return maxY;
	}

}
