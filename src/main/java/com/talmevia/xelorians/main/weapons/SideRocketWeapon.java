/*
 * Fires homing rockets without auto-aim, one per level-change event, alternating between x offsets
 * -35 and 35 at y offset 10. setIndex, which the constructor calls, sets a 0.15 s interval, burst
 * size 2 and speed 700. reset, canHit and update only call the base class.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.interfaces.EntityListener;

/**
 * Player Weapon: Side Rockets
 */

public final class SideRocketWeapon extends Weapon implements EntityListener {
	/**
	 * The flag starts false, so the first event flips it to true and fires at -35.
	 */
	private boolean toggleSide;

	public SideRocketWeapon() {
		hasAddon = true;
		name = "siderockets";
		
		setTextureSize(8, 64, 6);
		setInterval(0.15f);

		burstSize = 2;

		bulletConfig.width = 8;
		bulletConfig.height = 64;
		bulletConfig.homing = true;
		bulletConfig.exploded = false;
		bulletConfig.setPiercing(false);
		bulletConfig.damage = 11500;
		bulletConfig.exploding = false;
		bulletConfig.setAutoAim(false);

		fireOnTouch = true;

		setIndex(0);
	}

	@Override
	public void reset() {
		super.reset();
	}

	@Override
	public void setIndex(int index) {
		super.setIndex(index);
		setInterval(0.15f);
		burstSize = 2;
		bulletConfig.setSpeed(700);
	}

	@Override
	public void onAdded(Bullet b) {
	}

	@Override
	public boolean canHit(Bullet bullet, Unit target) {
		return super.canHit(bullet, target);
	}

	@Override
	public void onRemoved(Bullet b) {
	}

	@Override
	public void onLevelChanged(int level) {
		super.onLevelChanged(level);

		toggleSide = !toggleSide;

		if (toggleSide) {
			obtainBullet(-35, 10, 0, 0, 0);
		} else {
			obtainBullet(35, 10, 0, 0, 0);
		}
	}

	@Override
	public void update() {
		super.update();
	}
}
