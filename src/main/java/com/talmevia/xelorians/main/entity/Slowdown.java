package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.Ship;

/**
 * Turns the nominal duration of a path, or a curve's speed scale, into the time a ship's unit takes
 * for it. The speed is a random value in the ship's speed range (Ship.setScale) times its speed
 * factor (Ship.setUniformScale), so a speed of 2 halves the duration.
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

	/**
	 * The time a ship's unit takes for a curve of PathTable. The curve's speed scale is the share
	 * of it that speed 1 flies in a tenth of a second, so a linear dive (0.1) takes 1 s at speed 1,
	 * as PathBuilder's top-down segment over the same height (duration 1) does, a settling curve
	 * (0.05) 2 s and a sweep (0.01) 10 s; adjustDuration then divides by the ship's speed.
	 */
	public static float getDuration( float speedScale, ShipBase ship )
	{
		return adjustDuration( 0.1f / speedScale, ship );
	}
}
