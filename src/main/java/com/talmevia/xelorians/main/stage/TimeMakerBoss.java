/*
 * A Leviathan for TimeMakerStage whose reset, after the base reset, sets range 1200 to 2200, then
 * calls applyDifficulty.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.enemies.ship.Leviathan;

final class TimeMakerBoss extends Leviathan
{
	final TimeMakerStage owner;

	TimeMakerBoss(TimeMakerStage owner, int capacity)
	{
		super(capacity);
		this.owner = owner;
	}

	@Override
	public final void reset()
	{
		super.reset();

		setMaxRange(2200);
		setMinRange(1200);

		applyDifficulty();
	}

}
