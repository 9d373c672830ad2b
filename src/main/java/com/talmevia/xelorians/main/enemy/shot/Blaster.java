/*
 * Defines a weapon on sprite 0 at point (0, 0) whose reset always calls deactivate after the base
 * reset. The constructor only sets the name and calls neither resetDefaults nor setIndex. setIndex
 * and the hooks add nothing to the base class.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public final class Blaster extends Weapon {
	
	public Blaster(int level) {
		super(level, 0, new Point2D(0, 0));
		weaponName = "blaster";
	}

	public final void reset(){
		super.reset();
		deactivate();
	}
	
	public final void setIndex(int i){
		super.setIndex(i);
	}
	public final void onBulletHit(ActionHandler h, int hitCount){
		
	}
	
	@Override public final void onLoaded(c_2 src){
		
	}
	@Override public final void onExhausted(){
		
	}
}
