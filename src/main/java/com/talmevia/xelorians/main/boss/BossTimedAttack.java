/*
 * Runnable for a Boss that picks an attack, sets up the decoy when the scene unit is below half
 * health, resets orbitRing, zeroes the unit's direction and attaches q(2, 360).
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

final class BossTimedAttack implements Runnable{

	final Boss boss;
	private final Unit scene;
	
	BossTimedAttack(Boss boss, Unit scene) {
		super();
		this.boss = boss;
		this.scene = scene;
	}

	@Override
	public void run() {
		boss.pickAttack();
		if (scene.getStats().getHealthPercent() < 50){
			boss.decoy.setup(400f, 20, 10, 0.05f);
		}	
		boss.orbitRing.reset();
		scene.direction = 0;				
		scene.a(new org.anddev.andengine.d.a.q(2f, 360f));
	}

}
