/*
 * Path listener for BossEP2's shield generator that, once a point is reached, rewrites the path's
 * four control points to run from the target's point to screen-centre x at height shakeStrength +
 * 40.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.measure.PathListener;
import com.talmevia.xelorians.main.path.measure.PathModifier;
import com.talmevia.xelorians.main.playership.GameConfig;

final class BossSpawnInitializer extends PathListener{
	
	final BossEP2 boss;
	
	BossSpawnInitializer(BossEP2 boss) {
		super();
		this.boss = boss;
	}

	@Override
	public void onPointReached(PathModifier pm) {
		float[] pos = boss.target.g(boss.target.g_()/2, boss.target.j()/2);
		pm.table.pointX0 = pos[0];
		pm.table.pointY0 = pos[1];
		// P2 and P3 are the same point; for example, shakeStrength 10 gives (screenCenterX, 50).
		pm.table.pointX2 = GameConfig.screenCenterX;
		pm.table.pointY2 = ShakingSprite.shakeStrength + 40;
		pm.table.pointX3 = GameConfig.screenCenterX;
		pm.table.pointY3 = ShakingSprite.shakeStrength + 40;
		// P1 is P0 shifted by d.a(-250, 250) in x and d.a(100, 300) in y; for example, P0 (240,
		// 400) with draws of 50 and 200 gives (290, 600).
		final float randomX = org.anddev.andengine.f.d.a(-250, 250);
		pm.table.pointX1 = pos[0]+randomX;
		pm.table.pointY1 = pos[1]+org.anddev.andengine.f.d.a(100, 300);
	}
}
