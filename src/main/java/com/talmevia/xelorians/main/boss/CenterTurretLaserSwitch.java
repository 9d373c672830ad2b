/*
 * Switches the unit to the TwinTurretBoss's centerTurret, then calls laser.setup(400.0f, 6, 6,
 * 0.15f); it matches CenterTurretSwitch apart from that last call.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

import org.anddev.andengine.f.d;

final class CenterTurretLaserSwitch implements Runnable {
	final TwinTurretBoss owner;
	private final Unit entity;

	CenterTurretLaserSwitch(TwinTurretBoss twinTurretBoss, Unit unit) {
		this.owner = twinTurretBoss;
		this.entity = unit;
	}

	@Override
	public final void run() {
		// The first audio level comes from d.b(0.85f, 0.95f); the second is fixed at 0.9f.
		Level.setAudioLevels(d.b(0.85f, 0.95f), 0.9f);
		this.entity.lastShotTime = 0.0f;
		this.entity.autoShoot = false;
		this.entity.burstCount = 0;
		this.owner.addWeapon(this.owner.centerTurret);
		this.entity.refreshTimers();
		this.entity.autoShoot = true;
		// laser.setup runs only after the weapon swap is done and autoShoot is back on.
		this.owner.laser.setup(400.0f, 6, 6, 0.15f);
	}
}
