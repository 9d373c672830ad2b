/*
 * Sets up a zero-speed, piercing, 1500-damage weapon with visible and canDie false, which fires a
 * mirrored pair of bullets on each onLevelChanged call. The fifth obtainBullet arguments, 0 and 1,
 * line up with the bullet.damage test in onAdded. That test picks b(-180) or b(0f); both branches
 * also call e(j() / 2) and set y to scene.j().
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.interfaces.EntityListener;

public final class AsteroidPionWeapon extends Weapon implements EntityListener {
	public AsteroidPionWeapon() {
		name = "asteroidcrusherpion";
		setTextureSize(64, 512, 3);
		setInterval(1.0f);
		fireMode = 0;
		visible = false;
		setRange(2);
		bulletConfig.damage = 1500;
		bulletConfig.recyclable = false;
		bulletConfig.setSpeed(0);
		bulletConfig.setVelocityX(0.0f);
		canDie = false;
		bulletConfig.directional = false;
		bulletConfig.penetrating = false;
		bulletConfig.setPiercing((Boolean) true);
		bulletConfig.setAttached(false);
		// This is replaced with 64 at the start of every onLevelChanged call.
		bulletConfig.width = MyGame.cameraWidth;
	}

	@Override
	public final void setIndex(int index) {
	}

	@Override
	public final void onAdded(Bullet bullet) {
		bullet.refreshBounds();

		if (bullet.damage == 0)
		{
			bullet.e(bullet.j() / 2);
			bullet.b(-180);
			
			bullet.setPosY(MyGame.instance.scene.j());
		}
		else
		{
			bullet.b(0f);
			bullet.e(bullet.j() / 2);
			bullet.setPosY(MyGame.instance.scene.j());
		}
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
		bulletConfig.width = 64;
		// Height follows the current shake values. For example, shakeStrength 10 and shakeZ -4
		// give 14.
		bulletConfig.height = ShakingSprite.shakeStrength + Math.abs(ShakingSprite.shakeZ);

		obtainBullet(6, 0, -500, 0, 0);
		obtainBullet(-6, 0, 500, 0, 1);
	}
}
