/*
 * Defines a final enemy weapon on sprite 20 that shares the name blasterenemy with BlasterEnemy
 * but uses the same tier table as FireballEnemy. reset sets width 15 and clears the aimed, guided,
 * piercing and explosive flags. The constructor then calls resetDefaults and setIndex(level). For
 * example, level 2 gives damage 120, speed 400, interval 0.4, burstSize 2 and setBurst(12, 1f).
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public final class TripleBlasterEnemy extends Weapon {
	
	public TripleBlasterEnemy(int level, Point2D p) {
		super(level, 20, p);
		weaponName = "blasterenemy";
		resetDefaults();
		setIndex(level);
	}
	
	public final void reset(){
		super.reset();
		
		weaponState.width = 15f;
		weaponState.aimed = false ;
		weaponState.guided = false ;
		weaponState.setPiercing(false);
		weaponState.explosive = false;
		
	}
	
	public final void setIndex(int i){
		super.setIndex(i);
		// Levels outside -1..2 match no case and keep the values set earlier.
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
