/*
 * Fourth step of the boss loop: it queues either the rocket burst or the spread attack, then an
 * extra attack through attackRandomly. After that it resets the unit's shot counters, re-adds the
 * side timeline weapon and turns auto-shooting back on.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

import org.anddev.andengine.f.d;

final class BossActionFour implements Runnable {
	final BossEnemy boss;
	private final Unit unit;
	
	BossActionFour(BossEnemy boss, Unit unit) {
		this.boss = boss;
		this.unit = unit;
    }
	
	@Override
	public final void run() {
		//attack
		int n = d.a(1, 2);
		// When n is 2 the fire burst is queued; any other value queues the spread attack, so
		// exactly one of the two fires.
		if(n == 2) {
			boss.fireBurstAttack.setSpawnParams(2, 1, 1);
		} else {
			boss.spreadAttack.setSpawnParams(2, 1, 1);
		}
		boss.attackRandomly();
		Level.setAudioLevels(0.85f, 0.8f);

		unit.lastShotTime = 0;
		unit.autoShoot = false;
		unit.burstCount = 0;
		// Adding sideTimeline here arms it again on every pass of the loop.
		boss.addWeapon(boss.sideTimeline);
		
		//reactivate
		unit.refreshTimers();
		unit.autoShoot = true;
    }
}
