/*
 * Shield pickup with the same level multiplier and 10-unit cooldown scheme as EnergyPickup.
 * onSpawn recharges the player ship's shield by the multiplier times its max shield. spawnEntityAt
 * stamps the time that isFinished measures from.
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

public final class ShieldPickup extends LevelBase implements Navigable {
	private int currentIndex = 6;
	private float lastTime = 0;
	private int cooldown = 10;
	private MessageBanner messageBanner;

	private final float multiplier;

	public ShieldPickup(int pLvl) {
		super(pLvl, new Blaster(pLvl));

		spriteSize = new Point(32, 32);
		// Shares the engine controller's reloadBar particle setup with EnergyPickup.
		particleConfig = MyGame.instance.engineController.reloadBar;

		// Level 1 gives 0.80, level 2 gives 0.60 and any other level gives 1.0; at level 1 the
		// banner shows "+80.0".
		switch (pLvl) {
			case 1:
				multiplier = 0.80f;
				break;
			case 2:
				multiplier = 0.60f;
				break;
			default:
				multiplier = 1f;
		}

		setInteractive(false);
		initLevel("shield", false);

		messageBanner = new MessageBanner(MyGame.instance.getResources()
				.getString(StringIds.SHIELD), "+" + multiplier * 100,
				MyGame.instance.fontTitle, 2f, false, "");

		startLevel(1);
	}

	@Override
	public int getCurrentIndex() {
		return currentIndex;
	}

	@Override
	public boolean isFinished() {
		// Same int-truncated check as EnergyPickup: true only when the whole-unit gap is more than
		// 10.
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
		// Resetting lastTime to 0 makes isFinished true once totalTime reaches 11.
		lastTime = 0;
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
		// The recharge is multiplier times max shield; for example, level 2 with max shield 500
		// recharges 300.
		StageManager.playerShip
				.getStats()
				.rechargeShield(
						multiplier
								* StageManager.playerShip.getStats()
										.getMaxShield());
	}
}
