/*
 * Turret enemy with an ArcEnemy weapon that reset() tunes into bursts. Placed units neither shoot
 * nor collide. onRemove restores both, sets direction to 1 and makes sure a rotation exists before
 * setting its d to 1.
 */
package com.talmevia.xelorians.main.enemy.turret;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.ArcEnemy;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public final class PulseTurret extends SwarmShip {

	public PulseTurret(int megaIndex) {
		super(megaIndex, new ArcEnemy(megaIndex, new Point2D(0f, 0f)));
		particleConfig.setColor(51f, 255f, 51f);
		spriteSize = new Point(64, 32);
		particleConfig.setMotion(0.4f, 3.8f, 0.4f, 3.8f);
		initLevel("turret", true);
		startLevel(2);
	}
	
	@Override
	public final void reset() {
		super.reset();
		// The interval and burst are set after super.reset() has run, so these calls come last on
		// currentBehavior.
		currentBehavior.setInterval(0.08f);
		currentBehavior.setBurst(8, 0.8f);
		currentBehavior.weaponState.aimed = true;
		maxRange = 550f;
		setShotCount(2);
		frameCount = 2;
		setUniformScale(1.3f);
		visible2 = false;

		setMaxHealth(8000);
		setHealth(6200);
		applyDifficulty();
	}

	@Override
	protected final void onEntityPlaced(Unit unit, float estimation,
			float duration) {
		super.onEntityPlaced(unit, estimation, duration);
		unit.autoShoot = false;
		unit.collidable = false;
	}

	@Override
	public final void onRemove(Unit unit) {
		unit.autoShoot = true;
		unit.collidable = true;
		unit.direction = 1;
		// The rotation is created and attached once per unit and re-enabled on later calls, so it
		// is never null when d is set.
		if (unit.rotation == null) {
			unit.rotation = new org.anddev.andengine.c.b.a.a(unit);
			unit.a(unit.rotation);
		} else {
			unit.rotation.a(true);
		}
		unit.rotation.d = 1f;
	}
}
