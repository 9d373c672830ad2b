/*
 * Level builds this layer from the overlay region when overlayImage is set; its draw override
 * wraps two inherited calls in glPushMatrix and glPopMatrix.
 */
package com.talmevia.xelorians.main.level;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.opengl.c.c.b_2;

final class ForegroundLayer extends org.anddev.andengine.d.f.d {
	ForegroundLayer(Level var, b_2 texture) {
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

	final Level level;
}
