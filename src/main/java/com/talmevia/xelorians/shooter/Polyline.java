/*
 * Fixed store of up to 100 points: a 101st addPoint throws ArrayIndexOutOfBoundsException, and
 * getPoint returns a new two-element array, which is 0,0 for unfilled ids below 100.
 */
package com.talmevia.xelorians.shooter;

public final class Polyline {
	

	//> INSTANCES ------------------------------------------------------------------------------------------
	final float[] xs = new float[100];
	final float[] ys = new float[100];
	int count = 0;
	
	//> UTILS ------------------------------------------------------------------------------------------
	public final void addPoint(float x, float y) {
		xs[count] = x;
		ys[count] = y;
		count++;
	}
	
	public final float[] getPoint(int id) {
		return new float[] {
			xs[id],
			ys[id],
		};
	}
}
