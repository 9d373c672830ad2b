/*
 * Runs one boss-stage step on a unit. It may play a burst effect, sets audio levels to 0.9 and
 * 0.9, emits the stage glow at the unit's centre, resets the unit's burst and timers, adds the
 * wander pattern to the stage, and sets direction to 1.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.entity.Unit;

final class RetreatTask implements Runnable  {
	final BossStage stage;
	private final Unit unit;

	RetreatTask(BossStage stage, Unit play) {
		this.stage = stage;
		this.unit = play;
	}

	@Override
	public final void run() {
		// The burst effect plays only when f.d.a(1, 5) returns 2.
		if(org.anddev.andengine.f.d.a(1, 5) == 2)
		{
			((EffectManager)MyGame.instance.o()).playBurst();	
		}
		Level.setAudioLevels(0.9f, 0.9f);
		MyGame.instance.engineController.particleManager.emitAt(stage.glow, unit.getCenterX(), unit.getCenterY());
		unit.autoShoot = false;
		unit.burstCount = 0;
		// stage.wanderPattern is added to the stage on every run, between clearing burstCount and
		// refreshing the timers.
		stage.addWeapon(stage.wanderPattern);
		unit.refreshTimers();
		unit.autoShoot = true;
		unit.direction = 1;

	}
	
}
