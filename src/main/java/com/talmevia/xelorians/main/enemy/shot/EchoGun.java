/*
 * Defines an enemy weapon on sprite 20 with four level tiers. All tiers fire at interval 0.2,
 * while damage, speed and burst grow with the level. Its only non-empty hook is onBulletHit, which
 * passes the handler a value that grows with hitCount.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.c_2;

public final class EchoGun extends Weapon {
	
	public EchoGun(int level, Point2D p) {
		super(level, 20, p);
		weaponName = "echogun";
		resetDefaults();
		setIndex(level);
	}
	
	@Override
	public final void reset(){
		super.reset();
		
		weaponState.width = 15f;
		weaponState.aimed = false ;
		weaponState.guided = false ;
		weaponState.setPiercing(false);
		weaponState.explosive = false;
		
	}
	
	@Override
	public final void setIndex(int i){
		super.setIndex(i);
		switch(i){
		case -1:
			weaponState.damage = 10;
			this.weaponState.setSpeed(320f);
			this.setInterval(.200f);
			this.setBurst(3, .900f);
			break;
		case 0:
			weaponState.damage = 20;
			this.weaponState.setSpeed(350f);
			this.setInterval(.200f);
			this.setBurst(6, .9f);
			break;
		case 1:
			weaponState.damage = 60;
			this.weaponState.setSpeed(370f);
			this.setInterval(.200f);
			this.setBurst(9, .850f);
			break;
		case 2:
			weaponState.damage = 70;
			this.weaponState.setSpeed(390f);
			this.setInterval(.200f);
			this.setBurst(9, .800f);
			break;
		}
	}

	/**
	 * The handler must be an a_2, or the cast throws ClassCastException. The argument is (hitCount
	 * + 6) * 0.2, so hitCount 0 gives 1.2 and hitCount 4 gives 2.0.
	 */
	@Override
	public final void onBulletHit(ActionHandler h, int hitCount){
		((a_2) h).f((hitCount + 6) * .2f);
	}
	
	@Override public final void onLoaded(c_2 src){
		
	}
	@Override public final void onExhausted(){
		
	}
}
