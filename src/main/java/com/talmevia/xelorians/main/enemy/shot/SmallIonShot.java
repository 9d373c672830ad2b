/*
 * Defines an explosive enemy shot on sprite 10 whose interval, burst, damage, speed and 15 by 40
 * size are all fixed in reset. setIndex changes only level -1, dropping damage from 90 to 40, so
 * levels 0 to 2 keep 90.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public class SmallIonShot extends Weapon {

	public SmallIonShot(int level, Point2D p) {
		super(level, 10, p);
		weaponName = "ionsmall";
		resetDefaults();
		setIndex(level);
	}
	@Override
	public void reset(){
		super.reset();
		this.setInterval(.1f);
		burstSize = 2;
		this.setBurst(10, 5f);
		weaponState.damage = 90;
		weaponState.explosive = true;
		weaponState.setSpeed(500f);
		weaponState.aimed = false;
		weaponState.guided = false;
		weaponState.height = 40f;
		weaponState.width = 15f;
		weaponState.setPiercing(false);
	}

	public void setIndex(int i){
		super.setIndex(i);
		switch(i){
		case -1:
			weaponState.damage = 40;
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
