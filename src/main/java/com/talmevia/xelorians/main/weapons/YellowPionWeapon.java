/*
 * Sets up a zero-speed, piercing weapon with visible and alive false that fires eight bullets per
 * onLevelChanged call. Four of them have a single ±700 component and four have ±490 on both
 * components. onAdded styles each bullet from the stored offsets and its damage value. The fifth
 * obtainBullet argument runs from 0 to 7, matching the values onAdded tests on bullet.damage.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.interfaces.EntityListener;

public final class YellowPionWeapon extends Weapon implements EntityListener {
	/**
	 * onAdded reads the offsets, so setOffset must come before the bullets it should affect.
	 */
	public float offsetX = 0;
	public float offsetY = 0;

	public YellowPionWeapon() {
		name = "asteroidcrusherpion";
		setTextureSize(64, 512, 16);
		alive = false;
		setInterval(1.0f);
		fireMode = 2;
		visible = false;
		setRange(8);
		bulletConfig.damage = 1500;
		bulletConfig.recyclable = false;
		bulletConfig.setSpeed(0);
		bulletConfig.setVelocityX(0.0f);
		bulletConfig.directional = true;
		bulletConfig.penetrating = false;
		bulletConfig.setPiercing((Boolean) true);
		bulletConfig.setAttached(false);
	}

	public final void setOffset(float x, float y) {
		offsetX = x;
		offsetY = y;
	}

	@Override
	public final void setIndex(int index) {
	}

	@Override
	public final void onAdded(Bullet bullet) {
		bullet.refreshBounds();
		bullet.a(offsetX, offsetY);
		// 255 / 255.0 is exactly 1.0, so the arguments are 1.0, 1.0 and 0.0.
		bullet.b(1.0f, 255 / 255.0f, 0.0f);
		bullet.e(bullet.j() / 2);

		// Each value 0-7 gets the rotation of its direction. Values outside 0-7 get no b call.
		if (bullet.damage == 0)
			bullet.b(-180);
		else if (bullet.damage == 1)
			bullet.b(0);
		else if (bullet.damage == 2)
			bullet.b(-90);
		else if (bullet.damage == 3)
			bullet.b(90);
		else if (bullet.damage == 4)
			bullet.b(-45);
		else if (bullet.damage == 5)
			bullet.b(-135);
		else if (bullet.damage == 6)
			bullet.b(45);
		else if (bullet.damage == 7)
			bullet.b(135);
	}

	@Override
	public final void onRemoved(Bullet bullet) {
	}

	@Override
	public final void onLevelChanged(int level) {
		bulletConfig.width = 20;
		bulletConfig.height = 45;

		obtainBullet(-10, 0, -700, 0, 0);
		obtainBullet(10, 0, 700, 0, 1);
		obtainBullet(0, -10, 0, -700, 2);
		obtainBullet(0, 10, 0, 700, 3);

		// A value of 490 on both components gives about 693, close to the 700 used on the
		// single-component shots.
		obtainBullet(10, -10, 490, -490, 4);
		obtainBullet(-10, -10, -490, -490, 5);
		obtainBullet(10, 10, 490, 490, 6);
		obtainBullet(-10, 10, -490, 490, 7);
	}
}
