/*
 * Defines a homing, guided, exploding enemy shot on sprite 6 whose settings are fixed in reset.
 * The constructor installs its own BulletSettings before resetDefaults and setIndex run.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.bullets.BulletSettings;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public final class BlueHomingShot extends Weapon {
	
	public BlueHomingShot(int level, Point2D p) {
		
		super(level, 6, p);
		weaponName = "homing_blue";
		this.stats = new BulletSettings(1f, 1f, .2f, 10);
		resetDefaults();
		setIndex(level);
	}
	
	@Override
	public final void reset(){
		super.reset();
		this.setInterval(.15f);
		burstSize = 2;
		this.setBurst(2, 1f);
		weaponState.damage = 50;
		weaponState.exploding = true;
		weaponState.setTurnSpeed(450f);
		weaponState.setSpeed(350f);

		weaponState.aimed = false ;
		weaponState.homing = true;
		weaponState.guided = true ;
		weaponState.setPiercing(false);
		
		weaponState.width = 10;
		weaponState.height = 30;
	}

	@Override
	public final void setIndex(int i){
		super.setIndex(i);
		
		// Only level -1 changes anything: damage drops from 50 to 25, turn speed from 450 to 410
		// and speed from 350 to 310. Every other level keeps the reset values.
		switch(i){
		case -1:
			weaponState.damage = 25;
			weaponState.setTurnSpeed(410f);
			this.weaponState.setSpeed(310f);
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
