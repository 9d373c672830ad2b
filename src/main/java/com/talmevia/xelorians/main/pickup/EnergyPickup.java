/*
 * Energy pickup whose level picks a repair multiplier. onSpawn shows a banner and repairs the
 * player ship by that multiplier times its attack power. spawnEntityAt stamps
 * EffectManager.totalTime, and isFinished is true only once more than 10 whole time units have
 * passed since that stamp.
 */
package com.talmevia.xelorians.main.pickup;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.StringIds;
import com.talmevia.xelorians.main.interfaces.Navigable;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.extras.MessageBanner;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;

public final class EnergyPickup extends LevelBase implements Navigable {
	private int currentIndex = 10;
	private float lastTime = 0;
	private int cooldown = 10;
	private MessageBanner messageBanner;

	final float multiplier;

	public EnergyPickup(int pLvl) {
		super(pLvl, new Blaster(pLvl));

		spriteSize = new Point(32, 32);
		// particleConfig is replaced with the engine controller's reloadBar rather than tuned
		// here; ShieldPickup reads the same field.
		particleConfig = MyGame.instance.engineController.reloadBar;

		setInteractive(false);
		// Level 1 gives 0.80, level 2 gives 0.50 and any other level gives 1.0. The banner shows
		// "+" plus the float, for example "+50.0" at level 2.
		switch (pLvl) {
			case 1:
				multiplier = 0.80f;
				break;
			case 2:
				multiplier = 0.50f;
				break;
			default:
				multiplier = 1f;
		}

		initLevel("energy", false);

		messageBanner = new MessageBanner(MyGame.instance.getResources()
				.getString(StringIds.ENERGY), "+" + (multiplier * 100),
				MyGame.instance.fontTitle, 2f, false, "");

		startLevel(1);
	}

	@Override
	public int getCurrentIndex() {
		return currentIndex;
	}

	@Override
	public boolean isFinished() {
		// Both times are cast to int first: lastTime 3.9 and totalTime 14.2 give 14 - 3 = 11 > 10,
		// so true; a gap of exactly 10 gives false.
		return (int) EffectManager.totalTime
				- (int) lastTime > cooldown;
	}

	@Override
	public Unit spawnEntityAt(float width, float height, Unit origin) {
		// The stamp is taken before delegating, so the cooldown starts whatever the base call
		// returns.
		lastTime = EffectManager.totalTime;
		return super.spawnEntityAt(width, height, origin);
	}

	@Override
	public void reset() {
		super.reset();
		playerShot = true;
		// With lastTime at 0, isFinished turns true once totalTime reaches 11.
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
		// Accuracy is 200 by default, 250 at level 1 and 300 at level 2.
		setAccuracy(200);
		if (getLevel() == 1) {
			setAccuracy(250);
		}
		if (getLevel() == 2) {
			setAccuracy(300);
		}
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
		// The repair is multiplier times attack power; for example, level 1 with attack power 100
		// repairs 80.
		StageManager.playerShip
				.getStats()
				.repair(
						multiplier
								* StageManager.playerShip.getStats()
										.getAttackPower());
	}
}
