package com.talmevia.xelorians.main.entity;

/**
 * Where the next unit of a LevelBase is placed: the path it follows (a PathMeasure, PathSegment
 * or SpeedSettings, as LevelBase.pickEntity returns them) and its start point. With visible set,
 * the unit starts at x, y instead of at the start of its path.
 */
public final class PathState
{
	public Object	path;
	public float	x;
	public float	y;
	public boolean	visible	= false;
}
