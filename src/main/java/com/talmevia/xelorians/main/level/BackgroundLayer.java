/*
 * Layer entity tied to a Level. The public constructor adds the layer to the menu scene, registers
 * a timer with period 0.1 whose BackgroundUpdater switches its flags, and creates two
 * CloudSpawners from the level's cloud region. The two-argument constructor only places it at the
 * origin with a texture and records the level. Drawing wraps c(pGL) and c(pGL, camera) in a matrix
 * push and pop, so later entities do not inherit the transform.
 */
package com.talmevia.xelorians.main.level;

import com.talmevia.xelorians.main.MyGame;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.opengl.c.c.b_2;

final class BackgroundLayer extends org.anddev.andengine.d.f.d {
	private CloudSpawner cloudsNear;
	private CloudSpawner cloudsFar;

	/**
	 * The cloud layer: an entity of no size of its own that holds the two cloud spawners.
	 */
	public BackgroundLayer(Level level) {
		super(0.0F, 0.0F, 0.0F, 0.0F, level.cloudRegion, null);
		this.level = level;
		this.c(40);
		MyGame.instance.menuScene.b(this);
		MyGame.instance.menuScene.a(new org.anddev.andengine.c.b.c.b(0.1F, new BackgroundUpdater(this)));
		// This relies on level being assigned first, and each CloudSpawner attaches itself by
		// calling b on this layer.
		this.cloudsNear = new CloudSpawner(this.level.cloudRegion, this);
		this.cloudsFar = new CloudSpawner(this.level.cloudRegion, this);
	}

	BackgroundLayer(Level var, b_2 texture) {
		super(0f, 0f, texture);
		level = var;
	}

	@Override
	protected void b(GL10 pGL, org.anddev.andengine.c.a.b pCamera) {
		pGL.glPushMatrix();
		{
			this.c(pGL);
			this.c(pGL, pCamera);

		}
		pGL.glPopMatrix();

	}

	@Override
	protected void b(GL10 pGL) {
		super.b(pGL);

	}

	final Level level;
}
