/*
 * Defines a large, aimed and guided enemy shot with homing off, whose sprite id and point come
 * from the caller. The constructor sets a 64 by 64 size and calls setIndex without resetDefaults.
 * setIndex only lowers damage from 350 to 150 at level -1. Every other level keeps the values
 * reset writes: interval 0.35, setBurst(2, 0.8f) and speed 350.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public class ProtonHomingShot extends Weapon {
		
	public ProtonHomingShot(int level, int spriteId, Point2D p) {
		super(level, spriteId, p);
		weaponName = "homing_proton";
		this.setSize(64, 64);
		setIndex(level);
	}
	
	@Override
	public void reset(){
		super.reset();
		burstSize = 2;
		this.setInterval(.350f);
		this.setBurst(2, .8f);
		
		weaponState.width = 30f;
		weaponState.height = 30f;
		weaponState.damage = 350;
		
		weaponState.setTurnSpeed(350f);
		weaponState.setSpeed(350f);

		weaponState.aimed = true ;
		weaponState.homing = false;
		weaponState.guided = true ;
		weaponState.setPiercing(false);
	}

	public final void setIndex(int i){
		super.setIndex(i);
		
		switch(i){
		case -1:
			weaponState.damage = 150;
			break;
		}
	}
	@Override public final void onBulletHit(ActionHandler h, int hitCount){
		
	}
	@Override public final void onLoaded(c_2 src){
		
	}
	@Override public final void onExhausted(){
		
	}
}
