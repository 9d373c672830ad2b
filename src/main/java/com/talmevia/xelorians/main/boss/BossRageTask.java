/*
 * Runnable that, when run, sets the level audio values to 1 and 0.9 and sets the ship's direction
 * to 1.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.level.Level;

final class BossRageTask implements Runnable {

	private final Unit ship;

	BossRageTask(final Boss pBoss, final Unit pShip) {
		boss = pBoss;
		ship = pShip;
	}

	@Override
	public final void run() {
		Level.setAudioLevels(1F,0.9F);
		ship.direction = 1;
	}

	private final Boss boss;
}
