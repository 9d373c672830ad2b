/*
 * Right flare for BossEP2; its b() takes the same steps as the left flare's, except that the final
 * b call gets 0.6, 0.6, 1 instead of 1, 0, 0.
 */
package com.talmevia.xelorians.main.boss;

import org.anddev.andengine.opengl.c.c.b_2;

final class BossRightFlare extends org.anddev.andengine.d.f.d{

	final BossEP2 boss;
	
	BossRightFlare(BossEP2 boss, float pX, float pY, b_2 pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.boss = boss;
	}
	
	@Override
	public void b(){
		super.b();		
		f(1.8f);
		a(1, 771);
		g(0.8f);
		b(0.6f, 0.6f, 1f);
	}

}
