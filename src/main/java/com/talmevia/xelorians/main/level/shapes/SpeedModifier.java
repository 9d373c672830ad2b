/*
 * Moves a sprite along a spline taken from SpeedSettings, placing it at a base point plus the
 * interpolated spline offset and turning it each step when the unit's direction is 2. setSettings
 * must run before c(), since c() reads the stored ship's targetPos and lastPos to set that base
 * point.
 */
package com.talmevia.xelorians.main.level.shapes;

import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.entity.ShipBase;
import com.talmevia.xelorians.main.entity.Slowdown;
import com.talmevia.xelorians.main.entity.Unit;

import org.anddev.andengine.d.a.e;
import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.j;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.f.a.a.f;
import org.anddev.andengine.f.a.g;
import org.anddev.andengine.f.d;

public final class SpeedModifier extends e
{
	private ShipBase of;
	private float x;
	private float y;
	private SpeedSettings settings;
	private f curve;
	
	public SpeedModifier(SpeedSettings settings,f animator, j base)
	{
		super(settings.scale,base);
		this.settings = settings;
		this.curve = animator;
	}
	@Override
	public final i a()
	{
		return null;
	}
	@Override
	public final g d()
	{
		return null;
	}
	public final void setSettings(SpeedSettings settings, ShipBase of)
	{
		this.settings = settings;
		// The inherited field l takes the value Slowdown.adjustDuration derives from the settings
		// scale and this ship; b() later passes l to the curve.
		l = Slowdown.adjustDuration(settings.scale, of);
		this.of = of;
	}
	@Override
	protected final void a(Object obj)
	{
	}

	@Override
	protected final void b(float timeElapsed,Object obj)
	{
		c_2 sprite = ((c_2)obj);
		// One curve result is the parameter for both spline axes, so x and y stay in step.
		float progress = curve.a(g(),l);
		float newX = (float) settings.source.splineX.interpolate(progress);
		float newY = (float) settings.source.splineY.interpolate(progress);
		if (((Unit)sprite).direction == 2)
		{
			float centerX = -((org.anddev.andengine.d.e.c)sprite).M;
			float angle = Geometry.angleBetween(x + centerX, y + ((org.anddev.andengine.d.e.c)sprite).N, -newX, newY);
			sprite.b(angle);
		}
		// The spline value is an offset added to the base point from c(), so ships with different
		// base points follow the same spline shape from different places.
		sprite.a(x + newX, y + newY);
	}
	@Override
	public final void c()
	{
		super.c();
		x = d.b(of.targetPos[0], of.targetPos[1]) + 0f;
		y = d.b(of.lastPos[0], of.lastPos[1]) + 0f;
	}
}
