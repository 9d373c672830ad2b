/*
 * Ship that keeps a range (10 unless the constructor passes another) and sets playerShot again
 * after ShipBase.reset clears it.
 */
package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.weapon.base.Weapon;

public class HomingShip extends LevelBase
{
	protected float	range	= 10;
	
	public HomingShip(int shipIndex, Weapon firstWeapon, float range)
	{
		super(shipIndex, firstWeapon);
		this.range = range;
	}

	@Override
	public void reset()
	{
		super.reset();
		playerShot = true;
	}
}
