/*
 * Boss glow sprite that passes the given float, a fixed -100 and the texture to its base sprite,
 * and keeps its BossStage.
 */
package com.talmevia.xelorians.main.boss;

import org.anddev.andengine.opengl.c.c.b_2;

final class BossBlueGlow extends org.anddev.andengine.d.f.d {
	final BossStage stage;

	BossBlueGlow(BossStage root, float pY, b_2 shipTexture) {
		super(pY, -100, shipTexture);
		this.stage = root;
	}

	@Override
	public void b() {
		super.b();
		a(1, 771);
	}
}
