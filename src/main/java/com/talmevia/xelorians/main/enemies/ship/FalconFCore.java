/*
 * Adjusts a plasma gun, built with the argument 8, for FalconF. reset fixes the shot radii at 8 to
 * 16 and sets the shot color. setIndex gives every index the same settings: a burst of 5 with 1.0,
 * interval 0.1, 15 shots and speed 280.
 */
package com.talmevia.xelorians.main.enemies.ship;

import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;
import com.talmevia.xelorians.main.weapon.base.Point2D;

final class FalconFCore extends PlasmaGunWeapon
{
	FalconFCore(final int id, final Point2D localPos)
	{
		super(id, 8, localPos);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		this.weaponState.minRadius = 8.0F;
		this.weaponState.maxRadius = 16.0F;
		this.weaponState.setColor(1.0F, 0.95686275F, 0.12941177F);
	}
	
	@Override
	public void setIndex(final int index)
	{
		super.setIndex(index);
		this.setBurst(5, 1.0f);
		this.setInterval(0.1f);
		this.weaponState.shotCount = 15;
		this.weaponState.setSpeed(280f);
	}
}
