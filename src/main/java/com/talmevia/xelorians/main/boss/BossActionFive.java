/*
 * Runs as the last step of the boss loop built in BossEnemy.onRemove: it triggers an attack
 * through attackRandomly, sets audio levels, then resets the unit's shot state.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class BossActionFive implements Runnable {
	final BossEnemy boss;
	private final Unit unit;
	
	BossActionFive(BossEnemy boss, Unit unit) {
		this.boss = boss;
		this.unit = unit;
    }
	
	@Override
	public final void run() {
		boss.attackRandomly();
		Level.setAudioLevels(0.9f, 0.9f);
		
		// Zeroing the shot time and burst count before refreshTimers lets the unit resume firing
		// from a fresh cycle.
		unit.lastShotTime = 0;
		unit.autoShoot = false;
		unit.burstCount = 0;
		
		//reactivate
		unit.refreshTimers();
		unit.autoShoot = true;
    }
}
