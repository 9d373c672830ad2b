/*
 * Shuttle used as BossEP2's shield generator; each reset leaves it inactive, not busy and not
 * visible, with range 200 and 200 health and defense.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemies.ship.RbShuttle;

final class BossShieldGenerator extends RbShuttle{

	final BossEP2 boss;
	
	BossShieldGenerator(BossEP2 boss, int index) {
		super(index, 40);
		this.boss = boss;
	}

	@Override
	public void reset(){
		super.reset();
		currentBehavior.busy = false;
		currentBehavior.visibleFlag = false;
		setActive(false);
		maxRange = 200;
		setMaxHealth(200f);
		setDefense(200f);
	}
}
