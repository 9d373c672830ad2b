/*
 * Left flare for BossEP2; after the base b() runs, it calls f(1.8), a(1, 771), g(0.8) and b(1, 0,
 * 0) in that order.
 */
package com.talmevia.xelorians.main.boss;

import org.anddev.andengine.opengl.c.c.b_2;

final class BossLeftFlare extends org.anddev.andengine.d.f.d{

	final BossEP2 boss;
	
	BossLeftFlare(BossEP2 boss, float pX, float pY, b_2 pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.boss = boss;
	}

	@Override
	public void b(){
		super.b();
		f(1.8f);
		a(1, 771);
		g(0.8f);
		b(1f, 0f, 0f);
	}
	
}
