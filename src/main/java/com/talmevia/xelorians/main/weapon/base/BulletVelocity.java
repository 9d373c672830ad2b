package com.talmevia.xelorians.main.weapon.base;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.projectile.ProjectileState;

/** Holds the bullet settings of a weapon */
public final class BulletVelocity extends ProjectileState
{
	private Weapon owner;
	
	public BulletVelocity(Weapon weapon) {
		this.owner = weapon;
	}
	
	/** Returns the origin value, divided by the screen scale when the weapon is scaled */
	@Override
	public final float getOriginX() {
		// Multiplying by the reciprocal divides by the scale: maxY 300 with screenScale.x 2 gives
		// 150.
		if (owner.scaled)
			return originX * ( 1 / MyGame.instance.screenScale.x );
		return originX;
	}
	
	/** Returns the speed value, divided by the screen scale when the weapon is scaled */
	@Override
	public final float getMaxY() {
		if (owner.scaled)
			return maxY * ( 1 / MyGame.instance.screenScale.x );
		return maxY;
	}

}
