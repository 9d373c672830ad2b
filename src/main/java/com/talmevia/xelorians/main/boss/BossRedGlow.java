/*
 * Red boss glow sprite with a fixed second argument of 0; b() adds three more calls after the base
 * step.
 */
package com.talmevia.xelorians.main.boss;

import org.anddev.andengine.opengl.c.c.b_2;

final class BossRedGlow extends org.anddev.andengine.d.f.d {
	final BossStage stage;

	BossRedGlow(BossStage root, float pY, b_2 shipTexture) {
		super(pY, 0, shipTexture);
		this.stage = root;
	}

	@Override
	public void b() {
		super.b();
		f(0.5f);
		a(1, 771);
		b(1.0f, 0.13725491f, 0f);
	}
}
