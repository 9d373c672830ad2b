/*
 * Path listener that, each time a point is reached, rewrites the four control points of the path
 * table so the next curve runs from the centre of the boss body to the screen centre's x at a
 * height of shakeStrength plus 40.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.playership.GameConfig;
import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.measure.PathListener;
import com.talmevia.xelorians.main.path.measure.PathModifier;

final class BossParticleSpawner extends PathListener {
	
	private final Boss owner;
	
	BossParticleSpawner(final Boss pBossEP2) {owner = pBossEP2;}
	
	@Override
	public final void onPointReached(PathModifier pTable) {
		// curve starts at the centre of the boss body
		float[] pt = owner.target.g(owner.target.g_()/2, owner.target.j()/2);
		pTable.table.pointX0 = pt[0];
		pTable.table.pointY0 = pt[1];
		// Third and fourth points are identical, so the curve ends exactly there.
		pTable.table.pointX2 = GameConfig.screenCenterX;
		pTable.table.pointY2 = ShakingSprite.shakeStrength+40;
		pTable.table.pointX3 = GameConfig.screenCenterX;
		pTable.table.pointY3 = ShakingSprite.shakeStrength+40;
		// The second point is offset from the start by the value returned for bounds -250 and 250
		// in x and for 100 and 300 in y.
		float x = org.anddev.andengine.f.d.a(-250, 250);
		pTable.table.pointX1 = x+ pt[0];
		pTable.table.pointY1 = pt[1] + org.anddev.andengine.f.d.a(100,300);
	}
	
}
