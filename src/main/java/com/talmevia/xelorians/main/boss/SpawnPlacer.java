/*
 * Listens to a path and, each time a point is reached, rewrites that path's control table. The
 * start point is the position that stage.target.g returns for half of its g_() and j() values.
 * Points 2 and 3 are both set to screen centre x and ShakingSprite.shakeStrength plus 40. Point 1
 * gets a shifted x and a y 300 less than the start.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.playership.GameConfig;
import com.talmevia.xelorians.main.path.measure.PathListener;
import com.talmevia.xelorians.main.path.measure.PathModifier;

final class SpawnPlacer extends PathListener {
	final BossStage stage;
	SpawnPlacer(BossStage stage) {
		super();
		this.stage = stage;
	}
	@Override
	public final void onPointReached(PathModifier play)
	{
		float[] pos = stage.target.g(stage.target.g_() / 2.0f,
		stage.target.j() / 2.0f );
		play.table.pointX0 = pos[0];
		play.table.pointY0 = pos[1];
		play.table.pointX2 = GameConfig.screenCenterX;
		play.table.pointY2 = ShakingSprite.shakeStrength +40.0f;		
		play.table.pointX3 = GameConfig.screenCenterX;
		play.table.pointY3 = ShakingSprite.shakeStrength + 40.0f;
		
		// Point 1 is the start point plus r in x and minus 300 in y. For example, with r = 100 and
		// a start of (200, 500), point 1 becomes (300, 200).
		float r = org.anddev.andengine.f.d.a(-250, 250);
		play.table.pointX1 = r + pos[0];
		play.table.pointY1 = pos[1] - 300.0f;
	}
}
