/*
 * A straight path between two points with a duration, keeping initial copies of its endpoints so
 * reset can undo changes to startX, startY, endX and endY. equals and hashCode use only the
 * initial endpoints and id, so moving a segment changes neither its equality nor its hash.
 */
package com.talmevia.xelorians.main.path.segment;

import org.anddev.andengine.f.d;

public final class PathSegment
{
	public float startX,startY,endX,endY;
	public float duration = 1;
	/**
	 * Set by PathBuilder.addSegment; a segment built elsewhere keeps 1.
	 */
	int id = 1;
	public float length = 1;
	private final float initialStartX,initialStartY,initialEndX,initialEndY;
	
	public PathSegment(float startX, float startY, float endX, float endY, float duration)
	{
		initialStartX = startX;
		initialStartY = startY;
		initialEndX = endX;
		initialEndY = endY;
		
		this.startX = startX;
		this.endX = endX;
		this.startY = startY;
		this.endY = endY;
		// length starts at 1, so it ends as 1 plus the d.a value for the two endpoints; it is
		// computed once here and reset does not recompute it.
		length += d.a(startX,startY,endX,endY);
		this.duration = duration;
	}
	public final void reset()
	{
		startX = initialStartX;
		startY = initialStartY;
		endX = initialEndX;
		endY = initialEndY;
	}
	@Override
	public final boolean equals(Object obj)
	{
		boolean equal = true;
		if (this == obj)
			equal = true;
		else if (obj == null)
			equal = false;
		else if (getClass() != obj.getClass())
			equal = false;
		else
		{
			PathSegment other = (PathSegment) obj;
			if (Float.floatToIntBits(initialEndX) != Float.floatToIntBits(other.initialEndX))
			{
				equal = false;
			}
			else if (Float.floatToIntBits(initialEndY) != Float.floatToIntBits(other.initialEndY))
			{
				equal = false;
			}
			else if (Float.floatToIntBits(initialStartY) != Float.floatToIntBits(other.initialStartY))
			{
				equal = false;
			}
			else if (Float.floatToIntBits(initialStartX) != Float.floatToIntBits(other.initialStartX))
			{
				equal = false;
			}
			else if (id != other.id)
				equal = false;
		}
		return equal;
	}
	@Override
	public final int hashCode()
	{
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + id;
		result = PRIME * result + Float.floatToIntBits(initialStartX);
		result = PRIME * result + Float.floatToIntBits(initialEndX);
		result = PRIME * result + Float.floatToIntBits(initialStartY);
		result = PRIME * result + Float.floatToIntBits(initialEndY);
		return result;
	}
}
