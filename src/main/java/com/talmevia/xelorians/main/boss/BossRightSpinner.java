/*
 * Orbiting plasma ring for BossEP2; each reset sets a burst of 360/stepDegrees shots with 0.7,
 * which performAttack case 5 divides by the current index.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemy.shot.OrbitingPlasmaRing;

final class BossRightSpinner extends OrbitingPlasmaRing{

	final BossEP2 boss;
	BossRightSpinner(BossEP2 boss, int index) {
		super(index, 36, 20, 0f);
		this.boss = boss;
	}

	@Override
	public void reset(){
		super.reset();
		setBurst((int) (360f/stepDegrees), 0.7f);
	}
}
