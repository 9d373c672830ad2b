/*
 * Has the same reset values as HomingShot: interval 0.1, setBurst(4, 1f), damage 50, turn speed
 * and speed 250, with homing and guided on. Here the sprite id is fixed at 22 and the class is
 * final, so reset cannot be overridden, and the level goes only to the base setIndex.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public final class HomingShotAlt extends Weapon {
	
	public HomingShotAlt(int level, Point2D p) {
		
		super(level, 22, p);
		weaponName = "homing";
		resetDefaults();
		super.setIndex(level);
	}
	
	
	@Override
	public final void reset(){
		super.reset();
		burstSize = 2;
		this.setInterval(.1f);
		this.setBurst(4, 1f);
		
		weaponState.width = 14f;
		weaponState.height = 24f;
		weaponState.damage = 50;
		
		weaponState.setTurnSpeed(250f);
		weaponState.setSpeed(250f);

		weaponState.aimed = false ;
		weaponState.homing = true;
		weaponState.guided = true ;
		weaponState.setPiercing(false);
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
