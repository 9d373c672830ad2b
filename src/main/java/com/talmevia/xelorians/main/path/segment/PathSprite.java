/*
 * Drives a sprite along one PathSegment: it converts the segment endpoints through scaleToWorld,
 * writes the start and span into inherited fields, then places the sprite at a ship-based offset
 * plus the supplied point. setSegment must run before c(), because both updatePath and c() read
 * the ship stored there.
 */
package com.talmevia.xelorians.main.path.segment;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.Ship;
import com.talmevia.xelorians.main.entity.ShipBase;
import com.talmevia.xelorians.main.entity.Slowdown;
import com.talmevia.xelorians.main.entity.Unit;

import org.anddev.andengine.d.a.j;
import org.anddev.andengine.d.a.n;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.f.a.a.f;

public final class PathSprite extends n
{
	private ShipBase of;
	private float offsetX = 0;
	private float offsetY = 0;
	private float scale = 1;
	
	private float[] startPoint = {0,0};
	private float[] endPoint = {0,0};
	public PathSegment segment;
	/**
	 * Constructor.
	 * @param segment PathSegment.
	 */
	public PathSprite(PathSegment segment, f sync, j base)
	{
		super(segment.duration,segment.startX,segment.endX,segment.startY,segment.endY,base,sync);
		scale = MyGame.instance.scene.u();
		this.segment = segment;
	}
	private float[] scaleToWorld(float x, float y, float[] point)
	{
		// Rescales the point's distance from the camera centre by dividing by scale; with width
		// 480 and scale 2, x = 0 becomes (0 - 240) / 2 + 240 = 120.
		float newX = (x - (float)(MyGame.cameraWidth / 2))/ scale + (float)(MyGame.cameraWidth / 2);
		float newY = (y - (float)(MyGame.cameraHeight / 2))/ scale + (float)(MyGame.cameraHeight / 2);
		point[0] = newX;
		point[1] = newY;
		return point;
	}
	private final void updatePath()
	{
		// start and end are written into two separate reused arrays, so computing end does not
		// overwrite start.
		float[] start = scaleToWorld(segment.startX,segment.startY,startPoint);
		float[] end = scaleToWorld(segment.endX,segment.endY,endPoint);
		e_3 = start[0];
		f_3 = (end[0] - start[0]);
		c = start[1];
		d_3 = (end[1] - start[1]);
		
		l = Slowdown.adjustDuration(segment.duration,of);
	}
	public final void setSegment(PathSegment segment, ShipBase of)
	{
		this.segment = segment;
		this.of = of;
		updatePath();
	}
	@Override
	protected final void a(c_2 sprite,float x,float y)
	{
		if (((Unit)sprite).direction == 2)
		{
			float angle = Geometry.angleBetween(-segment.startX, segment.startY, -segment.endX, segment.endY);
			sprite.b(angle);
		}
		// Only this overload turns the sprite for direction 2; both place it at offset plus point
		// less half of its X and Y fields.
		sprite.a((offsetX + x) - (((org.anddev.andengine.d.f.d)sprite).X / 2f), (offsetY + y) - (((org.anddev.andengine.d.f.d)sprite).Y / 2f));
	}
	@Override
	protected final void b(c_2 sprite,float x,float y)
	{
		sprite.a((offsetX + x) - (((org.anddev.andengine.d.f.d)sprite).X / 2f), (offsetY + y) - (((org.anddev.andengine.d.f.d)sprite).Y / 2f));
	}
	
	
	/**
	* Rebuilds the path and picks random offsets within the ship's ranges.
	*/
	@Override
	public final void c()
	{
		// updatePath runs before super.c() so the scaled endpoints and the value in l are current
		// when super.c() runs.
		updatePath();
		super.c();
		offsetX = org.anddev.andengine.f.d.b(of.targetPos[0], of.targetPos[1]) + 0f;
		offsetY = org.anddev.andengine.f.d.b(of.lastPos[0], of.lastPos[1]) + 0f;
	}
}
