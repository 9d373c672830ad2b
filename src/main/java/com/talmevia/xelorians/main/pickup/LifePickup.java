/*
 * Extra-life pickup: onSpawn shows a "+ ONE" banner and adds one to StageManager.lives. reset
 * leaves it disabled and non-collidable, and its position callbacks do nothing.
 */
package com.talmevia.xelorians.main.pickup;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.StringIds;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.extras.MessageBanner;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;

public final class LifePickup extends LevelBase {

	private MessageBanner messageBanner;

	public LifePickup(int level) {
		super(level, new Blaster(level));

		spriteSize = new Point(32, 32);

		setInteractive(false);
		initLevel("life", true);

		// The banner is built once in the constructor and reused on every onSpawn.
		messageBanner = new MessageBanner(MyGame.instance.getResources()
				.getString(StringIds.LIFE), "+ ONE", MyGame.instance.fontTitle,
				4f, false, "");

		startLevel(1);
	}

	@Override
	public void reset() {
		super.reset();
		setActive(false);
		setLayer(2);
		setUniformScale(1.0f); // Scale Modifier
		setInteractive(false);
		active = false;
		// Unlike the other pickups here, reset disables this one.
		setEnabled(false);
		setPathMode(0);
		disableRespawn();
		setCollidable(false);
		setFireDelay(1);
		setMoveSpeed(0);
		spawnTotal = 100000;
		setAccuracy(200);
		offset.x = 0;
		offset.y = 0;
		position.x = 0;
		position.y = 0;
		frameCount = 3;
		applyDifficulty();
		applyDifficulty();
	}

	@Override
	public void positionEntity(Unit entity) {
	}

	@Override
	public void positionEntityWith(Unit entity, Bullet bullet) {
	}

	@Override
	public void onSpawn(Unit entity) {
		messageBanner.showNearPlayer();
		// No cap is applied here; each call adds exactly one life.
		StageManager.lives++;
	}
}
