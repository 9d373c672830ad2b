/*
 * Precomputes offset rotated by each whole degree into static tables shared by all instances, and
 * on update applies the entry for the normalized angle read from G. Frame 3 applies it on every
 * update, other frames on every third, and only while the scene's x exceeds 0.5.
 */
package com.talmevia.xelorians.main.indicator;

import android.graphics.Matrix;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.extras.Geometry;

import org.anddev.andengine.opengl.c.c.b_2;

public final class ArrowSprite extends org.anddev.andengine.d.f.d {
	public static float[] offset = new float[] { 10, 10 };
	/**
	 * sinTable holds the rotated x and cosTable the rotated y of offset, indexed by whole degree;
	 * buildRotationTables fills only entries 0 to 359.
	 */
	public static float[] sinTable = new float[720];
	public static float[] cosTable = new float[720];
	public static boolean tablesReady = false;
	public int frame = 0;
	Matrix rotationMatrix = new Matrix();
	private int frameCounter;

	public ArrowSprite(b_2 pTextureRegion, int frame) {
		super(0, 0, pTextureRegion);
		this.frame = frame;
		buildRotationTables();
		Q();
	}

	public ArrowSprite(b_2 pTextureRegion,
			org.anddev.andengine.opengl.e.b pTextureBuffer, int frame) {
		super(0, 0, pTextureRegion, pTextureBuffer);
		this.frame = frame;
		buildRotationTables();
		Q();
	}

	// Stores the offset point rotated by each whole degree
	private void buildRotationTables() {
		if (!tablesReady) {
			int i = 0;
			while (i < 360) {
				float[] rotated = new float[2];
				rotationMatrix.reset();
				rotationMatrix.setRotate(-i, 0, 0);
				// Rotating by -i about the origin: i = 0 keeps (10, 10), and i = 90 gives about
				// (10, -10).
				rotationMatrix.mapPoints(rotated, offset);
				sinTable[i] = rotated[0];
				cosTable[i] = rotated[1];
				i++;
			}
		}
	}

	@Override
	public final void a(float pSecondsElapsed) {
		if (MyGame.instance.scene.x > 0.5f) {
			if (frame == 3) {
				super.a(pSecondsElapsed);
				// The angle is truncated to an int before indexing, so 45.9 reads entry 45.
				int angle =
						(int) Geometry.normalizeAngle(((org.anddev.andengine.d.e.c) G).O);
				M = ArrowSprite.sinTable[angle];
				N = ArrowSprite.cosTable[angle];
			} else {
				// Otherwise only every third frame is updated
				if (frameCounter == 2) {
					super.a(pSecondsElapsed);
					int angle = (int) Geometry
							.normalizeAngle(((org.anddev.andengine.d.e.c) G).O);
					a(ArrowSprite.sinTable[angle],
							ArrowSprite.cosTable[angle]);
				}
				if (frameCounter >= 2)
					frameCounter = 0;
				else
					frameCounter++;
			}
		}
	}
}
