/*
 * Short stage 3 timeline. start() creates a Stage3BossEnemy at the current difficulty.
 * setElapsedTime shows the intro at second 1 and calls endWithCrash at 4. At 5 it sets
 * StageManager.waveProgress to 100 and adds the boss with a Stage3Entry listener.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.boss.BossEnemy;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.level.PhysicsParams;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.interfaces.LevelHost;

public final class Stage3 extends Level
{
	private BossEnemy boss;

	public Stage3(final LevelHost levelHost)
	{
		super(levelHost, "S2.jpg", "Stage 3", "Level 1");

		transition = new PhysicsParams(10, 45, 0.7f, 45, 0.4f);
	}

	@Override
	public final void start()
	{
		super.start();
		boss = new Stage3BossEnemy(this, getCurrentDifficulty());
	}

	@Override
	public final void setElapsedTime(float seconds)
	{
		super.setElapsedTime(seconds);
		// Because of truncation, every call during second 5 repeats the boss setup and addSprite.
		int floor = (int) seconds;

		boolean monitor = checkedOnce;

		switch (floor)
		{
			case 1:
			{
				if (MyGame.sfxEnabled) session.getMusic().h();
				MyGame.instance.gameHud.showLevelIntro(2, this);
				break;
			}
			case 4:
			{
				endWithCrash();
				break;
			}
			case 5:
			{
				StageManager.waveProgress = 100;
				
				boss.setPathMode(6);
				boss.addGunMount(3);
				updateCloudLayer(0.8f);
				
				boss.addEndListener(new Stage3Entry(this));
				boss.setSpawnParams(1, 1, 1);
				addSprite(boss);
				break;
			}
		}

	}

}
