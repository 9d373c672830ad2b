/*
 * Sets up a piercing, animated weapon via initialize(45). Its index raises damage and speed, and
 * its onLevelChanged fires a fan of one to five bullets. Each index step from 0 to 4 adds 90
 * damage (370 to 730) and 50 speed (850 to 1050), while the interval drops from 0.09 to 0.07.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.interfaces.EntityListener;

public final class PlasmaGunWeapon extends Weapon implements EntityListener {
	public PlasmaGunWeapon() {
		name = "plasmagun";
		initialize(45);
		fireMode = 1;
		bulletConfig.directional = false;
		bulletConfig.penetrating = false;
		bulletConfig.width = 10;
		bulletConfig.height = 19;
		bulletConfig.setAnimated(true);
		bulletConfig.setPiercing((Boolean) true);
		setIndex(0);
	}

	@Override
	public final void setIndex(int index) {
		super.setIndex(index);

		switch (index) {
		case 0:
			setInterval(0.09f);
			// Only index 0 uses fireMode 1, indices 1 to 4 use 2, and other indices keep the last
			// fireMode set.
			fireMode = 1;
			bulletConfig.damage = 370;
			bulletConfig.setSpeed(850);
			break;
		case 1:
			setInterval(0.08f);
			fireMode = 2;
			bulletConfig.damage = 460;
			bulletConfig.setSpeed(900);
			break;
		case 2:
			setInterval(0.07f);
			fireMode = 2;
			bulletConfig.damage = 550;
			bulletConfig.setSpeed(950);
			break;
		case 3:
			setInterval(0.07f);
			fireMode = 2;
			bulletConfig.damage = 640;
			bulletConfig.setSpeed(1000);
			break;
		case 4:
			setInterval(0.07f);
			fireMode = 2;
			bulletConfig.damage = 730;
			bulletConfig.setSpeed(1050);
			break;
		}
	}

	@Override
	public final void onAdded(Bullet bullet) {
	}

	@Override
	public final void onRemoved(Bullet bullet) {
	}

	/**
	 * fire bullets based on the #level
	 * 
	 * @param level
	 */
	@Override
	public final void onLevelChanged(int level) {
		// Side bullets come in mirrored pairs with opposite third arguments. For example, level 3
		// uses -80 and 80 around a centre shot. Levels outside 0 to 4 fire nothing.
		if (level == 0)
			obtainBullet(0, 0, 0, 0, 0);
		if (level == 1) {
			obtainBullet(-5, 0, -60, 0, 0);
			obtainBullet(5, 0, 60, 0, 0);
		}
		if (level == 2) {
			obtainBullet(-20, -5, -70, 0, 0);

			obtainBullet(0, 0, 0, 0, 0);

			obtainBullet(20, -5, 70, 0, 0);
		}
		if (level == 3) {
			obtainBullet(-30, -5, -80, 0, 0);

			obtainBullet(0, 0, 0, 0, 0);

			obtainBullet(30, -5, 80, 0, 0);
		}
		if (level == 4) {
			obtainBullet(-30, -5, -120, 0, 0);
			obtainBullet(-15, 10, 0, 0, 0);

			obtainBullet(0, 0, 0, 0, 0);

			obtainBullet(15, 10, 0, 0, 0);
			obtainBullet(30, -5, 120, 0, 0);
		}
	}
}
