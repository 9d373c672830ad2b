/*
 * BossEnemy subclass that keeps a reference to its Stage3; reset() only calls BossEnemy's reset.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.boss.BossEnemy;

final class Stage3BossEnemy extends BossEnemy
{
	final Stage3 stage;
	
	Stage3BossEnemy(final Stage3 stage, int difficulty)
	{
		super(difficulty);
		this.stage = stage;
	}
	
	@Override
	public final void reset()
	{
		super.reset();
	}
}
