/*
 * Bomb pickup with a red particle tint, a 32×32 sprite and a banner. onSpawn shows the banner,
 * calls killAllEnemies on the scene and starts a shockwave at the unit's M and N. reset leaves it
 * enabled, collidable and motionless.
 */
package com.talmevia.xelorians.main.pickup;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.StringIds;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.extras.MessageBanner;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Shockwave;

public final class BombPickup extends LevelBase {
	private MessageBanner messageBanner;

	public BombPickup(int level) {
		super(level, new Blaster(level));

		spriteSize = new Point(32, 32);
		particleConfig.setColor(255, 111, 111);
		particleConfig.layer = 1;
		particleConfig.size = 0.3f;
		particleConfig.setMotion(0.1f, 4, 0.1f, 4);
		setInteractive(false);
		initLevel("itemcollect_redbomb", true);

		messageBanner = new MessageBanner(MyGame.instance.getResources()
				.getString(StringIds.BOMB), "", MyGame.instance.fontTitle, 2f,
				false, "");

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
		setEnabled(true);
		setPathMode(0);
		disableRespawn();
		setCollidable(true);
		setFireDelay(1);
		setMoveSpeed(0);
		// spawnTotal is 100000 here, the same as in every pickup in this package.
		spawnTotal = 100000;
		setAccuracy(350);
		offset.x = 0;
		offset.y = 0;
		position.x = 0;
		position.y = 0;
		frameCount = 3;
		applyDifficulty();
		applyDifficulty();
	}

	/**
	 * Empty override, so base positioning is skipped for this pickup; positionEntityWith below
	 * does the same.
	 */
	@Override
	public void positionEntity(Unit entity) {
	}

	@Override
	public void positionEntityWith(Unit entity, Bullet bullet) {
	}

	@Override
	public void onSpawn(Unit entity) {
		messageBanner.showNearPlayer();

		// Enemies are killed first, then the shockwave starts at entity.M and entity.N.
		MyGame.instance.scene.killAllEnemies();
		Shockwave.explodeWithOptions(entity.M, entity.N, 2500, 350, 400, true, true,
				0.2f, true, true);
	}
}
