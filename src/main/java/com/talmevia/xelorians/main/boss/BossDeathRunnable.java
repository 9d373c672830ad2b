/*
 * Switches the unit to the Boss's cannonTurret while auto fire is off, after detaching slowMine
 * and giving it spawn parameters (10, 4, 1.0f).
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class BossDeathRunnable implements Runnable {

	final Boss owner;
	private final Unit entity;

	BossDeathRunnable(Boss boss, Unit unit) {
		this.owner = boss;
		this.entity = unit;
	}

	@Override
	public final void run() {
		Level.setAudioLevels(0.95f, 0.3f);
		this.entity.autoShoot = false;
		this.entity.burstCount = 0;
		// slowMine is detached and reconfigured before the weapon swap and before autoShoot is
		// turned back on.
		this.owner.slowMine.detachHandle();
		this.owner.slowMine.setSpawnParams(10, 4, 1.0f);
		this.owner.addWeapon(this.owner.cannonTurret);
		this.entity.refreshTimers();
		this.entity.autoShoot = true;
	}
}
