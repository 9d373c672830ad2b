/*
 * Turret enemy firing a PlasmaSpiralWeapon built with 80, 20 and 0f, drawn from the
 * turretspiralred sprite and started at level 3. reset() fixes its stats. A placed unit stops
 * shooting on its own until onRemove turns it back on, sets direction to 1, stops any rotation and
 * attaches a new SlideMover.
 */
package com.talmevia.xelorians.main.enemy.turret;

import android.graphics.Point;

import com.talmevia.xelorians.main.effects.SlideMover;
import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.PlasmaSpiralWeapon;

public final class RedSpiralTurret extends SwarmShip {

	public RedSpiralTurret(int megaIndex) {
		super(megaIndex, new PlasmaSpiralWeapon(megaIndex, 80, 20, 0f));
		particleConfig.setColor(51f, 255f, 51f);
		particleConfig.setMotion(0.4f, 2.8f, 0.4f, 2.8f);
		spriteSize = new Point(64, 64);
		initLevel("turretspiralred", true);
		startLevel(3);
	}

	@Override
	public final void reset() {
		super.reset();
		currentBehavior.weaponState.aimed = true;
		maxRange = 550f;
		setShotCount(2);
		frameCount = 2;
		setUniformScale(1.3f);
		visible2 = false;

		setMaxHealth(12000);
		setHealth(12200);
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
		// A unit without a rotation skips straight to the slide.
		if (unit.rotation != null) {
			unit.rotation.a(false);
		}
		SlideMover slideMover = new SlideMover(3f, unit, 150f,
				org.anddev.andengine.f.a.a.d.a());
		slideMover.a(false);
		unit.a(slideMover);
	}

}
