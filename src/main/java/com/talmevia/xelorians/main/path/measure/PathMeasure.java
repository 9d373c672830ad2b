/*
 * Stores four control points twice, once as editable point fields and once as initial copies, plus
 * a scale, and computes totalLength once in the constructor from the points Geometry.bezierPoints
 * returns. equals and hashCode use the same ten fields, scale, baseScale and the eight current
 * point coordinates, so equal objects share a hash, while the initial copies and totalLength play
 * no part. Changing a point field after construction leaves totalLength as it was.
 */
package com.talmevia.xelorians.main.path.measure;

import com.talmevia.xelorians.main.extras.Geometry;

import org.anddev.andengine.f.d;

import java.util.ArrayList;

public final class PathMeasure
{
	float baseScale = 1;
	/**
	 * totalLength starts at 1, not 0, and the constructor only adds to it, so that starting 1
	 * stays in the final value.
	 */
	public float pointX0,pointY0,pointX1,pointY1,pointX2,pointY2,pointX3,pointY3,totalLength = 1;
	public float initialX0,initialY0,initialX1,initialY1,initialX2,initialY2,initialX3,initialY3;
	public float scale;
	public PathMeasure(float speedX0, float speedY0,
					  float speedX1, float speedY1,
					  float speedX2, float speedY2,
					  float speedX3, float speedY3,float speedScale)
	{
		pointX0 = speedX0;
		pointX1 = speedX1;
		pointX2 = speedX2;
		pointX3 = speedX3;

		pointY0 = speedY0;
		pointY1 = speedY1;
		pointY2 = speedY2;
		pointY3 = speedY3;
		
		initialX0 = speedX0;
		initialX1 = speedX1;
		initialX2 = speedX2;
		initialX3 = speedX3;

		initialY0 = speedY0;
		initialY1 = speedY1;
		initialY2 = speedY2;
		initialY3 = speedY3;
		
		scale = speedScale;
		
		ArrayList<float[]> points = Geometry.bezierPoints(speedX0,speedY0,speedX1,speedY1,speedX2,speedY2,speedX3,speedY3);
		float[] prevPoint;
		float[] point;
		// sum the distances between the sampled curve points
		for (int i = 1; i < points.size(); i++)
		{
			point = points.get(i);
			prevPoint = points.get((i - 1));
			totalLength += d.a(point[0],point[1],prevPoint[0],prevPoint[1]);
		}
		// For example, two points whose d.a value is 5 give 1 + 5 + 0.1 = 6.1.
		totalLength += 0.1f;
	}
	@Override
	public final boolean equals(Object obj)
	{
		boolean equal = true;
		if (this == obj)
		{
			equal = true;
		}
		else if (obj == null)
		{
			equal = false;
		}
		else if (super.getClass() != obj.getClass())
		{
			equal = false;
		}
		else
		{
			PathMeasure pathPoints = ((PathMeasure) obj);
			// floatToIntBits makes NaN equal to NaN and tells 0.0 from -0.0, which keeps equals
			// consistent with hashCode.
			if (Float.floatToIntBits(scale) != Float.floatToIntBits(pathPoints.scale))
			{
				equal = false;
			}
			else if (Float.floatToIntBits(baseScale) != Float.floatToIntBits(pathPoints.baseScale))
			{
				equal = false;
			}
			else if (Float.floatToIntBits(pointX0) != Float.floatToIntBits(pathPoints.pointX0))
			{
				equal = false;
			}
			else if (Float.floatToIntBits(pointX1) != Float.floatToIntBits(pathPoints.pointX1))
			{
				equal = false;
			}
			else if (Float.floatToIntBits(pointX2) != Float.floatToIntBits(pathPoints.pointX2))
			{
				equal = false;
			}
			else if (Float.floatToIntBits(pointX3) != Float.floatToIntBits(pathPoints.pointX3))
			{
				equal = false;
			}
			else if (Float.floatToIntBits(pointY0) != Float.floatToIntBits(pathPoints.pointY0))
			{
				equal = false;
			}
			else if (Float.floatToIntBits(pointY1) != Float.floatToIntBits(pathPoints.pointY1))
			{
				equal = false;
			}
			else if (Float.floatToIntBits(pointY2) != Float.floatToIntBits(pathPoints.pointY2))
			{
				equal = false;
			}
			else if (Float.floatToIntBits(pointY3) != Float.floatToIntBits(pathPoints.pointY3))
			{
				equal = false;
			}
		}
		return equal;
	}
	@Override
	public final int hashCode()
	{
		// Folds the same ten fields that equals checks, multiplying the running result by 31
		// before each addition.
		int PRIME = 31;
		int result = 1;
		int hashCode = Float.floatToIntBits(scale);
		result = PRIME * result + hashCode;
		hashCode = Float.floatToIntBits(baseScale);
		result = PRIME * result + hashCode;
		hashCode = Float.floatToIntBits(pointX0);
		result = PRIME * result + hashCode;
		hashCode = Float.floatToIntBits(pointX1);
		result = PRIME * result + hashCode;
		hashCode = Float.floatToIntBits(pointX2);
		result = PRIME * result + hashCode;
		hashCode = Float.floatToIntBits(pointX3);
		result = PRIME * result + hashCode;
		hashCode = Float.floatToIntBits(pointY0);
		result = PRIME * result + hashCode;
		hashCode = Float.floatToIntBits(pointY1);
		result = PRIME * result + hashCode;
		hashCode = Float.floatToIntBits(pointY2);
		result = PRIME * result + hashCode;
		hashCode = Float.floatToIntBits(pointY3);
		return PRIME * result + hashCode;
	}
}
