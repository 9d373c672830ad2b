/*
 * Sets up a fast, heavy player shot that fires one bullet per level-change event, alternating
 * between x offsets -45 and 45, and plays its shot sound only on some calls. The constructor fixes
 * the bullet shape and flags, then calls setIndex, which sets speed 1500, damage 2500, a 0.01 s
 * interval and the burst values. reset restores a burst size of 1 after the base reset.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.interfaces.EntityListener;

/**
 * Player Weapon: Fireball
 */

public final class FireballWeapon extends Weapon implements EntityListener {
	private boolean toggleSide = true;
	private int phase = 0;
	
	public FireballWeapon() {
		hasAltAddon = true;
		name = "fireball";
		alive = true;
		
		fireOnTouch = true;
		
		setTextureSize(32, 64, 64);
		
		bulletConfig.width = 20;
		bulletConfig.height = 74;
		bulletConfig.exploded = false;
		bulletConfig.setPiercing(false);
		bulletConfig.setFrozen(false);
		bulletConfig.exploding = false;
		setIndex(0);
	}

	
	@Override
	public void reset() {
		super.reset();
		burstSize = 1;
	}


	@Override
	public void setIndex(int index) {
		super.setIndex(index);
		// These values are applied after super.setIndex, so they override whatever the base class
		// set, and every index gets the same numbers.
		bulletConfig.setSpeed(1500);
		bulletConfig.damage = 2500;
		setInterval(0.01f);
		setBurst(10000000, 0.01f);
	}

	@Override
	public void onAdded(Bullet b) {
		
	}

	@Override
	public void onRemoved(Bullet b) {
		
	}

	@Override
	public void onLevelChanged(int level) {
		super.onLevelChanged(level);
		
		// The flag is flipped before it is tested, so with its initial true value the first shot
		// goes to +45, the next to -45, and so on.
		toggleSide = !toggleSide;
		
		if (toggleSide) {
			obtainBullet(-45, 25, 0, 0, 0);
		} else {
			obtainBullet(45, 25, 0, 0, 0);
		}
	}

	// Plays the shot sound only on every fifth call
	@Override
	protected void playShotSound() {
		// phase runs 1, 2, 3, 4, 0, 1 and so on, and the sound plays when it reaches 4: on the 4th
		// call and then on every 5th call after that (9th, 14th and so on).
		phase++;
		if (phase > 4) phase = 0;
		
		if (phase == 4) {
			super.playShotSound();
		}
	}
}
