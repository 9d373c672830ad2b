/*
 * Sets up a non-piercing, animated weapon via initialize(50). Its index, from 0 to 4, sets
 * interval, bullet height, speed and damage, and its onLevelChanged fires one to three bullets
 * depending on level. Higher indices trade damage for speed, going from 600 at 1100 down to 560 at
 * 1700.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.interfaces.EntityListener;

public final class BlasterWeapon extends Weapon implements EntityListener {
	public BlasterWeapon() {
		name = "blaster";
		initialize(50);
		fireMode = 1;
		bulletConfig.width = 15;
		bulletConfig.height = 10;
		bulletConfig.directional = false;
		bulletConfig.penetrating = false;
		bulletConfig.setPiercing((Boolean) false);
		bulletConfig.setAnimated(true);
		bulletConfig.damage = 600;
		// If index already equals 0 here, the guard in setIndex skips the switch and the height of
		// 10 set above stays.
		setIndex(0);
	}

	@Override
	public final void setIndex(int index) {
		// Repeating the current index does nothing, not even super.setIndex. Width is set only in
		// case 4, so it stays 20 after a later switch to a lower index.
		if (this.index != index) {
			super.setIndex(index);
			switch (index) {
			case 0:
				setInterval(0.085f);
				bulletConfig.height = 16;
				bulletConfig.setSpeed(1100);
				bulletConfig.damage = 600;
				break;
			case 1:
				bulletConfig.height = 17;
				setInterval(0.08f);
				bulletConfig.setSpeed(1300);
				bulletConfig.damage = 590;
				break;
			case 2:
				setInterval(0.07f);
				bulletConfig.height = 18;
				bulletConfig.setSpeed(1600);
				bulletConfig.damage = 580;
				break;
			case 3:
				setInterval(0.07f);
				bulletConfig.height = 19;
				bulletConfig.setSpeed(1700);
				bulletConfig.damage = 570;
				break;
			case 4:
				setInterval(0.06f);
				bulletConfig.width = 20;
				bulletConfig.height = 25;
				bulletConfig.setSpeed(1700);
				bulletConfig.damage = 560;
				break;
			}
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
		super.onLevelChanged(level);

		// While StageManager.isFiring is true, levels 3 and 4 use the level 2 pattern. For
		// example, level 4 then fires two bullets at -20 and 20 instead of three.
		if (StageManager.isFiring && level > 2)
			level = 2;

		// Levels outside 0 to 4, including negative ones, fire nothing.
		if (level == 0)
			obtainBullet(0, 0, 0, 0, 0);
		if (level == 1) {
			obtainBullet(-10, 0, 0, 0, 0);
			obtainBullet(10, 0, 0, 0, 0);
		}
		if (level == 2) {
			obtainBullet(-20, 0, 0, 0, 0);
			obtainBullet(20, 0, 0, 0, 0);
		}
		if (level == 3) {
			obtainBullet(-22, 10, -30, 0, 0);
			obtainBullet(22, 10, 30, 0, 0);
		}
		if (level == 4) {
			obtainBullet(-22, 10, -45, 0, 0);
			obtainBullet(0, 0, 0, 0, 0);
			obtainBullet(22, 10, 45, 0, 0);
		}
	}
}
