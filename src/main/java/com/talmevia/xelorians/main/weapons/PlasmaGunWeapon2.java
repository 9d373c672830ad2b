/*
 * Fires small frozen plasma bullets, one per level-change event, alternating left and right, with
 * a rotation argument that sweeps back and forth. sweep and mirrorSweep move 55 in opposite
 * directions on each event, so the two sides stay mirror images. sweepForward picks the direction
 * and flips at the ±780 bounds. setIndex, which the constructor calls last, sets speed 500 and a
 * 0.02 s interval.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.interfaces.EntityListener;

/**
 * Player Weapon: Plasma Gun
 */

public final class PlasmaGunWeapon2 extends Weapon implements EntityListener {
	private int sweep;
	private boolean toggleSide = true;
	private int mirrorSweep = 0;
	private boolean sweepForward = true;

	public PlasmaGunWeapon2() {
		hasAltAddon = true;
		name = "plasmagun";
		alive = true;

		fireOnTouch = true;

		initialize(64);

		burstSize = 1;
		bulletConfig.exploded = false;
		bulletConfig.setPiercing(false);

		bulletConfig.width = 8;
		bulletConfig.height = 16;
		bulletConfig.setFrozen(true);
		bulletConfig.exploding = false;

		bulletConfig.resetGravity();

		bulletConfig.damage = 380;

		setIndex(0);
	}
	
	@Override
	public void reset() {
		super.reset();
		
		sweep = 0;
	}

	@Override
	public void setIndex(int index) {
		super.setIndex(index);
		setInterval(0.02f);
		// The constructor sets burstSize to 1 and then calls setIndex, so the value that takes
		// effect is 2.
		burstSize = 2;
		bulletConfig.setSpeed(500);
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

		toggleSide = !toggleSide;

		// Sweep back and forth between -780 and 780
		if (sweepForward) {
			sweep -= 55;
			mirrorSweep += 55;
		} else {
			sweep += 55;
			mirrorSweep -= 55;
		}
		
		// The bounds are checked after the step, so sweep overshoots. From 0 it goes -55, -110, …
		// -770, -825, and the direction flips at -825, because -825 ≤ -780. It then climbs back to
		// 825 before turning again.
		if (sweep <= -15 * 52) {
			sweepForward = false;
		}
		
		if (sweep >= 15 * 52) {
			sweepForward = true;
		}
		
		if (toggleSide) {
			obtainBullet(-35, 10, sweep,0,0);
		} else {
			obtainBullet(35, 10, mirrorSweep,0,0);
		}
	}

	/**
	 * This is left empty, so this weapon fires without a shot sound.
	 */
	@Override
	protected void playShotSound() {
	}
}
