/*
 * Slow-motion pickup with a 20-unit cooldown: spawnEntityAt stamps EffectManager.totalTime, and
 * isFinished is true once more than 20 whole units have passed. onSpawn shows a "5 sec" banner and
 * calls playSquash(0.5, 4.5, 0.2) on the EffectManager.
 */
package com.talmevia.xelorians.main.pickup;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.StringIds;
import com.talmevia.xelorians.main.interfaces.Navigable;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.extras.MessageBanner;
import com.talmevia.xelorians.main.projectile.Bullet;

public final class SlowMotionPickup extends LevelBase implements Navigable {
	private int currentIndex = 10;
	private float lastTime = 0;
	/**
	 * Twice the cooldown of the energy and shield pickups.
	 */
	private int cooldown = 20;
	private MessageBanner messageBanner;

	public SlowMotionPickup(int level) {
		super(level, new Blaster(level));

		spriteSize = new Point(32, 32);

		// Unlike Energy and Shield, this tunes the inherited particleConfig instead of using
		// reloadBar.
		particleConfig.setColor(0, 204, 255);
		particleConfig.setMotion(0, 0.7f, 0, 0.7f);
		particleConfig.size = 0.1f;
		particleConfig.layer = 0;
		setInteractive(false);
		initLevel("slowmotion", false);

		messageBanner = new MessageBanner(MyGame.instance.getResources()
				.getString(StringIds.SLOW_MOTION), "5 sec", MyGame.instance.fontTitle,
				2f, false, "");
		messageBanner.resetColor();

		startLevel(1);
	}

	@Override
	public int getCurrentIndex() {
		return currentIndex;
	}

	@Override
	public boolean isFinished() {
		// Both times are truncated to int: lastTime 5.5 and totalTime 25.9 give 25 - 5 = 20, which
		// is not above 20, so it stays false until totalTime reaches 26.
		return (int) EffectManager.totalTime
				- (int) lastTime > cooldown;
	}

	@Override
	public Unit spawnEntityAt(float width, float height, Unit origin) {
		lastTime = EffectManager.totalTime;
		return super.spawnEntityAt(width, height, origin);
	}

	@Override
	public void reset() {
		super.reset();
		playerShot = true;
		// With lastTime at 0, isFinished turns true once totalTime reaches 21.
		lastTime = 0;
		setActive(false);
		disableRespawn();
		setCollidable(true);
		setLayer(2);
		setUniformScale(1.0f); // Scale Modifier
		setInteractive(false);
		active = false;
		setEnabled(true);
		setPathMode(0);
		setFireDelay(1);
		setMoveSpeed(0);
		spawnTotal = 100000;
		// Accuracy is 400 by default, 550 at level 1 and 600 at level 2, higher than any other
		// pickup here.
		setAccuracy(400);
		if (getLevel() == 1) {
			setAccuracy(550);
		}
		if (getLevel() == 2) {
			setAccuracy(600);
		}
		// The only pickup here with a nonzero offset and position: offset.x is -30 and position.x
		// is 30.
		offset.x = -30;
		offset.y = 0;
		position.x = 30;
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
		// The cast throws ClassCastException if o() returns anything other than an EffectManager.
		EffectManager e = (EffectManager) MyGame.instance.o();
		e.playSquash(0.5f, 4.5f, 0.2f);
	}
}
