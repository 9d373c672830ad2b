/*
 * A small asteroid enemy built on LevelBase with a Blaster. It uses a 64 by 64 sprite and the
 * "asteroid" timeline started at 40. Its reset gives 1100 health, accuracy 210, velocity (0.4, 1),
 * rotation 0.8 and scale 0.5, and applyDifficulty runs last.
 */
package com.talmevia.xelorians.main.world.enemies.asteroids;

import android.graphics.Point;
import android.graphics.PointF;

import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.entity.LevelBase;

public final class SmallAsteroid extends LevelBase {
	public SmallAsteroid(int difficulty) 
	{
		super(difficulty,  new Blaster(difficulty));
		
		particleConfig.layer = 1;
		// The motion range is 0.2 to 1.2 on both pairs, wider at the low end than BigAsteroid's
		// 0.8 to 1.3.
		particleConfig.setMotion(0.2f, 1.2f, 0.2f, 1.2f);
		spriteSize = new Point(64,64);
		initLevel("asteroid" , true);
		startLevel(40);
	}

	@Override
	public final void reset() {
		super.reset();
		setEnabled(true);
		setPathMode(0);
		setLayer(1);
		setFireDelay(50);
		setMoveSpeed(0.05f);
		spawnTotal = (20);
		setAccuracy(210.0f);
		setHealth(1100.0f);
		setMaxHealth(1100.0f);
		offset.x = (-70.0f);
		offset.y =  (70.0f);
		position.x = (-20.0f);
		position.y =  (20.0f);
		frameCount = 6;
		setInteractive(true);
		velocity = new PointF(0.4f, 1f);
		rotation = 0.8f;
		scale = 0.5f;
		applyDifficulty();
		
	}

}
