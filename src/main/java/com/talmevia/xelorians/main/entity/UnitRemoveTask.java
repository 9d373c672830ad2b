package com.talmevia.xelorians.main.entity;

/**
 * Takes a unit that LevelBase.markEntity queued for removal off the scene and back to its pool.
 * It is posted to the game thread, so the unit is never removed while a list of units is being
 * walked.
 */
final class UnitRemoveTask implements Runnable
{
	final Unit	unit;

	UnitRemoveTask( Unit unit_ )
	{
		unit = unit_;
	}

	@Override
	public final void run()
	{
		LevelBase data = unit.data;

		// A unit that removeFromNeighbors already gave back is not given back twice.
		if ( unit.removed )
		{
			return;
		}

		// Killed, flown off or collected: the unit is done, and counts towards its wave (runPendingTasks).
		data.runPendingTasks();
		data.activeEntities.remove( unit );
		data.onEntityRemoved( unit );
		data.spawnPool.c( unit );
	}
}
