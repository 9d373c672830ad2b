package com.talmevia.xelorians.main.weapon.base;

import com.talmevia.xelorians.main.interfaces.ActionHandler;

/** Defines the callback methods of a weapon */ 
public interface WeaponCallback
{
	/**
	 * Weapon does not implement these, so every concrete weapon must supply both.
	 */
	public abstract void onBulletHit(final ActionHandler target, final int damage);
	public abstract void onExhausted();
	
}
