package com.talmevia.xelorians.main.entity;

/**
 * Timing of a ship's attached scene animation (see LevelScene): it runs for duration seconds
 * from the value getFrom() to the value getTo(). activate() switches the animation on; reset() switches it off and
 * restores the values it was built with.
 */
public final class Timing
{
	public float			duration;
	private float			from;
	private float			to;
	private final float		initialDuration;
	private final float		initialFrom;
	private final float		initialTo;
	private boolean			active	= false;

	public Timing( float duration, float fromValue, float toValue )
	{
		initialDuration = duration;
		initialFrom = fromValue;
		initialTo = toValue;
		reset();
	}

	public final float getFrom()
	{
		return from;
	}

	public final float getTo()
	{
		return to;
	}

	public final void activate()
	{
		active = true;
	}

	public final void reset()
	{
		active = false;
		duration = initialDuration;
		from = initialFrom;
		to = initialTo;
	}
}
