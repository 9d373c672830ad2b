package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.common.ScreenShaker;
import com.talmevia.xelorians.main.playership.StageManager;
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
		float[] pos = stage.target.toScreen(stage.target.getWidth() / 2.0f,
		stage.target.getHeight() / 2.0f );
		// The curve starts at the target's centre in screen coordinates.
		play.curve.x0 = pos[0];
		play.curve.y0 = pos[1];
		play.curve.height = StageManager.GameConfig.spawnSize;
		// y2 and y3 share one value, 40 past the current shake strength.
		play.curve.y2 = ScreenShaker.shakeStrength +40.0f;		
		play.curve.width = StageManager.GameConfig.spawnSize;
		play.curve.y3 = ScreenShaker.shakeStrength + 40.0f;
		
		// The control point lands up to 250 units to either side and 300 above the start.
		float r = org.anddev.andengine.f.d.a(-250, 250);
		play.curve.x1 = r + pos[0];
		play.curve.y1 = pos[1] - 300.0f;
	}
}
