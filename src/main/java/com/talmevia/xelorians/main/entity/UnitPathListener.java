package com.talmevia.xelorians.main.entity;

/**
 * Tells a unit when the path it follows has ended.
 */
final class UnitPathListener implements org.anddev.andengine.d.a.j
{
	final Unit	unit;

	UnitPathListener( Unit unit_ )
	{
		unit = unit_;
	}

	@Override
	public final void a( Object pItem )
	{
	}

	@Override
	public final void a( org.anddev.andengine.f.a.g pModifier, Object pItem )
	{
		unit.onPathFinished( pModifier );
	}
}
