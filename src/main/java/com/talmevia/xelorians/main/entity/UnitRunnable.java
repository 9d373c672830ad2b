package com.talmevia.xelorians.main.entity;

/**
 * A task that LevelBase runs for every unit it places; bind gives it the unit and returns it,
 * ready to run.
 */
public abstract class UnitRunnable implements Runnable
{
	protected Unit	unit;

	public final UnitRunnable bind( Unit unit )
	{
		this.unit = unit;
		return this;
	}
}
