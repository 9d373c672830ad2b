/*
 * Sets up an enemy SwarmShip armed with a Blaster and a SpawnPoint weapon in mode 2, with fixed
 * stats applied in reset(). When a unit scores, a curve is drawn from it to the first other active
 * entity. When a unit is removed, particles and a Shockwave go off at the point built from its M,
 * N, g_() and j().
 */
package com.talmevia.xelorians.main.enemies.ship;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.SpawnPoint;
import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.particles.ParticleManager;
import com.talmevia.xelorians.main.projectile.Shockwave;

public class FalconElectro2 extends SwarmShip {

	public FalconElectro2() {
		super(0, new Blaster(0));
		spriteSize = new Point(128, 128);
		SpawnPoint spawnPoint = new SpawnPoint(37f, 37f, 0, 140);
		spawnPoint.mode = 2;
		addWeapon(spawnPoint);
		particleConfig.size = 0.3f;
		particleConfig.setMotion(1f, 3f, 1f, 3f);
		initLevel("falcon_electro_4_blur", true);
		// attachment may still be null after initLevel, and the check skips the reset in that
		// case.
		if (attachment != null) {
			attachment.reset();
		}
		startLevel(0);
	}

	@Override
	public void reset() {
		super.reset();
		firstFrame = false;
		frameCount = 3;
		scale = 3.4f;
		setShotCount(2);
		visible2 = true;
		setUniformScale(1.5f);
		maxRange = 180f;

		setHealth(8300);
		setMaxHealth(8300);
		applyDifficulty();
	}

	@Override
	protected void onEntityPlaced(Unit unit, float estimation, float duration) {
		super.onEntityPlaced(unit, estimation, duration);
	}

	@Override
	public final void onEntityScored(float estimation, Unit unit) {
		super.onEntityScored(estimation, unit);
		// link the unit to the first other active entity
		if (unit.statusBar != null) {
			// The container is switched off first and only switched back on if a curve was drawn,
			// so a unit with no partner keeps it off.
			unit.statusBar.container.a(false);
			boolean has = false;
			for (Unit unit2 : activeEntities) {
				// has limits drawing to the first match: with activeEntities [unit, B, C] and
				// unit.state 0, the curve goes to B and C is skipped.
				if (unit != unit2 && !has && unit.state == 0) {
					unit.statusBar.updateCurve(unit.M + unit.X / 2f,
							unit.N + unit.Y / 2f, unit2.M
									+ unit2.X / 2f, unit2.N
									+ unit2.Y / 2f);
					has = true;
				}
			}
			if (has) {
				unit.statusBar.container.a(true);
			}
			return;
		}
	}

	@Override
	public void onEntityRemoved(Unit unit) {
		super.onEntityRemoved(unit);
		float[] c = new float[] { unit.M + unit.g_() / 2f,
				unit.N + unit.j() / 2f };
		// particle effect
		ParticleManager particleManager = MyGame.instance.engineController.particleManager;
		particleManager.emitAt(particleConfig, c[0]
				+ org.anddev.andengine.f.d.a(10, 30), c[1]
				+ org.anddev.andengine.f.d.a(10, 30));
		Shockwave.explode(c[0], c[1], 3000f, 250f, 50f, false, true);
	}
}
