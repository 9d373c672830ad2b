/*
 * Ion-shot turret for BossEP2 whose reset sets speed 300 and radii 25 and 15, and whose setIndex
 * raises shot count and speed with the level.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemy.shot.SmallIonShot;
import com.talmevia.xelorians.main.weapon.base.Point2D;

final class BossFrontTurret extends SmallIonShot{

	final BossEP2 boss;
	BossFrontTurret(BossEP2 boss, Point2D offset) {	
		super(1, offset);
		this.boss = boss;
	}

	@Override
	public void reset(){
		super.reset();
		weaponState.setSpeed(300f);
		weaponState.outerRadius = 25f;
		weaponState.innerRadius = 15f;
	}
	
	@Override
	public void setIndex(int index){
		// Levels -1, 0, 1 and 2 map to 40, 50, 70 and 90 shots at speeds 300, 380, 450 and 500;
		// any other index keeps the base values.
		super.setIndex(index);
		if (index == -1){
			weaponState.shotCount = 40;
			weaponState.setSpeed(300f);
		}				
		if (index == 0){
			weaponState.shotCount = 50;
			weaponState.setSpeed(380f);
		}				
		if (index == 1){
			weaponState.shotCount = 70;
			weaponState.setSpeed(450f);
		}				
		if (index == 2){
			weaponState.shotCount = 90;
			weaponState.setSpeed(500f);
		}	
	}
}
