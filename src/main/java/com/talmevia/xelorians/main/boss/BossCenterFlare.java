/*
 * Centre flare for BossEP2; its b() runs the base b(), then f(1) and a(1, 771), without the side
 * flares' g and b calls.
 */
package com.talmevia.xelorians.main.boss;

import org.anddev.andengine.opengl.c.c.b_2;

final class BossCenterFlare extends org.anddev.andengine.d.f.d{

	final BossEP2 boss;
	
	BossCenterFlare(BossEP2 boss, float pX, float pY, b_2 pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.boss = boss;
	}
	
	@Override
	public void b(){
		super.b();
		f(1f);
		a(1, 771);
	}

}
