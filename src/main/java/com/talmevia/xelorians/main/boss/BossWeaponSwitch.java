package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.EnemyShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.f.d;

/**
 * Step of a boss cycle that switches the owner to the given weapon, with the same off, swap,
 * refresh, on sequence as SpinnerSwitch.
 */
final class BossWeaponSwitch implements Runnable {
	final EnemyShip owner;
	private final Unit entity;
	private final Weapon weapon;

	BossWeaponSwitch(EnemyShip boss, Unit unit, Weapon weapon) {
		this.owner = boss;
		this.entity = unit;
		this.weapon = weapon;
	}

	@Override
	public final void run() {
		Level.setAudioLevels(d.b(0.85f, 0.95f), 0.9f);
		this.entity.lastShotTime = 0.0f;
		this.entity.autoShoot = false;
		this.entity.burstCount = 0;
		this.owner.addWeapon(this.weapon);
		this.entity.refreshTimers();
		this.entity.autoShoot = true;
	}
}
