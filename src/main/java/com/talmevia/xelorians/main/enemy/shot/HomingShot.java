/*
 * Defines a homing, guided enemy shot whose sprite id and point come from the caller. All of its
 * settings are fixed in reset, so the level reaches only the base class. The constructor calls
 * super.setIndex directly, which gives the same result as the override because the override only
 * delegates.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public class HomingShot extends Weapon {
	
	public HomingShot(int level, int spriteId, Point2D p) {
		
		super(level, spriteId, p);
		weaponName = "homing";
		resetDefaults();
		super.setIndex(level);
	}
	
	
	@Override
	public void reset(){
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
