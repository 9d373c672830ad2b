/*
 * Warning step of the boss cycle: it sets the audio levels and plays a burst effect when the a(1,
 * 3) call returns 2. It then emits the boss glow at the unit's center and retunes rightGun,
 * centerGun and helperPart.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class BossWarningAction implements Runnable {
	private final Unit entity;
	final BossStage stage;

	BossWarningAction(BossStage root, Unit posPlayerEntity) {
		this.stage = root;
		this.entity = posPlayerEntity;
	}

	@Override
	public void run() {
		Level.setAudioLevels(0.71f, 0.9f);
		if (org.anddev.andengine.f.d.a(1, 3) == 2) {
			((EffectManager) MyGame.instance.o()).playBurst();
		}

		MyGame.instance.engineController.particleManager.emitAt(stage.glow,
				entity.getCenterX(), entity.getCenterY());
		// rightGun gets the same (2, 1, 1) that BossPhaseSwitch sets.
		stage.rightGun.setSpawnParams(2, 1, 1);
		stage.centerGun.setSpawnParams(1, 1, 1);
		stage.helperPart.setSpawnParams(30, 30, 0.05f);
	}
}
