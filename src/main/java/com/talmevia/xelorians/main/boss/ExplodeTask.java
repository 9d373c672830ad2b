/*
 * Runs one boss-stage step against a single unit. It emits the stage glow at the unit's centre,
 * sets audio levels to 0.8 and 0.9, clears the unit's burst count and refreshes its timers, and
 * finally calls setSpawnParams(2, 1, 1.0f) on the stage's centre gun.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.entity.Unit;

final class ExplodeTask implements Runnable {
	final BossStage stage;
	private final Unit unit;

	ExplodeTask(BossStage stage, Unit play) {
		this.stage = stage;
		this.unit = play;
	}

	@Override
	public final void run() {

		MyGame.instance.engineController.particleManager.emitAt(stage.glow,
				unit.getCenterX(), unit.getCenterY());
		Level.setAudioLevels(0.8f, 0.9f);
		// autoShoot stays false while burstCount is cleared and the timers are refreshed, and it
		// is turned back on only after that.
		unit.autoShoot = false;
		unit.burstCount = 0;
		unit.refreshTimers();
		unit.autoShoot = true;
		if(stage.target.getStats().getHealthPercent() > 50)
		{
			stage.target.getStats().getHealthPercent();
		}
			stage.centerGun.setSpawnParams(2, 1, 1.0f);

	}

}
