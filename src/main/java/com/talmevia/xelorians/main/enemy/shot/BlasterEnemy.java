/*
 * Defines an overridable enemy weapon whose sprite id and point come from the caller. reset sets
 * the width and clears the aimed, guided, piercing and explosive flags. The constructor then calls
 * resetDefaults and setIndex(level), which takes damage, speed, interval and burst from four
 * tiers. For example, level 1 gives damage 60, speed 300, interval 1.3 and setBurst(2, 1.6f).
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public class BlasterEnemy extends Weapon {
	
	public BlasterEnemy(int level, int spriteId, Point2D p) {
		super(level, spriteId, p);
		weaponName = "blasterenemy";
		resetDefaults();
		setIndex(level);
	}
	
	public void reset(){
		super.reset();
		
		weaponState.width = 15f;
		weaponState.aimed = false ;
		weaponState.guided = false ;
		weaponState.setPiercing(false);
		weaponState.explosive = false;
		
	}
	
	public void setIndex(int i){
		super.setIndex(i);
		// Levels outside -1..2 match no case and keep the values left by the base class and reset.
		switch(i){
		case -1:
			weaponState.damage = 30;
			this.weaponState.setSpeed(180f);
			this.setInterval(1.5f);
			this.setBurst(1, 2f);
			break;
		case 0:
			weaponState.damage = 50;
			this.weaponState.setSpeed(200f);
			this.setInterval(1.4f);
			this.setBurst(1, 2f);
			break;
		case 1:
			weaponState.damage = 60;
			this.weaponState.setSpeed(300f);
			this.setInterval(1.3f);
			this.setBurst(2, 1.6f);
			break;
		case 2:
			weaponState.damage = 70;
			this.weaponState.setSpeed(350f);
			this.setInterval(1.2f);
			this.setBurst(3, 1.2f);
			break;
		}
	}
	public final void onBulletHit(ActionHandler h, int hitCount){
		
	}
	
	
	@Override public final void onLoaded(c_2 src){
		
	}
	@Override public final void onExhausted(){
		
	}
}
