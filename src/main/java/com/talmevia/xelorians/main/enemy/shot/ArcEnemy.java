/*
 * Defines an enemy weapon with a fixed bullet size and fixed flags in reset, and four level tiers
 * (-1 to 2) in setIndex. The constructor names it and calls resetDefaults, then setIndex, so the
 * tier replaces the damage, burst and speed that reset writes. A level outside -1..2 keeps reset's
 * 45 damage, setBurst(8, 1f) and speed 280.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public final class ArcEnemy extends Weapon {
	
	public ArcEnemy(int level, Point2D p) {
		super(level, 34, p);
		this.weaponName = "arcenemy";
		resetDefaults();
		setIndex(level);
	}

	@Override
	public final void reset() {
		super.reset();
		burstSize = 2;
		weaponState.width = 14f;
		weaponState.height = 20f;
		
		weaponState.damage = 45;
		weaponState.aimed = false ;
		weaponState.guided = false ;
		weaponState.setPiercing(false);
		weaponState.explosive = false;
		
		this.setBurst(8, 1f);
		this.weaponState.setSpeed(280f);
	}

	@Override
	public final void setIndex(int i) {
		super.setIndex(i);
		// reset sets no interval itself, so an unmatched level keeps whatever interval super.reset
		// left.
		switch(i){
		case -1:
			weaponState.damage = 15;
			this.setInterval(.300f);
			this.setBurst(5, 1f);
			this.weaponState.setSpeed(240f);
			break;
		case 0:
			weaponState.damage = 30;
			this.setInterval(.200f);
			this.setBurst(8, 1f);
			this.weaponState.setSpeed(280f);
			break;
		case 1:
			weaponState.damage = 45;
			this.setInterval(.180f);
			this.setBurst(13, .9f);
			this.weaponState.setSpeed(350f);
			break;
		case 2:
			weaponState.damage = 45;
			this.setInterval(.170f);
			this.setBurst(16, .9f);
			this.weaponState.setSpeed(420f);
			break;
		}
	}

	@Override
	public final void onBulletHit(ActionHandler h, int hitCount){
	}
	
	@Override public final void onLoaded(c_2 src){
		
	}
	@Override public final void onExhausted(){
		
	}

}
