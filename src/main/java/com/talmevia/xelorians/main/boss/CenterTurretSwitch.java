/*
 * Switches the unit's weapon to the TwinTurretBoss's centerTurret. autoShoot is held false while
 * lastShotTime and burstCount are zeroed, the weapon is added and the timers are refreshed.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

import org.anddev.andengine.f.d;

final class CenterTurretSwitch implements Runnable {
	final TwinTurretBoss owner;
	private final Unit entity;

	CenterTurretSwitch(TwinTurretBoss twinTurretBoss, Unit unit) {
		this.owner = twinTurretBoss;
		this.entity = unit;
	}

	@Override
	public final void run() {
		// The first audio level comes from d.b(0.85f, 0.95f), as in SpinnerSwitch and
		// CenterTurretLaserSwitch.
		Level.setAudioLevels(d.b(0.85f, 0.95f), 0.9f);
		this.entity.lastShotTime = 0.0f;
		this.entity.autoShoot = false;
		this.entity.burstCount = 0;
		this.owner.addWeapon(this.owner.centerTurret);
		this.entity.refreshTimers();
		this.entity.autoShoot = true;
	}
}
