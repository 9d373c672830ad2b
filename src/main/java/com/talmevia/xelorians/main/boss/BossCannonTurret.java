/*
 * Homing shot weapon whose fire rate comes from the difficulty fixed at construction: reset
 * chooses interval and burst for difficulties -1 to 2 and always sets a 20 by 39 shot size.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.HomingShot;

final class BossCannonTurret extends HomingShot {
	
	private final Boss owner;
	private final int difficulty;
	
	BossCannonTurret(final Boss pOwner, final int pIndex, final Point2D pPoint, final int pDifficulty) {
		super(pIndex,12,pPoint);
		owner = pOwner;
		difficulty = pDifficulty;
	}
	
	@Override
	public final void reset() {
		super.reset();
		// Any other difficulty keeps the interval and burst left by super.reset; difficulties 1
		// and 2 get identical values.
		if(difficulty == -1) {
			setInterval(0.3f);
			setBurst(2,1);
		}
		if(difficulty == 0) {
			setInterval(0.2f);
			setBurst(3,1);
		}
		if(difficulty == 1) {
			setInterval(0.2f);
			setBurst(5,1);
		}
		if(difficulty == 2) {
			setInterval(0.2f);
			setBurst(5,1);
		}
		weaponState.width = 20;
		weaponState.height = 39;
	}
	
}
