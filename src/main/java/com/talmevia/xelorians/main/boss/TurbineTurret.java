/*
 * Base turret that uses an IdleTimeline as its weapon. reset sets a looping burst pattern with a
 * fixed shot size, plus scale, layer and health, and applies difficulty. positionEntity places the
 * unit and then emits particles around it. BossShieldTurret extends this class and replaces its
 * reset stats after calling super.
 */
package com.talmevia.xelorians.main.boss;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public class TurbineTurret extends SwarmShip {
	
	public TurbineTurret() {
		// The idle timeline ignores setIndex, so only the burst and interval set in reset shape
		// its fire.
		super(0, new IdleTimeline(new Point2D(0f, 0f)));
		this.setInteractive(true);
		this.spriteSize = new Point(32, 32);
		this.particleConfig.setMotion(1, 3, 1, 3);
		this.isTargetable = true;
		this.frameCount = 3;		
		initLevel("turret_turbine", false);
		startLevel(0);
	}
	
	@Override
	public void reset() {
		super.reset();
		// Bursts of 2 with 4 as the second argument, at an interval of 0.12, with looping shots
		// kept at size 14.
		currentBehavior.setInterval(0.12f);
		currentBehavior.setBurst(2, 4f);
		this.currentBehavior.weaponState.looping = true;
		this.currentBehavior.weaponState.startSize = 14;
		this.currentBehavior.weaponState.endSize = 14;
		this.frameCount = 3;
		this.setLayer(2);
		this.setUniformScale(1);
		// Max health is set before health, so the 32500 health is not clamped by an older maximum;
		// applyDifficulty then scales both.
		this.setMaxHealth(32500f);
		this.setHealth(32500f);
		this.applyDifficulty();
	}
	
	@Override
	public final void positionEntity(Unit entity) {
		super.positionEntity(entity);
		
		// The centre point comes from entity.g applied to half of g_() and j(). Particles are
		// emitted there and at offsets of -10 and +10 on both axes.
		float[] pt = entity.g(entity.g_()/2f, entity.j()/2f);
		MyGame.instance.engineController.particleManager.emitAt(this.particleConfig, pt[0], pt[1]);
		MyGame.instance.engineController.particleManager.emitAt(this.particleConfig, pt[0]-10, pt[1]-10);
		MyGame.instance.engineController.particleManager.emitAt(this.particleConfig, pt[0]+10, pt[1]+10);
	}
}
