/*
 * Owns the volley pool and its layer: the constructor builds a ShooterEntity layer, passes it to
 * the scene's b, creates the VolleyPool, and takes ten volleys from pool.e() before calling
 * scheduleRelease on each of them. fire and fireAt launch one volley only while pool.c() is below
 * that capacity and switch the layer on; stopIfIdle switches it off once pool.c() is zero.
 */
package com.talmevia.xelorians.shooter;

import java.util.ArrayList;

import org.anddev.andengine.d.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

public final class Launcher {

	private ShooterEntity layer;

	public VolleyPool pool;

	final int burstSize;
	final int capacity = 10;
	final Polyline path;
	final ArrayList templateList;
	final ArrayList extraTemplateList;
	final int maxActive = 5;

	//> INIT ------------------------------------------------------------------------------------------
	public Launcher(Polyline pPath, a_2 pScene, b_2 mRegion, b_2 trailRegion, ArrayList pRegularParticleTemplates, ArrayList pGrowingParticleTemplates) {

		templateList = pRegularParticleTemplates;
		extraTemplateList = pGrowingParticleTemplates;

		layer = new ShooterEntity();

		// Each Volley allocates this many projectiles, so fire's amount must not exceed 5.
		burstSize = 5;

		path = pPath;

		layer.c(18 + 14 + 128);
		pool = new VolleyPool(layer, mRegion, trailRegion, this);
		pScene.b(layer);

		Volley[] tmpStorage = new Volley[capacity];
		for(int i=0; i<capacity; i++) {
			tmpStorage[i] = (Volley)pool.e();
		}
		//cleanup temporary storage
		for(int i=0; i<capacity; i++) {
			tmpStorage[i].scheduleRelease();
		}
	}

	//> UTILS ------------------------------------------------------------------------------------------
	public final void stopIfIdle() {
		if(pool.c() == 0) {
			layer.setActive(false);
		}
	}

	public final void fire(int amount, float xPos, float yPos) {
		if(pool.c() < capacity) {
			layer.setActive(true);
			((Volley)pool.e()).fireVolley(amount, xPos, yPos);
		}
	}
	public final void fireAt(int amount, org.anddev.andengine.d.f.d target) {
		if(pool.c() < capacity) {
			// Passes the target's half-width and half-height to g, then fires from the two
			// returned coordinates.
			float[] center = target.g(target.X/2, target.Y/2);
			fire(amount, center[0], center[1]);
		}
	}
}
