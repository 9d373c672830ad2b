/*
 * Turret enemy whose weapon is a FourWayTurretBody plasma ring. A placed unit stops shooting on
 * its own until onRemove turns autoShoot back on, stops its rotation if it has one and slides it
 * with a new SlideMover. onEntityRemoved emits two particle bursts around the point built from M,
 * N, g_() and j().
 */
package com.talmevia.xelorians.main.enemy.turret;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.SlideMover;
import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.particles.ParticleManager;

public final class FourWayTurret extends SwarmShip {

	public FourWayTurret(final int pMegaIndex) {
		super(pMegaIndex, new FourWayTurretBody(pMegaIndex));
		particleConfig.setMotion(0.4f, 2.8f, 0.4f, 2.8f);
		spriteSize = new Point(128, 64);
		initLevel("turret4dir", true);
		startLevel(2);
	}

	@Override
	public final void reset() {
		super.reset();
		currentBehavior.weaponState.aimed = true;
		maxRange = 550f;
		setShotCount(2);
		frameCount = 3;
		setUniformScale(1f);
		visible2 = false;

		setMaxHealth(22000);
		setHealth(22200);
		applyDifficulty();
	}

	@Override
	protected final void onEntityPlaced(Unit unit, float estimation,
			float duration) {
		super.onEntityPlaced(unit, estimation, duration);
		// collidable is left unchanged here, unlike the turrets that also clear it.
		unit.autoShoot = false;
	}
	
	@Override
	public final void onEntityRemoved(Unit pUnit) {
		super.onEntityRemoved(pUnit);
		float[] c = new float[] { pUnit.M + pUnit.g_() / 2f,
				pUnit.N + pUnit.j() / 2f };
		// particle effect
		ParticleManager particleManager = MyGame.instance.engineController.particleManager;
		particleManager.emitAt(particleConfig, c[0]
				+ org.anddev.andengine.f.d.a(10, 30), c[1]
				+ org.anddev.andengine.f.d.a(10, 30));
		// The second burst subtracts two further offsets where the first adds them.
		particleManager.emitAt(particleConfig, c[0]
				- org.anddev.andengine.f.d.a(10, 30), c[1]
				- org.anddev.andengine.f.d.a(10, 30));
	}

	@Override
	public final void onRemove(Unit unit) {
		unit.autoShoot = true;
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
