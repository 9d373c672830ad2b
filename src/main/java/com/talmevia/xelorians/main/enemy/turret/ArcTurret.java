/*
 * Turret enemy firing a TripleBlasterEnemy from a zero offset, with fixed stats set in reset().
 * While a unit is placed it neither shoots nor collides; onRemove gives both back and starts its
 * rotation.
 */
package com.talmevia.xelorians.main.enemy.turret;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.TripleBlasterEnemy;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public final class ArcTurret extends SwarmShip {

	public ArcTurret(int megaIndex) {
		super(megaIndex, new TripleBlasterEnemy(megaIndex, new Point2D(0f, 0f)));
		particleConfig.setColor(51f, 255f, 51f);
		particleConfig.setMotion(0.4f, 2.8f, 0.4f, 2.8f);
		spriteSize = new Point(64, 32);
		initLevel("turret", true);
		startLevel(2);
	}
	
	@Override
	public final void reset() {
		super.reset();
		currentBehavior.weaponState.aimed = true;
		maxRange = 550f;
		setShotCount(2);
		frameCount = 2;
		setUniformScale(1.4f);
		visible2 = false;

		setMaxHealth(5000);
		setHealth(2200);
		applyDifficulty();
	}

	@Override
	protected final void onEntityPlaced(Unit unit, float estimation,
			float duration) {
		super.onEntityPlaced(unit, estimation, duration);
		// onRemove sets these two flags back to true.
		unit.autoShoot = false;
		unit.collidable = false;
	}

	@Override
	public final void onRemove(Unit unit) {
		unit.autoShoot = true;
		unit.collidable = true;
		unit.direction = 1;
		// A rotation is made and attached only once per unit and re-enabled on later removals, so
		// rotation is never null at the final call.
		if (unit.rotation == null) {
			unit.rotation = new org.anddev.andengine.c.b.a.a(unit);
			unit.a(unit.rotation);
		} else {
			unit.rotation.a(true);
		}
		unit.rotation.a(0f, 0f);
	}
}
