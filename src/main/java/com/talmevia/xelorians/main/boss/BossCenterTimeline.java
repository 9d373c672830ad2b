/*
 * Plasma weapon fired from the boss's centre. reset fixes its colour and grows each shot from size
 * 10 to 21. setIndex tunes the burst, the interval, the number of shots and the speed for each
 * index from -1 to 2.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;

final class BossCenterTimeline extends PlasmaGunWeapon {
	final BossEnemy boss;
	
	BossCenterTimeline(BossEnemy boss, int layer, Point2D originPoint) {
		super(layer, 10, originPoint);
		 this.boss = boss;
	}
	
	@Override
	public final void reset() {
		super.reset();
		weaponState.setColor(0.88235295f, 0.92156863f, 1f);
		weaponState.startSize = 10;
		weaponState.endSize = 21;
	}
	
	@Override
	public final void setIndex(int index) {
		super.setIndex(index);
		// Any index outside -1..2 keeps only what super.setIndex set. At index 1, for example, the
		// weapon fires bursts of 10 every 0.1, with 60 shots in total at speed 500.
		switch(index)	{
		case -1:
			setBurst(5, 1);
			setInterval(0.1f);
			this.weaponState.fireCount = 30;
			this.weaponState.setSpeed(450);
			break;
		case 0:
			setBurst(10, 1);
			setInterval(0.1f);
			this.weaponState.fireCount = 50;
			this.weaponState.setSpeed(450);
			break;
        case 1:
        	setBurst(10, 1.1f);
            setInterval(0.1f);
            this.weaponState.fireCount = 60;
			this.weaponState.setSpeed(500);
			break;
        case 2:
        	setBurst(10, 0.1f);
            setInterval(0.1f);
            this.weaponState.fireCount = 70;
			this.weaponState.setSpeed(550);
			break;
		}
	}
}
