/*
 * Turret enemy armed with a SpinningTurretRingBody, an OrbitingPlasmaRing retuned in reset(). Its
 * own reset() fixes its stats. A placed unit stops shooting on its own until onRemove restores it,
 * sets direction to 1, stops any rotation and attaches a new SlideMover.
 */
package com.talmevia.xelorians.main.enemy.turret;

import android.graphics.Point;

import com.talmevia.xelorians.main.effects.SlideMover;
import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.entity.Unit;

public final class SpinningTurretRing extends SwarmShip {

	public SpinningTurretRing(final int pMegaIndex) {
		super(pMegaIndex, new SpinningTurretRingBody(pMegaIndex));
		particleConfig.setColor(51f, 255f, 51f);
		particleConfig.setMotion(0.4f, 2.8f, 0.4f, 2.8f);
		spriteSize = new Point(32, 32);
		initLevel("turretring", true);
		startLevel(2);
	}
	
	@Override
	public final void reset() {
		super.reset();
		currentBehavior.weaponState.aimed = true;
		maxRange = 550f;
		setShotCount(2);
		frameCount = 2;
		setUniformScale(1.5f);
		visible2 = false;

		setMaxHealth(12000);
		setHealth(12200);
		applyDifficulty();
	}

	@Override
	protected final void onEntityPlaced(Unit unit, float estimation,
			float duration) {
		super.onEntityPlaced(unit, estimation, duration);
		// collidable stays as it is while the unit is placed.
		unit.autoShoot = false;
	}
	
	@Override
	public final void onRemove(Unit unit) {
		unit.autoShoot = true;
		unit.direction = 1;
		if (unit.rotation != null) {
			unit.rotation.a(false);
		}
		// A new SlideMover is built and attached on each call rather than reused.
		SlideMover slideMover = new SlideMover(3f, unit, 150f,
				org.anddev.andengine.f.a.a.d.a());
		slideMover.a(false);
		unit.a(slideMover);
	}

}
