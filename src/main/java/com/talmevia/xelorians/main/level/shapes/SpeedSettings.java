/*
 * Bundles a spline with scale and repeat count for SpeedModifier; speed starts as the spline's
 * getLength() value.
 */
package com.talmevia.xelorians.main.level.shapes;

import com.talmevia.xelorians.main.extras.SplinePath;

public final class SpeedSettings
{
	public int repeatCount = 1;
	public float speed = 1;
	public float scale = 1;
	public SplinePath source;
	public SpeedSettings(SplinePath source)
	{
		super();
		this.source = source;
		speed = (float) source.getLength();
	}
}
