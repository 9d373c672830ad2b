/*
 * Turret enemy with a plain OrbitingPlasmaRing built with 60, 20 and 0f, starting at 2200 health
 * under a 7000 maximum before applyDifficulty. A placed unit stops shooting on its own until
 * onRemove turns it back on, sets direction to 1, stops any rotation and attaches a new
 * SlideMover.
 */
package com.talmevia.xelorians.main.enemy.turret;

import android.graphics.Point;

import com.talmevia.xelorians.main.effects.SlideMover;
import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.OrbitingPlasmaRing;

public final class TurretRing extends SwarmShip {

	public TurretRing(int megaIndex) {
		// This uses OrbitingPlasmaRing directly, so the burst retuning in SpinningTurretRingBody
		// does not apply here.
		super(megaIndex, new OrbitingPlasmaRing(megaIndex, 60, 20, 0f));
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

		setMaxHealth(7000);
		setHealth(2200);
		applyDifficulty();
	}

	@Override
	protected final void onEntityPlaced(Unit unit, float estimation,
			float duration) {
		super.onEntityPlaced(unit, estimation, duration);
		unit.autoShoot = false;
	}
	
	@Override
	public final void onRemove(Unit unit) {
		unit.autoShoot = true;
		unit.direction = 1;
		if (unit.rotation != null) {
			unit.rotation.a(false);
		}
		SlideMover slideMover = new SlideMover(3f, unit, 150f,
				org.anddev.andengine.f.a.a.d.a());
		slideMover.a(false);
		unit.a(slideMover);
	}
}
