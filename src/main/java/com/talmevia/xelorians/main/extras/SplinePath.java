/*
 * Builds a path through points read from the "Points" array of a JSON string, scaling each x by
 * texture.n() and each y by texture.o(). The constructor parses and scales the points, then
 * computeSpline turns the cumulative segment lengths into parameters from 0 to 1 and builds
 * splineX and splineY on them. getLength returns the summed polyline length before that scaling to
 * 0..1.
 */
package com.talmevia.xelorians.main.extras;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SplinePath {
	
	private JSONArray points;
	public final org.anddev.andengine.c.a.b texture;
	private double totalLength;
	private double[] segmentLengths;
	public SplineInterpolator splineX;
	public SplineInterpolator splineY;
	
	public SplinePath(String pointSet, final org.anddev.andengine.c.a.b texture)
	{
		// Load points
		this.texture = texture;
		try {
			final JSONObject multiPoint = new JSONObject(pointSet);
			points =  multiPoint.getJSONArray("Points");
		} catch (JSONException e) {e.printStackTrace();}
		double[] x = new double[points.length()];
		double[] y = new double[points.length()];
		for (int i = 0; i < points.length(); i++) 
		{
			try {
				JSONArray item = points.getJSONArray(i);
				// A point whose entry fails to parse keeps 0 for both coordinates, because the
				// exception is only printed.
				x[i]= item.getDouble(0) * texture.n();
				y[i]= item.getDouble(1) * texture.o();
			} catch (JSONException e) {e.printStackTrace();}
		}
		computeSpline(x, y);
	}
	
	private void computeSpline(double[] x, double[] y)
	{
		if (x.length != y.length)
		{
			throw new IllegalArgumentException("Arrays must have the same length.");
		}
		else if (x.length < 2)
		{
			throw new IllegalArgumentException("Spline edges must have at least two points.");
		}
		// segmentLengths[i] ends up as the fraction of the path length reached at point i. For
		// example, points (0,0), (3,4), (3,10) give segments 5 and 6, cumulative 0, 5, 11, total
		// 11, and parameters 0, 5/11, 1.
		segmentLengths = new double[x.length];
		segmentLengths[0] = 0;
		for (int i = 1; i < segmentLengths.length; i++) 
		{
			double x1 = x[i] - x[i-1];
			double y1 = y[i] - y[i-1];
			// Axis-aligned segments skip the square root and take the absolute difference, which
			// gives the same length.
			if (0. == x1)
			{
				segmentLengths[i] = Math.abs(y1);
			}
			else if (0. == y1)
			{
				segmentLengths[i] = Math.abs(x1);
			}
			else
			{
				segmentLengths[i] = Math.sqrt(x1*x1 + y1*y1);
			}
			totalLength += segmentLengths[i];
			segmentLengths[i] += segmentLengths[i-1]; 
		}
		for (int i = 1; i < segmentLengths.length-1; i++) 
		{
			segmentLengths[i] /= totalLength;
		}
		// The last entry is set to exactly 1 rather than divided, so rounding cannot leave the end
		// of the path short of 1.
		segmentLengths[segmentLengths.length-1] = 1;
		splineX = new SplineInterpolator(segmentLengths, x);
		splineY = new SplineInterpolator(segmentLengths, y);
	}
	
	 public final double getLength() 
	 {
		 return totalLength;
	 }
}
