/*
 * Plasma ring for BossEP2; each reset sets colour 0.6, 1, 0.6, both radii to 25, setBurst(40, 2)
 * and a 0.03 interval.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.enemy.shot.PlasmaRing;

final class BossGlowAura extends PlasmaRing{

	final BossEP2 boss;
	
	BossGlowAura(BossEP2 boss) {
		super(1);
		this.boss = boss;
	}
	
	@Override
	public void reset(){
		super.reset();
		weaponState.setColor(0.6f, 1f, 0.6f);
		weaponState.innerRadius = 25f;
		weaponState.outerRadius = 25f;
		setBurst(40, 2f);		
		setInterval(0.03f);
	}
}
