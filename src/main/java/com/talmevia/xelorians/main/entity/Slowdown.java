package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.Ship;

/**
 * Turns the nominal duration of a path into the time a ship's unit takes for it. The speed is a
 * random value in the ship's speed range (Ship.setScale) times its speed factor
 * (Ship.setUniformScale), so a speed of 2 halves the duration.
 */
public final class Slowdown
{
	private Slowdown()
	{
	}

	public static float adjustDuration( float duration, Ship ship )
	{
		return duration / ( ship.getScaleFactor() * org.anddev.andengine.f.d.b( ship.scaleVector[ 0 ], ship.scaleVector[ 1 ] ) );
	}
}
