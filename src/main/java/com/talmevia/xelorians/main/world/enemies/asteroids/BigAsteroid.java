/*
 * A large asteroid enemy built on LevelBase with a Blaster. It uses a 128 by 128 sprite, the
 * "asteroidbig" timeline started at 15, and a burst count of 5. Compared with SmallAsteroid, its
 * reset gives more health (2500 against 1100), lower accuracy (110 against 210), faster velocity,
 * slower rotation and a smaller scale.
 */
package com.talmevia.xelorians.main.world.enemies.asteroids;

import android.graphics.Point;
import android.graphics.PointF;

import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;

public final class BigAsteroid extends LevelBase {
	public BigAsteroid(int difficulty) 
	{
		super(difficulty, new Blaster(difficulty));
		
		particleConfig.layer = 0;
		particleConfig.size = 0.4f;
		particleConfig.setMotion(0.8f, 1.3f, 0.8f, 1.3f);
		// burstCount is set here and not in SmallAsteroid.
		burstCount = 5;
		spriteSize = new Point(128,128);
		initLevel("asteroidbig" , true);
		startLevel(15);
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
		setAccuracy(110.0f);
		setHealth(2500.0f);
		setMaxHealth(2500.0f);
		offset.x = (-70.0f);
		offset.y =  (70.0f);
		position.x = (-20.0f);
		position.y =  (20.0f);
		frameCount = 6;
		setInteractive(true);
		// A new PointF is created on each reset instead of being mutated.
		velocity = new PointF(0.7f, 1.4f);
		rotation = 0.4f;
		scale = 0.2f;
		// applyDifficulty runs after all the base stats are set.
		applyDifficulty();
	}

/**
 * Both overrides only pass through to the superclass.
 */
@Override
public final void positionEntity(Unit play){
	
	super.positionEntity(play);
}
@Override
protected final void placeEntity(Unit play){
	super.placeEntity(play);
}
}
