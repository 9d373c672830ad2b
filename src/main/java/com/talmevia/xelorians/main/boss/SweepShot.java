/*
 * A boss-stage OrbitingPlasmaRing built with (1, 36, 45, 0). After each base reset it sets a
 * 36-shot burst at a 0.02f interval.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemy.shot.OrbitingPlasmaRing;

final class SweepShot extends OrbitingPlasmaRing
{

	final BossStage stage;

	SweepShot(BossStage stage) {
		super(1, 36, 45, 0);
		this.stage = stage;
	}
	
	@Override
	public final void reset()
	{
		super.reset();
		setInterval(0.02f);
		setBurst(36, 1.0f);
	}

}
