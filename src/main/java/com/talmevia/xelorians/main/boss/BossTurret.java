/*
 * SwarmShip base for turrets. It fires through a TurretStage, is interactive and targetable, and
 * on reset tunes currentBehavior and sets 52500 health. positionEntity emits three particle bursts
 * around the unit. ArmorTurret extends it and calls both methods before its own changes.
 */
package com.talmevia.xelorians.main.boss;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.particles.ParticleManager;

public class BossTurret extends SwarmShip {

	public BossTurret() {
		super(0, new TurretStage(new Point2D(0.0f, 0.0f)));
		setInteractive(true);
		this.spriteSize = new Point(64, 64);
		this.isTargetable = true;
		this.initLevel("turret", false);
		setLayer(0);
	}

	@Override
	public void reset() {
		super.reset();
		// currentBehavior is configured again on every reset: interval 0.12f, setBurst(2, 4.0f),
		// rotating shots and a 14 by 14 size.
		this.currentBehavior.setInterval(0.12f);
		this.currentBehavior.setBurst(2, 4.0f);
		this.currentBehavior.weaponState.rotates = true;
		this.currentBehavior.weaponState.width = 14.0f;
		this.currentBehavior.weaponState.height = 14.0f;
		this.frameCount = 1;
		setLayer(2);
		setUniformScale(0.6f);
		this.setHealth(52500.0f);
		this.setMaxHealth(52500.0f);
		// applyStats runs after health is set. A subclass that sets health after super.reset, as
		// ArmorTurret does, changes it after this call.
		this.applyStats();
	}

	@Override
	public void positionEntity(Unit unit) {
		super.positionEntity(unit);
		// Three bursts go at the point from unit.g and at -10 and +10 on both axes: a point (100,
		// 200) gives (100, 200), (90, 190) and (110, 210).
		float[] position = unit.g(unit.g_() / 2.0f, unit.j() / 2.0f);
		ParticleManager.emitAt(this.particleConfig, position[0], position[1]);
		ParticleManager.emitAt(this.particleConfig, position[0] - 10.0f,
				position[1] - 10.0f);
		ParticleManager.emitAt(this.particleConfig, position[0] + 10.0f,
				position[1] + 10.0f);
	}
}
