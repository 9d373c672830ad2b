/*
 * Large turret enemy with a BluePlasmaGun built with 80 next to its index. reset() enables config
 * rather than setting the aimed flag, and uses a single frame. Placed units do not shoot on their
 * own. onRemove turns shooting back on, sets direction to 1, stops any rotation and attaches a
 * fresh SlideMover. onEntityRemoved emits two particle bursts around the unit's derived point.
 */
package com.talmevia.xelorians.main.enemy.turret;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.SlideMover;
import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.BluePlasmaGun;
import com.talmevia.xelorians.main.particles.ParticleManager;

public final class LargeTurret extends SwarmShip {

	public LargeTurret(final int pMegaIndex) {
		super(pMegaIndex, new BluePlasmaGun(pMegaIndex, 80));
		particleConfig.setMotion(1.4f, 3.8f, 1.4f, 3.8f);
		particleConfig.setColor(0f, 80f, 0f);
		spriteSize = new Point(128, 64);
		initLevel("turret_large", true);
		startLevel(2);
	}

	@Override
	public final void reset() {
		super.reset();
		// config.enabled is set here in place of the currentBehavior.weaponState.aimed flag that
		// the other turrets set.
		config.enabled = true;
		maxRange = 550f;
		setShotCount(2);
		frameCount = 1;
		setUniformScale(1.5f);
		visible2 = false;

		setMaxHealth(31000);
		setHealth(31200);
		applyDifficulty();
	}

	@Override
	protected final void onEntityPlaced(Unit unit, float estimation,
			float duration) {
		super.onEntityPlaced(unit, estimation, duration);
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
