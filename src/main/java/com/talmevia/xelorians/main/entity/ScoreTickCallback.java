/*
 * Calls trySpawnEntity on its level only while the player ship is alive. It then calls b() on the
 * handler it was given, whatever the player's state.
 */
package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.playership.PlayerShip;

import org.anddev.andengine.c.b.c.a;
import org.anddev.andengine.c.b.c.b;

final class ScoreTickCallback implements a
{
	final LevelBase level;

	ScoreTickCallback( LevelBase level_ )
	{
		level = level_;
	}

	@Override
	public final void a( b pTimerHandler )
	{

		if ( PlayerShip.state == PlayerShip.STATE_ALIVE )
		{
			level.trySpawnEntity();
		}

		pTimerHandler.b();
	}
}
