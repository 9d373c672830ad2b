/*
 * Sets up a non-piercing, animated weapon dealing 1400 damage, whose index picks a shorter firing
 * interval and whose onLevelChanged fires three bullets at a speed chosen by level. The horizontal
 * velocity in bulletConfig is rewritten before each obtainBullet call, so each of the three calls
 * sees its own value.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.interfaces.EntityListener;

public final class ArcWeapon extends Weapon implements EntityListener {
	public ArcWeapon() {
		name = "arc";
		setTextureSize(32, 32, 16);
		setInterval(0.15f);
		fireMode = 2;

		bulletConfig.width = 15;
		bulletConfig.height = 24;
		bulletConfig.directional = false;
		bulletConfig.penetrating = false;
		bulletConfig.setPiercing((Boolean) false);
		bulletConfig.setAnimated(true);
		bulletConfig.damage = 1400;
	}

	public ArcWeapon(byte i) {
		this();
		// Whatever byte is passed, this ends at index 0, so the 0.15 interval set by this()
		// becomes 0.09.
		setIndex(0);
	}

	@Override
	public final void setIndex(int index) {
		super.setIndex(index);
		// Indices outside 0 to 4 keep the previous interval.
		switch (index) {
		case 0:
			setInterval(0.09f);
			break;
		case 1:
			setInterval(0.085f);
			break;
		case 2:
			setInterval(0.08f);
			break;
		case 3:
			setInterval(0.07f);
			break;
		case 4:
			setInterval(0.065f);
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
		// The value 100 stays only for levels outside 0 to 4. For example, level 2 gives 1300, so
		// the three calls see x velocities 1300, -1300 and 0.
		float vel = 100.0f;
		switch (level) {
		case 0:
			vel = 900.0f;
			break;
		case 1:
			vel = 1100.0f;
			break;
		case 2:
			vel = 1300.0f;
			break;
		case 3:
			vel = 1400.0f;
			break;
		case 4:
			vel = 1500.0f;
			break;
		}

		bulletConfig.setSpeed(vel);
		bulletConfig.setVelocityX(vel);
		obtainBullet(20, 20, 0, 0, 0);
		bulletConfig.setVelocityX(-vel);
		obtainBullet(-20, 20, 0, 0, 0);
		bulletConfig.setVelocityX(0);
		bulletConfig.setSpeed(vel);
		obtainBullet(0, 20, 0, 0, 0);
	}
}
