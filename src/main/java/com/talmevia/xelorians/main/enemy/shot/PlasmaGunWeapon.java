/*
 * Configures a plasma weapon on top of Weapon. The constructor names it, restores defaults and
 * applies a tier. reset fixes the burst size and bullet flags, and setIndex picks damage, speed,
 * interval and burst per tier. Its hit, load and exhaust hooks are empty.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;

import org.anddev.andengine.d.c_2;

public class PlasmaGunWeapon extends Weapon {

	public PlasmaGunWeapon(final int index, final int kind, final Point2D p) {
		super(index, kind, p);

		this.weaponName = "plasmagun";
		// resetDefaults runs before setIndex, so the tier values below overwrite whatever the
		// defaults set.
		this.resetDefaults();
		this.setIndex(index);
	}

	@Override
	public void reset() {
		super.reset();

		this.burstSize = 2;
		this.weaponState.solid = false;
		this.weaponState.tracking = false;
		this.weaponState.setLocked(false);
		this.weaponState.width = 16;
	}

	@Override
	public void setIndex(final int i) {
		super.setIndex(i);

		// Indices -1 to 2 are tiers; index 2 gives damage 70, speed 350 and interval 0.75. Any
		// other index keeps the values reset left.
		switch (i) {
			case -1:
				this.setBurst(1, 2.0f);
				this.setInterval(0.9f);
				this.weaponState.damage = 30;
				this.weaponState.setSpeed(230);
				break;
			case 0:
				this.setBurst(1, 2);
				this.setInterval(0.90f);
				this.weaponState.damage = 50;
				this.weaponState.setSpeed(250);
				break;
			case 1:
				this.setBurst(1, 1.6f);
				this.setInterval(0.8f);
				this.weaponState.damage = 60;
				this.weaponState.setSpeed(300);
				break;
			case 2:
				this.setBurst(1, 1.4f);
				this.setInterval(0.75f);
				this.weaponState.damage = 70;
				this.weaponState.setSpeed(350);
				break;
		}
	}

	@Override
	public final void onBulletHit(ActionHandler actionHandler, int damage) {

	}

	@Override
	public final void onLoaded(c_2 sprite) {

	}

	@Override
	public final void onExhausted() {

	}

}
