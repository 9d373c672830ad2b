/*
 * Coin pickup that spawns only on every sixth spawnEntityAt call, counted in a static field shared
 * by all instances. isFinished always returns true. onSpawn shows a dimmed "+1" banner, increments
 * StageManager.waveProgress and then calls updateDifficulty. reset makes it non-collidable with
 * 34400 health and 34400 defense.
 */
package com.talmevia.xelorians.main.pickup;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.StringIds;
import com.talmevia.xelorians.main.interfaces.Navigable;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.extras.MessageBanner;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;

public final class CoinPickup extends LevelBase implements Navigable {
	/**
	 * Static and never cleared in reset, so the count carries across instances and across resets.
	 */
	private static float frameCounter = 0;
	/**
	 * Reported through getCurrentIndex; nothing in this class changes it.
	 */
	private int currentIndex = 5;
	private MessageBanner messageBanner;

	public CoinPickup() {
		super(0, new Blaster(0));

		spriteSize = new Point(16, 16);

		setInteractive(false);
		initLevel("coin", false);

		messageBanner = new MessageBanner("+1",
				MyGame.instance.getResources().getString(StringIds.COIN),
				MyGame.instance.fontTitleHighlight, 1f, false, "");
		messageBanner.dim();
		// startLevel gets 14 here, while the other pickups pass 1.
		startLevel(14);
	}

	@Override
	public int getCurrentIndex() {
		return currentIndex;
	}

	@Override
	public boolean isFinished() {
		// No cooldown: unlike the timed pickups, this never returns false.
		return true;
	}

	// Only every sixth call actually spawns
	@Override
	public Unit spawnEntityAt(float width, float height, Unit prototype) {
		// Calls one to five raise the counter to 1..5 and return null. The sixth raises it to 6,
		// resets it to 0 and spawns, so callers get null five times out of six.
		frameCounter++;
		if (frameCounter > 5) {
			frameCounter = 0;
			return super.spawnEntityAt(width, height, prototype);
		}

		return null;
	}

	@Override
	public void reset() {
		super.reset();
		playerShot = true;
		setActive(false);
		setLayer(2);
		setUniformScale(1f); // Scale Modifier
		setInteractive(false);
		active = false;
		setEnabled(true);
		setPathMode(0);
		disableRespawn();
		setCollidable(false);
		setFireDelay(1);
		setMoveSpeed(0);
		spawnTotal = 100000;
		setAccuracy(250);
		setMaxHealth(34400);
		setDefense(34400);
		offset.x = 0;
		offset.y = 0;
		position.x = 0;
		position.y = 0;
		frameCount = 3;
		applyDifficulty();
	}

	@Override
	public void onSpawn(Unit entity) {
		messageBanner.showNearPlayer();
		// Each coin adds one to waveProgress before updateDifficulty is called.
		StageManager.waveProgress++;
		StageManager.updateDifficulty();
	}

	@Override
	public void positionEntity(Unit entity) {
	}

	@Override
	public void positionEntityWith(Unit entity, Bullet bullet) {
	}
}
