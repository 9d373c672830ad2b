/*
 * Scripts a timed level by whole elapsed seconds. The constructor sets the background image, the
 * titles, an opening sound and the transition physics. start then builds every spawner field once.
 * setElapsedTime switches on the truncated second and, at fixed seconds from 1 to 68, reconfigures
 * those same objects and passes them to addSprite, calling finishLevel at 68. The fields are the
 * state the two methods share, so start must run before setElapsedTime reaches second 6, the first
 * case that uses a field.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.interfaces.LevelHost;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.level.PhysicsParams;
import com.talmevia.xelorians.main.boss.BossStage;
import com.talmevia.xelorians.main.enemies.ship.ShuttleSmall;
import com.talmevia.xelorians.main.enemies.ship.Shuttle;
import com.talmevia.xelorians.main.enemies.ship.Falcon;
import com.talmevia.xelorians.main.enemies.ship.FalconTier1;
import com.talmevia.xelorians.main.enemies.ship.FalconTier2;
import com.talmevia.xelorians.main.enemies.ship.FalconX;
import com.talmevia.xelorians.main.enemies.ship.Disc;
import com.talmevia.xelorians.main.enemies.ship.Destroyer;
import com.talmevia.xelorians.main.enemies.ship.DestroyerVertical;
import com.talmevia.xelorians.main.enemies.ship.Firestorm;
import com.talmevia.xelorians.main.enemies.ship.Leviathan;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.mines.ACMine;
import com.talmevia.xelorians.main.mines.SlowMine;
import com.talmevia.xelorians.main.weapons.pickup.RocketsPickup;
import com.talmevia.xelorians.main.weapons.pickup.VoltGunPickup;
import com.talmevia.xelorians.main.weapons.pickup.PlasmaGunPickup;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;
import com.talmevia.xelorians.main.enemy.turret.PulseTurret;
import com.talmevia.xelorians.main.enemy.turret.TurretRing;

public final class TimeMakerStage extends Level
{
	/**
	 * The three pickups are public, unlike the other spawners, and are never passed to addSprite
	 * here. They only get spawn parameters: rocketsPickup at second 25, sweepPattern at 20 and 50,
	 * burstPattern at 14 and 44.
	 */
	public RocketsPickup rocketsPickup;
	public VoltGunPickup sweepPattern;
	public PlasmaGunPickup burstPattern;
	private ShuttleSmall bulletPattern;
	private Shuttle spiralPattern, ringPattern;
	private Falcon waveShooter;
	private FalconTier1 swarmShooter;
	private FalconX turretShooter;
	private Disc homingShooter;
	private Mine meteorShower;
	private Destroyer laserShooter;
	private DestroyerVertical enemyWave;
	private AsteroidCrusherPickup shieldEffect;
	private PulseTurret pulseTurret;
	/**
	 * Declared as Leviathan but assigned a TimeMakerBoss in start, so the boss's own reset
	 * override is what runs on this object.
	 */
	private Leviathan chaseShooter;
	private TurretRing fragmentShooter;
	private Firestorm beamAttack;
	private SlowMine quakeEffect;
	private BossStage bombAttack;
	private ACMine lightningEffect;
	private FalconTier2 orbShooter;

	public TimeMakerStage(LevelHost host)
	{
		// Passes the background image file and the two title strings to Level; playSound(1) runs
		// during construction, before start.
		super(host, "stageAold.jpg", "Stage 2", "Time Maker");
		playSound(1);

		// Assigned after super(...), so it overwrites any value set during Level's constructor.
		transition = new PhysicsParams(15, 45, 1.1f, 85, 0.3f);
	}

	@Override
	public void start()
	{

		super.start();

		// getCurrentDifficulty() is read once for each spawner, while the pickups and shieldEffect
		// take fixed arguments; BossStage also receives this stage.
		bombAttack = new BossStage(getCurrentDifficulty(), this);
		bulletPattern = new ShuttleSmall(getCurrentDifficulty(), (byte) 0);
		spiralPattern = new Shuttle(getCurrentDifficulty());
		ringPattern = new Shuttle(getCurrentDifficulty());
		waveShooter = new Falcon(getCurrentDifficulty());
		swarmShooter = new FalconTier1(getCurrentDifficulty());
		orbShooter = new FalconTier2(getCurrentDifficulty());
		homingShooter = new Disc(getCurrentDifficulty());
		meteorShower = new Mine(getCurrentDifficulty());
		lightningEffect = new ACMine(getCurrentDifficulty());
		quakeEffect = new SlowMine(getCurrentDifficulty());
		beamAttack = new Firestorm(getCurrentDifficulty());
		turretShooter = new FalconX(getCurrentDifficulty());
		laserShooter = new Destroyer(getCurrentDifficulty());
		shieldEffect = new AsteroidCrusherPickup(0);
		enemyWave = new DestroyerVertical(getCurrentDifficulty());
		// TimeMakerBoss keeps a reference back to this stage.
		chaseShooter = new TimeMakerBoss(this, getCurrentDifficulty());
		pulseTurret = new PulseTurret(getCurrentDifficulty());
		rocketsPickup = new RocketsPickup(0, 8);
		sweepPattern = new VoltGunPickup(0, 8);
		burstPattern = new PlasmaGunPickup(0, 8);
		fragmentShooter = new TurretRing(getCurrentDifficulty());
	}

	/**
	 * Does nothing, not even the Level update, once checkedOnce or hasFailed is set.
	 */
	@Override
	public void setElapsedTime(float secondsElapsed)
	{
		if (checkedOnce || hasFailed)
			return;

		super.setElapsedTime(secondsElapsed);

		// Truncation picks the case, so anything from 6.0 to 6.99 maps to case 6, and that body
		// runs on every call landing in that second. Seconds with no label, such as 2 to 4 or 11,
		// change nothing.
		int time = (int) secondsElapsed;
		switch (time)
		{
			case 1:
				MyGame.instance.gameHud.showLevelIntro(4, this);
				break;
			// endWithCrash runs before the soundtrack is switched to 0.
			case 5:
				endWithCrash();
				setSoundTrack(0);
				break;
			case 6:
				// From here on a spawner is cleared, then given path pairs or nodes, a path mode
				// and spawn parameters, and usually passed to addSprite. The same object is
				// reconfigured at later seconds instead of being replaced.
				bulletPattern.clearAll();
				bulletPattern.setPathMode(9);
				bulletPattern.addSecondaryGuns(6, 7);
				addSprite(bulletPattern);

				// shieldEffect gets spawn parameters at seconds 6, 7, 44, 56 and 57 and is never
				// passed to addSprite.
				shieldEffect.setSpawnParams(2, 1, 1.5f);
				bulletPattern.setSpawnParams(36, 36, 0.1f);

				break;
			case 7:
				// quakeEffect is only given spawn parameters here; its handle is detached at 68.
				quakeEffect.setSpawnParams(25, 1, 10);

				bulletPattern.clearAll();
				bulletPattern.addPathPairs(1, 2, 3, 4);
				bulletPattern.addPathPairs(80, 81, 17, 18);
				addSprite(bulletPattern);
				shieldEffect.setSpawnParams(1, 1, 1.5f);
				bulletPattern.setPathMode(1);
				bulletPattern.setSpawnParams(60, 30, 0.1f);

				waveShooter.clearAll();
				waveShooter.addPathPair(2, 3);
				waveShooter.setTargetPos(-50, 50);
				waveShooter.setPathMode(1);
				waveShooter.setSpawnParams(16, 8, 0.1f);
				addSprite(waveShooter);
				break;
			case 8:
				spiralPattern.clearAll();
				spiralPattern.setTargetPos(-30, 30);
				spiralPattern.addPathPairs(41, 42, 43, 44);
				spiralPattern.setPathMode(2);
				spiralPattern.setSpawnParams(20, 8, 0.1f);
				addSprite(spiralPattern);

				break;
			case 9:
				waveShooter.clearAll();
				waveShooter.setTargetPos(-20, 20);
				waveShooter.addPathPairs(1, 2, 3, 4);
				waveShooter.setPathMode(1);
				waveShooter.setSpawnParams(16, 8, 0.1f);
				addSprite(waveShooter);

				break;
			// enemyWave is configured at 10, 16, 23 and 31, but its only addSprite call is at
			// second 58.
			case 10:
				enemyWave.clearAll();
				enemyWave.setPathMode(7);
				// Adds gun mounts 15 through 23, nine in all; later loops add 21 through 24 (four)
				// and 15 through 20 (six).
				for (int i = 15; i < 24; i++)
					enemyWave.addGunMount(i);
				enemyWave.setup(130f, 1, 1, 1f);

				// swarmShooter is set up at 10, 15, 16, 38 and 51 but passed to addSprite only at
				// 15.
				swarmShooter.clearAll();
				swarmShooter.addPathPair(31, 32);
				swarmShooter.setPathMode(2);
				swarmShooter.setSpawnParams(10, 4, 0.3f);
				break;
			case 12:
				recordRunOnce();

				// homingShooter is configured here and at 17 but is not added until second 20.
				homingShooter.clearAll();
				homingShooter.addPathPair(39, 40);
				homingShooter.setPathMode(2);
				homingShooter.setSpawnParams(20, 10, 0.1f);
				break;
			// beamAttack's handle is detached before it is cleared and rebuilt, as again at 27,
			// while 29 and 46 reconfigure it without detaching.
			case 14:
				burstPattern.setSpawnParams(1, 1, 1f);

				beamAttack.detachHandle();
				beamAttack.clearAll();
				beamAttack.setPathMode(8);
				beamAttack.addSecondaryGun(13);
				beamAttack.setSpawnParams(2, 2, 1f);
				addSprite(beamAttack);
				break;
			// meteorShower gets spawn parameters here and at 61, and its handle is detached at 62.
			case 15:
				meteorShower.setSpawnParams(2, 1, 5);
				swarmShooter.clearAll();
				swarmShooter.addPathPairs(17, 18, 19, 20);
				swarmShooter.setPathMode(2);
				swarmShooter.setSpawnParams(18, 6, 0.15f);
				addSprite(swarmShooter);
				break;
			case 16:
				swarmShooter.clearAll();
				swarmShooter.addPathPair(77, 78);
				swarmShooter.setPathMode(2);
				swarmShooter.setSpawnParams(20, 4, 0.2f);
				enemyWave.clearAll();
				enemyWave.setPathMode(7);
				for (int i = 21; i < 25; i++)
					enemyWave.addGunMount(i);
				enemyWave.setup(150f, 1, 1, 1f);
				break;
			case 17:
				bulletPattern.clearAll();
				bulletPattern.addPathPairs(1, 2, 3, 4);
				bulletPattern.setTargetPos(-30, 30);
				bulletPattern.setPathMode(1);
				bulletPattern.setSpawnParams(60, 30, 0.1f);

				homingShooter.clearAll();
				homingShooter.addPathPair(17, 18);
				homingShooter.addPathPair(43, 44);
				homingShooter.setSpawnParams(30, 5, 0.1f);
				break;
			// laserShooter is configured here but is first added at second 25.
			case 19:
				lightningEffect.setSpawnParams(3, 1, 2);
				addSprite(bulletPattern);

				laserShooter.clearAll();
				laserShooter.setPathMode(2);
				laserShooter.addPathPair(27, 28);
				laserShooter.setSpawnParams(6, 1, 0.1f);
				break;
			case 20:
				sweepPattern.setSpawnParams(1, 1, 1f);

				waveShooter.clearAll();
				waveShooter.addPathPair(2, 3);
				waveShooter.setTargetPos(-10, 10);
				waveShooter.setPathMode(2);
				waveShooter.setSpawnParams(20, 4, 0.1f);
				addSprite(waveShooter);
				addSprite(homingShooter);
				break;
			case 21:
				spiralPattern.clearAll();
				spiralPattern.addPathPairs(29, 30, 1, 4);
				spiralPattern.setPathMode(1);
				spiralPattern.setSpawnParams(30, 30, 0.1f);
				addSprite(spiralPattern);

				// turretShooter is configured here; its first addSprite call is at second 24.
				turretShooter.clearAll();
				turretShooter.addPathPair(35, 36);
				turretShooter.setSpawnParams(10, 4, 0.15f);
				break;
			case 22:
				waveShooter.clearAll();
				waveShooter.addPathNode(1);
				waveShooter.setTargetPos(0, 50);
				waveShooter.setPathMode(2);
				waveShooter.setSpawnParams(30, 10, 0.1f);
				addSprite(waveShooter);

				break;
			case 23:
				orbShooter.clearAll();
				orbShooter.addPathPair(4, 3);
				orbShooter.setPathMode(2);
				orbShooter.setSpawnParams(8, 8, 0.1f);
				addSprite(orbShooter);

				enemyWave.clearAll();
				enemyWave.setPathMode(7);
				for (int i = 21; i < 25; i++)
					enemyWave.addGunMount(i);
				// Here enemyWave takes setSpawnParams, where 10, 16 and 31 call setup instead.
				enemyWave.setSpawnParams(1, 1, 1f);
				break;
			case 24:
				turretShooter.clearAll();
				turretShooter.addPathPairs(80, 81, 78, 79);
				turretShooter.setPathMode(2);
				turretShooter.setSpawnParams(30, 4, 0.1f);
				addSprite(turretShooter);
				break;
			case 25:
				rocketsPickup.setSpawnParams(1, 1, 0.1f);

				laserShooter.clearAll();
				laserShooter.setPathMode(2);
				laserShooter.addPathPair(27, 28);
				laserShooter.setSpawnParams(4, 2, 0.1f);
				addSprite(laserShooter);
				break;
			case 26:
				laserShooter.clearAll();
				laserShooter.setPathMode(2);
				laserShooter.addPathPair(43, 44);
				laserShooter.setSpawnParams(2, 1, 0.1f);
				addSprite(laserShooter);
				break;
			// At 27 and 29 beamAttack uses setup with four values rather than setSpawnParams, and
			// at 46 spawnImmediate. Its target moves to (-200, 0) here and to (-50, 50) at 46.
			case 27:
				beamAttack.detachHandle();
				beamAttack.clearAll();
				beamAttack.setPathMode(8);
				beamAttack.addSecondaryGun(14);
				beamAttack.setTargetPos(-200, 0);
				beamAttack.setup(300f, 8, 2, 0.3f);
				addSprite(beamAttack);
				break;
			case 28:
				MyGame.instance.gameHud.hideTip();
				break;
			case 29:
				beamAttack.clearAll();
				beamAttack.setPathMode(8);
				beamAttack.addSecondaryGuns(1, 2);
				beamAttack.setup(230f, 4, 4, 0.3f);
				addSprite(beamAttack);
				break;
			// enemyWave gets setup(150, 2, 1, 1) where 16 used setup(150, 1, 1, 1). The
			// TimeMakerBoss is configured and added only here, with secondary guns 9 and 1.
			case 31:

				enemyWave.clearAll();
				enemyWave.setPathMode(7);
				for (int i = 21; i < 25; i++)
					enemyWave.addGunMount(i);
				enemyWave.setup(150f, 2, 1, 1f);

				chaseShooter.clearAll();
				chaseShooter.setPathMode(8);
				chaseShooter.addSecondaryGun(9);
				chaseShooter.addSecondaryGun(1);
				chaseShooter.setSpawnParams(14, 6, 0.2f);
				addSprite(chaseShooter);
				break;
			case 32:
				waveShooter.clearAll();
				waveShooter.addPathPair(25, 26);
				waveShooter.setPathMode(2);
				waveShooter.setSpawnParams(20, 4, 0.1f);

				spiralPattern.clearAll();
				spiralPattern.setTargetPos(-50, 0);
				spiralPattern.addPathPair(39, 40);
				spiralPattern.setPathMode(2);
				spiralPattern.setSpawnParams(40, 10, 0.2f);
				break;
			case 34:
				orbShooter.clearAll();
				orbShooter.addPathPair(45, 46);
				orbShooter.setPathMode(2);
				orbShooter.setSpawnParams(20, 4, 0.1f);
				break;
			case 38:
				swarmShooter.clearAll();
				swarmShooter.addPathPair(39, 40);
				swarmShooter.setPathMode(2);
				swarmShooter.setSpawnParams(20, 4, 0.1f);
				break;
			case 42:

				laserShooter.clearAll();
				laserShooter.addPathPair(25, 26);
				laserShooter.setPathMode(2);
				laserShooter.setSpawnParams(2, 2, 0.1f);
				addSprite(laserShooter);
				break;
			// burstPattern and shieldEffect get spawn parameters again, and turretShooter gets two
			// path pairs in two calls.
			case 44:
				burstPattern.setSpawnParams(1, 1, 1f);
				shieldEffect.setSpawnParams(1, 1, 0.1f);

				turretShooter.clearAll();
				turretShooter.addPathPair(25, 26);
				turretShooter.addPathPair(17, 18);
				turretShooter.setPathMode(2);
				turretShooter.setSpawnParams(48, 8, 0.1f);
				addSprite(turretShooter);
				break;
			case 45:
				turretShooter.clearAll();
				turretShooter.addPathPairs(27, 28, 1, 2);
				turretShooter.setPathMode(2);
				turretShooter.setSpawnParams(24, 12, 0.1f);
				break;
			case 46:
				MyGame.instance.gameHud.hideTip();

				beamAttack.clearAll();
				beamAttack.addPathPairs(1, 2, 3, 4);
				beamAttack.setTargetPos(-50, 50);
				// spawnImmediate takes the place of setSpawnParams, with 400, 10, 6 and 0.5; no
				// addSprite follows in this case.
				beamAttack.spawnImmediate(400f, 10, 6, 0.5f);
				break;
			case 50:
				// sweepPattern's handle is detached before it gets new spawn parameters.
				sweepPattern.detachHandle();
				sweepPattern.setSpawnParams(1, 1, 1f);

				spiralPattern.clearAll();
				spiralPattern.addPathPairs(1, 2, 3, 4);
				spiralPattern.setPathMode(2);
				spiralPattern.setSpawnParams(40, 30, 0.1f);
				addSprite(spiralPattern);
				break;
			case 51:
				swarmShooter.clearAll();
				swarmShooter.addPathPair(76, 77);
				swarmShooter.addPathPair(31, 32);
				swarmShooter.addPathPair(17, 18);
				swarmShooter.setPathMode(2);
				swarmShooter.setSpawnParams(32, 6, 0.1f);
				break;
			case 55:

				pulseTurret.clearAll();
				pulseTurret.setPathMode(2);
				// pulseTurret is configured and added only here, using addPathRange(58, 66)
				// instead of pairs.
				pulseTurret.addPathRange(58, 66);
				pulseTurret.setSpawnParams(8, 8, 0.1f);
				addSprite(pulseTurret);
				break;
			case 56:
				shieldEffect.setSpawnParams(1, 1, 0.1f);
				homingShooter.clearAll();
				homingShooter.addPathPairs(1, 2, 3, 4);
				homingShooter.setPathMode(2);
				homingShooter.setSpawnParams(48, 8, 0.1f);
				addSprite(homingShooter);

				break;
			case 57:
				shieldEffect.setSpawnParams(1, 1, 2f);
				turretShooter.clearAll();
				turretShooter.addPathPairs(25, 26, 27, 28);
				turretShooter.setPathMode(2);
				turretShooter.setSpawnParams(48, 8, 0.1f);
				break;
			case 58:
				enemyWave.clearAll();
				enemyWave.setPathMode(6);
				// Mode 6 here and at 63, where earlier enemyWave setups used mode 7; six mounts,
				// 15 through 20.
				for (int i = 15; i < 21; i++)
					enemyWave.addGunMount(i);
				enemyWave.setSpawnParams(5, 4, 1f);
				// turretShooter, reconfigured at 57 without being added, is added here together
				// with enemyWave.
				addSprite(turretShooter);
				addSprite(enemyWave);
				break;
			case 60:
				// scene.b is called with 0.8 here and with 1.0 at second 62.
				MyGame.instance.scene.b(0.8f);
				spiralPattern.clearAll();
				spiralPattern.addPathPair(2, 3);
				spiralPattern.setPathMode(2);
				spiralPattern.setSpawnParams(40, 10, 0.1f);
				addSprite(spiralPattern);

				break;
			case 61:
				lightningEffect.setSpawnParams(2, 1, 2);
				meteorShower.setSpawnParams(6, 2, 0.1f);

				turretShooter.clearAll();
				turretShooter.addPathPair(29, 30);
				turretShooter.setPathMode(2);
				turretShooter.setSpawnParams(48, 8, 0.1f);

				bulletPattern.clearAll();
				bulletPattern.setTargetPos(-20, 20);
				bulletPattern.addPathPair(1, 4);
				bulletPattern.setPathMode(1);
				bulletPattern.setSpawnParams(60, 30, 0.1f);

				addSprite(turretShooter);
				addSprite(bulletPattern);
				break;
			case 62:
				meteorShower.detachHandle();
				MyGame.instance.scene.b(1.0f);
				turretShooter.clearAll();
				turretShooter.addPathPair(2, 3);
				turretShooter.setTargetPos(-40, 40);
				turretShooter.setPathMode(2);
				turretShooter.setSpawnParams(48, 4, 0.1f);
				addSprite(turretShooter);
				break;
			// enemyWave gets only mounts 6 and 7, spiralPattern switches to setSpawnParamsWithFlag
			// with false, and fragmentShooter is configured and added only here.
			case 63:
				enemyWave.clearAll();
				enemyWave.setPathMode(6);
				enemyWave.addGunMount(6);
				enemyWave.addGunMount(7);
				enemyWave.setSpawnParams(2, 2, 0.1f);

				spiralPattern.clearAll();
				spiralPattern.addPathPair(2, 3);
				spiralPattern.setPathMode(2);
				spiralPattern.setSpawnParamsWithFlag(40, 10, 0.1f, false);

				fragmentShooter.clearAll();
				fragmentShooter.addPathPair(5, 6);
				fragmentShooter.setPathMode(2);
				fragmentShooter.setSpawnParams(4, 2, 0.2f);
				addSprite(fragmentShooter);
				break;
			case 64:
				laserShooter.clearAll();
				laserShooter.addPathNode(47);
				laserShooter.setSpawnParams(2, 1, 0.2f);
				spiralPattern.clearAll();
				spiralPattern.addPathPairs(1, 2, 3, 4);
				spiralPattern.setPathMode(2);
				spiralPattern.setSpawnParamsWithFlag(24, 8, 0.1f, false);
				break;
			case 67:
			{

				recordRunOnce();
				updateCloudLayer(0.3f);
				setAudioLevels(1.0f, 0.1f);
				MyGame.instance.gameHud.hideTip();

				bombAttack.setPathMode(6);
				bombAttack.addGunMount(3);
				// PositionResetter, added as an end listener, sets the segment's endY from
				// ShakingSprite's shake values when its onSpriteChanged is called. bombAttack is
				// the one spawner never cleared first.
				bombAttack.addEndListener(new PositionResetter(this));
				bombAttack.setSpawnParams(1, 1, 1f);
				addSprite(bombAttack);
			}
				break;
			// detachHandle runs on quakeEffect and spiralPattern before finishLevel; there is no
			// case past 68.
			case 68:
				quakeEffect.detachHandle();
				spiralPattern.detachHandle();
				finishLevel();
				break;
		}
	}

}
