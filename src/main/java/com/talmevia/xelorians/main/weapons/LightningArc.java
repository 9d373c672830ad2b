/*
 * Draws a bent line as a chain of b segments inside a container added to the parent scene. The
 * constructor builds four segments, updateCurve moves them onto a new curve, and dispose detaches
 * everything and nulls it. After dispose, segments and container are null, so updateCurve must not
 * be called.
 */
package com.talmevia.xelorians.main.weapons;

import java.util.ArrayList;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.c.b;
import org.anddev.andengine.f.d;

public final class LightningArc {
	private int segmentCount = 10;
	public c_2 container = new a_2();
	private ArrayList segments;
	private ArrayList curvePoints;
	private float stepSize;

	public LightningArc(c_2 parentScene) {
		// This overrides the field default of 10. With stepSize 0.25, the curve yields enough
		// points for four segments.
		segmentCount = 4;
		stepSize = 0.25f;
		segments = new ArrayList(segmentCount);

		b s;
		for (int i = 0; i < segmentCount; i++) {
			s = new b(0, 0, 0, 3);
			container.b(s);
			segments.add(s);
		}
		parentScene.b(container);
	}

	public final void dispose() {
		segments.clear();
		segments = null;

		if (curvePoints != null)
			curvePoints.clear();
		curvePoints = null;

		container.H();
		container.G();
		container = null;
	}

	// quadratic Bezier from (x0, y0) to (x1, y1) through a randomly displaced midpoint
	public final void updateCurve(float x0, float y0, float x1, float y1) {
		float xa = ((x0 + x1) / 2) + d.b(-140, 140);
		float ya = ((y0 + y1) / 2) + d.b(-140, 140);

		float step = stepSize;

		ArrayList points = new ArrayList();

		float t = 0;
		// Adding 0.25 is exact in float, so t takes the values 0, 0.25, 0.5, 0.75 and 1.0, giving
		// five points. The end point appended below makes six, and the segments use points 0 to 4.
		while (t <= 1.0f) {
			float t1 = (1.0f - t);
			float t12 = t1 * t1;
			float t2 = t * t;

			float r1 = t12;
			float r2 = t1 * 2 * t;
			float r3 = t2;

			points.add(new float[] { r1 * x0 + r2 * xa + r3 * x1,
					r1 * y0 + r2 * ya + r3 * y1 });
			t += step;
		}

		points.add(new float[] { x1, y1 });
		this.curvePoints = points;

		for (int i = 0; i < segmentCount; i++)
			((b) segments.get(i)).a(
					((float[]) curvePoints.get(i))[0],
					((float[]) curvePoints.get(i))[1],
					((float[]) curvePoints.get(i + 1))[0],
					((float[]) curvePoints.get(i + 1))[1]);
	}
}
