/*
 * A boss-stage plasma shot built as BluePlasmaGun(1, 40), holding its BossStage. On each reset it
 * applies the base reset first and then sets its weaponState to 25 by 25.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemy.shot.BluePlasmaGun;

final class BurstShot extends BluePlasmaGun 
{
	final BossStage stage;

	BurstShot(BossStage stage) {
		super(1, 40);
		this.stage = stage;
	}
	@Override
	public final void reset()
	{
		super.reset();
		weaponState.width = 25;
		weaponState.height = 25.0f;
		
	}
}
