package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.measure.PathListener;
import com.talmevia.xelorians.main.path.measure.PathModifier;
import com.talmevia.xelorians.main.playership.StageManager.GameConfig;

final class BossSpawnInitializer extends PathListener{
	
	final BossEP2 boss;
	
	BossSpawnInitializer(BossEP2 boss) {
		super();
		this.boss = boss;
	}

	/**
	 * Each leg starts at the target's point and ends a random offset away: x within ±250, y 100 to
	 * 300 further. Start (400, 300) with offsets 120 and 200 ends at (520, 500).
	 */
	@Override
	public void onPointReached(PathModifier pm) {
		float[] pos = boss.target.g((float)boss.target.g_()/2, (float)boss.target.j()/2);
		pm.table.startX = pos[0];
		pm.table.startY = pos[1];
		pm.table.startScale = GameConfig.baseSize;
		pm.table.startSize = ShakingSprite.shakeStrength + 40;
		pm.table.endScale = GameConfig.baseSize;
		pm.table.endSize = ShakingSprite.shakeStrength + 40;
		final float randomX = org.anddev.andengine.f.d.a(-250, 250);
		pm.table.endX = pos[0]+randomX;
		pm.table.endY = pos[1]+org.anddev.andengine.f.d.a(100, 300);
	}
}
