/*
 * Defines an enemy weapon on sprite 25 that is always built at level 1. The constructor sets a 16
 * by 32 size and calls setIndex(1) without resetDefaults, so it starts with damage 80, speed 350,
 * interval 0.4 and setBurst(10, 1f). reset sets a 9 by 32 width and height and clears the aimed,
 * guided, piercing and explosive flags.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public class FireballEnemy extends Weapon {
	
	public FireballEnemy(Point2D p) {
		super(1, 25, p);
		weaponName = "fireballenemy";
		this.setSize(16, 32);
		setIndex(1);
	}
	
	@Override
	public void reset(){
		super.reset();
		
		weaponState.width = 9f;
		weaponState.height = 32f;
		
		weaponState.aimed = false ;
		weaponState.guided = false ;
		weaponState.setPiercing(false);
		weaponState.explosive = false;
		
	}
	
	@Override
	public void setIndex(int i){
		super.setIndex(i);
		// Every tier sets burstSize to 2 before calling setBurst. An unmatched level changes
		// nothing here.
		switch(i){	
		case -1:
			weaponState.damage = 30;
			this.weaponState.setSpeed(280f);
			this.setInterval(.400f);
			this.burstSize = 2;
			this.setBurst(8, 1f);
			break;
		case 0:
			weaponState.damage = 40;
			this.weaponState.setSpeed(300f);
			this.setInterval(.400f);
			this.burstSize = 2;
			this.setBurst(8, 1f);
			break;
		case 1:
			weaponState.damage = 80;
			this.weaponState.setSpeed(350f);
			this.setInterval(.400f);
			this.burstSize = 2;
			this.setBurst(10, 1f);
			break;
		case 2:
			weaponState.damage = 120;
			this.weaponState.setSpeed(400f);
			this.setInterval(.400f);
			this.burstSize = 2;
			this.setBurst(12, 1f);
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
