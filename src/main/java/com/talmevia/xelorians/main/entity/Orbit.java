/*
 * Precomputes, for each whole degree from 0 to 359, where the fixed offset point lands after
 * rotation about the origin, then on each update looks up that point by an angle taken from G's O
 * value and writes it into M and N. The tables, the ready flag and the instance count are static
 * and shared by every Orbit; each constructor rebuilds the tables and the dispose that brings the
 * count to zero drops them.
 */
package com.talmevia.xelorians.main.entity;

import android.graphics.Matrix;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.extras.Geometry;

/**
 * Entity that rotates around a parent
 * 
 */
public final class Orbit extends org.anddev.andengine.d.f.e {

	public static float[] offset = {10,10};
	public static float[] xTable = new float[720];
	public static float[] yTable = new float[720];
	public static boolean ready = false;
	private static int instances = 0;
	Matrix matrix = new Matrix();

	public Orbit(org.anddev.andengine.opengl.c.c.c textureRegion) {
		super(0, 0, textureRegion.v());

		xTable = new float[720];
		yTable = new float[720];
		ready = false;
		buildTables();
		instances++;
	}

	private void buildTables() {
		if (!ready) {
			for (int i=0; i < 360; i++) {
				float[] result = new float[2];
				matrix.reset();
				// Negative angle: with i = 90 the point (10,10) maps to (10,-10), and i = 0 leaves
				// it at (10,10).
				matrix.setRotate(-i, 0, 0);
				matrix.mapPoints(result, offset);
				xTable[i] = result[0];
				yTable[i] = result[1];
			}
			ready = true;
		}
	}

	public void dispose() {
		N().f();
		if (--instances == 0) {
			xTable = null;
			yTable = null;
			ready = false;
		}
		matrix = null;
	}

	@Override
	public void a(float dt) {
		if (MyGame.instance.scene.x > 0.5f) {
			super.a(dt);

			// Only indices 0 to 359 are filled by buildTables, though each table holds 720
			// entries.
			int normal = (int) Geometry.normalizeAngle(((org.anddev.andengine.d.e.c) G).O);
			M = xTable[normal];
			N = yTable[normal];
		}
	}
}
