package com.talmevia.xelorians.main.level;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.opengl.c.c.b_2;

/**
 * Drawing sits inside its own push/pop matrix pair, so transforms from c(pGL) and c(pGL, pCamera)
 * don't reach later entities.
 */
final class BackgroundLayer extends org.anddev.andengine.d.f.d {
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
