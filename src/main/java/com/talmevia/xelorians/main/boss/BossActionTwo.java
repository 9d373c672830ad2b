/*
 * Second step of the boss loop: it may queue a single rocket burst, triggers an attack, and sets
 * audio levels. It then resets the unit's shot counters, re-adds the center timeline and turns
 * auto-shooting back on.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

import org.anddev.andengine.f.d;

final class BossActionTwo implements Runnable {
	final BossEnemy boss;
	private final Unit unit;
	
	BossActionTwo(BossEnemy boss, Unit unit) {
		this.boss = boss;
		this.unit = unit;
	}
	
	@Override
	public final void run() {
		//attack
		int n = d.a(1, 2);
		// The burst is added only when n is 2; otherwise attackRandomly is the only attack in this
		// step.
		if(n == 2) {
			boss.fireBurstAttack.setSpawnParams(1, 1, 1);
		}
		boss.attackRandomly();
		Level.setAudioLevels(0.9f, 0.9f);
		
		unit.lastShotTime = 0;
		unit.autoShoot = false;
		unit.burstCount = 0;
		boss.addWeapon(boss.centerTimeline);
		
		//reactivate
		unit.refreshTimers();
		unit.autoShoot = true;
    }
}
