/*
 * Third step of the boss loop: it triggers an attack, then restarts the shot spawner with new
 * spawn parameters. Once the target unit has taken damage, it also resets the minion summoner and
 * may add a spread attack. The step ends by resetting the unit's shot counters and re-enabling
 * auto-shooting.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

import org.anddev.andengine.f.d;

final class BossActionThree implements Runnable {
	final BossEnemy boss;
	private final Unit unit;
	
	BossActionThree(BossEnemy boss, Unit unit) {
		this.boss = boss;
		this.unit = unit;
    }
	
    @Override
	public final void run() {
		Level.setAudioLevels(0.85f, 0.9f);
    	
    	boss.attackRandomly();
    	//restart the shot spawner
    	boss.shotSpawner.detachHandle();
    	// Detaching first drops the spawner's previous handle, so the new spawn parameters start
    	// cleanly instead of stacking on the old ones.
    	boss.shotSpawner.setSpawnParams(10, 5, d.b(0.15f, 0.35f));
    	//once the boss unit is damaged, summon minions
    	if(boss.target.getStats().getHealth() < boss.target.getStats().getMaxHealth()) {
    		boss.summonMinions.clearAll();
    		// The summoner is cleared before path mode and the four path pairs are set, so the
    		// pairs from earlier passes do not accumulate.
    		boss.summonMinions.setPathMode(1);
    		boss.summonMinions.addPathPairs(1, 2, 3, 4);
    		boss.summonMinions.setSpawnParams(10, 3, 0.5f);
    		// Only n equal to 1 adds the spread attack; any other value leaves just the minions.
    		int n = d.a(1, 2);
    		if(n == 1) {
    			boss.spreadAttack.setSpawnParams(2, 1, 1);
    		}
    	}
    	//reactivate
		unit.lastShotTime = 0;
		unit.autoShoot = false;
		unit.burstCount = 0;
		unit.refreshTimers();
		unit.autoShoot = true;
    }
}
