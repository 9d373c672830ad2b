/*
 * Sets up a 1500-damage, piercing, non-recyclable weapon with visible and canShoot false. Each
 * onLevelChanged call resizes the bullet width from the scene and then fires one bullet. Added
 * bullets get b(0f) and a t built from four q steps, and removed bullets get H().
 */
package com.talmevia.xelorians.main.weapons;

import org.anddev.andengine.d.a.q;
import org.anddev.andengine.d.a.t;
import org.anddev.andengine.f.d;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.interfaces.EntityListener;

public final class AsteroidCrusherWeapon extends Weapon implements EntityListener {
	public AsteroidCrusherWeapon() {
		name = "asteroidcrusher";
		setTextureSize(512, 64, 3);
		setInterval(1.0f);
		visible = false;
		fireMode = 1;
		setRange(1);
		bulletConfig.damage = 1500;
		bulletConfig.recyclable = false;
		bulletConfig.setSpeed(800);
		bulletConfig.directional = false;
		bulletConfig.penetrating = false;
		bulletConfig.setPiercing((Boolean) true);
		canShoot = false;
		bulletConfig.setAttached(true);
		bulletConfig.width = MyGame.cameraWidth + 200;
		bulletConfig.height = 64;
	}

	/**
	 * This is empty and never calls super.setIndex, so the index passed in changes nothing.
	 */
	@Override
	public final void setIndex(int index) {
	}

	@Override
	public final void onAdded(Bullet bullet) {
		bullet.b(0f);

		// The step durations are 0.3, 0.3, 0.3 and 1.0, and each step makes its own d.a(-10, 10)
		// call.
		t effect = new t(new q(0.3f, d.a(-10, 10)),
				new q(0.3f, d.a(-10, 10)),
				new q(0.3f, d.a(-10, 10)),
				new q(1.0f, d.a(-10, 10)));

		bullet.a(effect);
	}

	@Override
	public final void onRemoved(Bullet bullet) {
		bullet.H();
	}

	/**
	 * fire bullets based on the #level
	 * 
	 * @param level
	 */
	@Override
	public final void onLevelChanged(int level) {
		// This is recomputed on every firing, so it replaces the cameraWidth + 200 set in the
		// constructor.
		bulletConfig.width = Math.abs(MyGame.instance.scene.h()) + MyGame.instance.scene.i();
		obtainBullet(-100, 50, 0, 0, 0);
	}
}
