/*
 * First step of the boss loop: it sets audio levels, resets the unit's shot counters and attaches
 * the center timeline weapon. It then re-enables auto-shooting.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class BossActionOne implements Runnable {
	final BossEnemy boss;
	private final Unit unit;
	
	BossActionOne(BossEnemy boss, Unit unit) {
		this.boss = boss;
		this.unit = unit;
	}
	
	@Override
	public final void run() {
		Level.setAudioLevels(0.8f, 0.9f);
		
		unit.lastShotTime = 0;
		unit.burstCount = 0;
		boss.addWeapon(boss.centerTimeline);
		
		//reactivate
		unit.refreshTimers();
		unit.autoShoot = true;
		// Unlike the other steps, the attack is triggered only after auto-shooting is back on, and
		// autoShoot is never cleared first.
		boss.attackRandomly();
    }
}
