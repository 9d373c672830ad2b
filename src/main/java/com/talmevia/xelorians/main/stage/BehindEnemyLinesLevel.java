/*
 * Scripts one bonus level as a timeline. The constructor sets the assets, names, a sound and the
 * transition parameters. start() builds every enemy, mine and pickup once at the current
 * difficulty. setElapsedTime maps each whole second to a block that reconfigures those same
 * instances (paths, targets, spawn parameters, gun mounts) and hands them to addSprite. Second 21
 * brings in the boss with an EdgeSpawnInitializer end listener, and second 22 calls finishLevel;
 * start() must run first, because setElapsedTime uses the fields without null checks.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.boss.EpisodeOneBoss;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.world.enemies.asteroids.BigAsteroid;
import com.talmevia.xelorians.main.world.enemies.asteroids.SmallAsteroid;
import com.talmevia.xelorians.main.enemies.ship.Breaker;
import com.talmevia.xelorians.main.enemies.ship.Destroyer;
import com.talmevia.xelorians.main.enemies.ship.DestroyerLarge;
import com.talmevia.xelorians.main.enemies.ship.DestroyerVertical;
import com.talmevia.xelorians.main.enemies.ship.Falcon;
import com.talmevia.xelorians.main.enemies.ship.FalconExt;
import com.talmevia.xelorians.main.enemies.ship.FirestormLarge;
import com.talmevia.xelorians.main.enemies.ship.Gladiator;
import com.talmevia.xelorians.main.enemies.ship.Shuttle;
import com.talmevia.xelorians.main.enemies.ship.Turret;
import com.talmevia.xelorians.main.enemy.turret.PulseTurret;
import com.talmevia.xelorians.main.enemy.turret.SpiralTurret;
import com.talmevia.xelorians.main.enemy.turret.TurretRing;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.interfaces.LevelHost;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.level.PhysicsParams;
import com.talmevia.xelorians.main.mines.ACMine;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.mines.SunMine;
import com.talmevia.xelorians.main.pickup.BombPickup;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.weapons.pickup.ArcWeaponPickup;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;
import com.talmevia.xelorians.main.weapons.pickup.PlasmaGunPickup;
import com.talmevia.xelorians.main.weapons.pickup.RocketsPickup;
import com.talmevia.xelorians.main.weapons.pickup.StreamerPickup;
import com.talmevia.xelorians.main.weapons.pickup.VoltGunPickup;

public final class BehindEnemyLinesLevel extends Level {

	/**
	 * These fields stay null until start() assigns them, and several are reconfigured by more than
	 * one second of the timeline instead of being rebuilt.
	 */
	private LevelBase smallAst1;
	private LevelBase bigAst1;
	private EpisodeOneBoss boss;

	private BombPickup bombPickup;

	private Mine mine;
	private ACMine acMines;
	private SunMine sunMines;

	private RocketsPickup rocketsPickup;
	private VoltGunPickup voltGunPickup;
	private ArcWeaponPickup arcWeapon;
	private StreamerPickup streamerPickup;

	private DestroyerLarge destroyerLarge1;
	private Shuttle shuttle1;
	private Falcon falcon1;
	private AsteroidCrusherPickup asteroidCruher;

	private Destroyer destroyer;

	private PulseTurret pulseTurret1;
	private Gladiator gladiator1;
	private TurretRing turretRing1;
	private FalconExt falconExt1;
	private Breaker heavyEnemy;
	private SpiralTurret spiralTurret;
	private FirestormLarge firestormLarge;
	private Turret turret1;
	private DestroyerVertical destroyerVertical;

	private PlasmaGunPickup plasmaGunPickup;

	/**
	 * Passes two asset file names, a label and the title to Level, plays sound 4, and stores a
	 * PhysicsParams in the inherited transition field.
	 */
	public BehindEnemyLinesLevel(LevelHost gameActivity) {
		super(gameActivity, "test2.jpg", "test1.png", "Bonus 01",
				"Behind Enemy Lines");
		playSound(4);
		this.transition = new PhysicsParams(10, 45, 2, 45, 0.4f);
	}

	/**
	 * super.start() runs first; every field is then built from getCurrentDifficulty(), except the
	 * two asteroids, which take 0.
	 */
	@Override
	public final void start() {
		super.start();

		boss = new EpisodeOneBoss(getCurrentDifficulty());

		smallAst1 = new SmallAsteroid(0);
		bigAst1 = new BigAsteroid(0);
		shuttle1 = new Shuttle(getCurrentDifficulty());
		falcon1 = new Falcon(getCurrentDifficulty());
		destroyer = new Destroyer(getCurrentDifficulty());
		pulseTurret1 = new PulseTurret(getCurrentDifficulty());
		gladiator1 = new Gladiator(getCurrentDifficulty());
		turretRing1 = new TurretRing(getCurrentDifficulty());
		destroyerLarge1 = new DestroyerLarge(getCurrentDifficulty());

		falconExt1 = new FalconExt(getCurrentDifficulty());

		// heavyEnemy and firestormLarge hold this package's subclasses HeavyEnemy and
		// ShieldedEnemy, whose reset() overrides set fixed speed and health.
		heavyEnemy = new HeavyEnemy(this, getCurrentDifficulty());
		plasmaGunPickup = new PlasmaGunPickup(getCurrentDifficulty(), 10);
		destroyerVertical = new DestroyerVertical(getCurrentDifficulty());
		spiralTurret = new SpiralTurret(getCurrentDifficulty());

		bombPickup = new BombPickup(getCurrentDifficulty());

		mine = new Mine(getCurrentDifficulty());
		acMines = new ACMine(getCurrentDifficulty());
		sunMines = new SunMine(getCurrentDifficulty());

		rocketsPickup = new RocketsPickup(getCurrentDifficulty(), 5);
		voltGunPickup = new VoltGunPickup(getCurrentDifficulty(), 5);
		arcWeapon = new ArcWeaponPickup(getCurrentDifficulty(), 5);
		asteroidCruher = new AsteroidCrusherPickup(getCurrentDifficulty());
		streamerPickup = new StreamerPickup(getCurrentDifficulty(), 10);

		turret1 = new Turret(getCurrentDifficulty());
		firestormLarge = new ShieldedEnemy(this, getCurrentDifficulty());
	}

	/**
	 * super.setElapsedTime runs before the script. The int cast truncates toward zero, so 5.7f
	 * selects case 5, 0.9f matches no case, and any value from 23 up does nothing. Every call
	 * whose time truncates to a given second runs that second's block.
	 */
	@Override
	public final void setElapsedTime(final float elapsedTime) {
		super.setElapsedTime(elapsedTime);
		final boolean checkedOnce = this.checkedOnce;
		// Scripted level events, keyed by whole seconds elapsed.
		switch ((int) elapsedTime) {
		// Second 1 stores 80 in StageManager.waveProgress, then calls updateDifficulty and shows
		// the HUD level intro; the session music call runs only when MyGame.sfxEnabled is true.
		case 1:
			StageManager.waveProgress = 80;
			StageManager.updateDifficulty();

			if (MyGame.sfxEnabled) {
				this.session.getMusic().g();
			}

			MyGame.instance.gameHud.showLevelIntro(3, this);

			break;
		// Second 4 calls endWithCrash, and the enemy waves start at second 5.
		case 4:
			endWithCrash();
			break;

		// Second 5 sets normal speed and soundtrack 0 and gives spawn parameters to both
		// asteroids, the asteroid crusher pickup and the basic mine; of these, only bigAst1 is
		// passed to addSprite here.
		case 5:
			setNormalSpeed();
			setSoundTrack(0);
			smallAst1.setSpawnParams(85, 8, 0.05f);
			bigAst1.setSpawnParams(5, 1, 0.05f);
			this.addSprite(bigAst1);

			asteroidCruher.setSpawnParams(8, 1, 1);

			mine.setSpawnParams(50, 1, 4);

			break;
		// Second 6 sets spawn parameters for the sun mines and the rockets and streamer pickups,
		// then sends shuttle1 through path points 1 to 4 toward target position (-30, 30).
		case 6:

			sunMines.setSpawnParams(2, 1, 1);
			rocketsPickup.setSpawnParams(2, 1, 0.1f);
			streamerPickup.setSpawnParams(1, 1, 0.5f);

			setAudioLevels(0.7f, 0.8f);

			shuttle1.setPathMode(2);
			shuttle1.addPathPairs(1, 2, 3, 4);
			shuttle1.setTargetPos(-30, 30);
			shuttle1.setSpawnParams(100, 50, 0.05f);
			this.addSprite(shuttle1);

			break;
		// Second 7 repeats the shuttle setup for falcon1, calling setSpawnParamsWithFlag with the
		// flag false.
		case 7:
			setAudioLevels(0.6f, 0.8f);

			falcon1.setPathMode(2);
			falcon1.addPathPairs(1, 2, 3, 4);
			falcon1.setTargetPos(-30, 30);
			falcon1.setSpawnParamsWithFlag(100, 50, 0.05f, false);
			this.addSprite(falcon1);

			break;
		// Second 8 switches to slow speed, detaches the asteroid crusher, and launches falconExt1
		// and the destroyer.
		case 8:
			this.setSlowSpeed();

			falconExt1.setPathMode(2);
			falconExt1.addPathPair(39, 40);
			falconExt1.setTargetPos(-50, 50);
			falconExt1.setSpawnParamsWithFlag(20, 5, 0.05f, true);
			this.addSprite(falconExt1);

			setAudioLevels(1, 1);
			asteroidCruher.detachHandle();

			// clearAll runs before the nodes are appended, so the reused destroyer receives nodes
			// 1, 4, 3, 2 in that order.
			destroyer.clearAll();
			destroyer.addPathNode(1);
			destroyer.addPathNode(4);
			destroyer.addPathNode(3);
			destroyer.addPathNode(2);
			destroyer.setPathMode(2);
			destroyer.setSpawnParams(6, 3, 0.00001f);
			this.addSprite(destroyer);

			break;

		case 9:
			pulseTurret1.clearAll();
			pulseTurret1.addPathPairs(5, 6, 7, 8);
			pulseTurret1.setPathMode(2);
			pulseTurret1.setSpawnParams(1, 1, 0.3f);
			this.addSprite(pulseTurret1);

			break;

		// Second 10 changes the streamer pickup's third spawn value from 0.5f to 5 and launches
		// gladiator1 on points 31, 32, 37, 38.
		case 10:
			streamerPickup.setSpawnParams(2, 1, 5);

			gladiator1.clearAll();
			gladiator1.setPathMode(2);
			gladiator1.addPathPairs(31, 32, 37, 38);
			gladiator1.setSpawnParams(16, 8, 0.2f);
			this.addSprite(gladiator1);

			break;

		case 11:
			falcon1.setPathMode(2);
			falcon1.addPathPair(29, 30);
			falcon1.setSpawnParamsWithFlag(20, 20, 0.05f, false);
			this.addSprite(falcon1);

			// Unlike most spawners in this method, turretRing1 is detached, cleared and added to
			// the sprites before its path pair and spawn parameters are set.
			turretRing1.clearAll();
			turretRing1.detachHandle();
			this.addSprite(turretRing1);
			turretRing1.addPathPair(9, 10);
			turretRing1.setPathMode(2);
			turretRing1.setSpawnParams(2, 2, 0.05f);

			break;

		// Second 12 plays the effect manager burst and sends the HeavyEnemy on path mode 1, the
		// only use of that mode here, toward target position (-90, 90).
		case 12:
			falconExt1.setPathMode(2);
			falconExt1.addPathPair(27, 28);
			falconExt1.setSpawnParamsWithFlag(30, 5, 0.05f, true);
			this.addSprite(falconExt1);

			((EffectManager) MyGame.instance.o()).playBurst();
			heavyEnemy.clearAll();
			heavyEnemy.setPathMode(1);
			heavyEnemy.addPathPairs(1, 2, 3, 4);
			heavyEnemy.setTargetPos(-90, 90);
			heavyEnemy.setSpawnParams(6, 4, 0.8f);
			this.addSprite(heavyEnemy);

			break;

		// Second 13 detaches, clears and re-paths shuttle1 and falcon1, and moves pulseTurret1
		// onto points 9 and 10.
		case 13:
			shuttle1.detachHandle();
			shuttle1.clearAll();
			shuttle1.addPathPair(41, 42);
			shuttle1.setSpawnParams(30, 20, 0.4f);

			falcon1.detachHandle();
			falcon1.clearAll();
			this.addSprite(falcon1);
			falcon1.addPathPair(21, 22);
			falcon1.setSpawnParams(24, 4, 0.1f);

			pulseTurret1.clearAll();
			pulseTurret1.addPathPair(9, 10);
			pulseTurret1.setPathMode(2);
			pulseTurret1.setSpawnParams(2, 2, 0.3f);
			this.addSprite(pulseTurret1);
			break;

		// Second 14 places the spiral turret on path points 5 and 6.
		case 14:
			spiralTurret.clearAll();
			spiralTurret.setPathMode(2);
			spiralTurret.addPathPair(5, 6);
			spiralTurret.setSpawnParams(2, 2, 1);
			this.addSprite(spiralTurret);

			break;

		// Second 15 sets the plasma gun pickup's spawn parameters and sends in gladiator1 and the
		// ShieldedEnemy held in firestormLarge, which starts from path node 9.
		case 15:
			plasmaGunPickup.setSpawnParams(1, 1, 0.5f);

			gladiator1.clearAll();
			gladiator1.setPathMode(2);
			gladiator1.addPathPair(34, 34);
			gladiator1.setSpawnParams(16, 8, 0.2f);
			this.addSprite(gladiator1);

			firestormLarge.clearAll();
			firestormLarge.addPathNode(9);
			firestormLarge.setSpawnParams(1, 1, 1);
			this.addSprite(firestormLarge);

			break;

		case 16:

			streamerPickup.setSpawnParams(1, 1, 0.5f);

			// turret1 uses path mode 7 and is given four gun mounts (15, 16, 2, 4) instead of path
			// calls.
			turret1.clearAll();
			turret1.setPathMode(7);
			turret1.addGunMount(15);
			turret1.addGunMount(16);
			turret1.addGunMount(2);
			turret1.addGunMount(4);
			turret1.setSpawnParams(6, 3, 1);
			this.addSprite(turret1);
			break;

		// Second 17 launches falconExt1 along points 31 and 32 and configures destroyerVertical
		// with path mode 7 and five gun mounts.
		case 17:

			falconExt1.setPathMode(2);
			falconExt1.addPathPair(31, 32);
			falconExt1.setTargetPos(-50, 50);
			falconExt1.setSpawnParamsWithFlag(20, 5, 0.05f, true);
			this.addSprite(falconExt1);

			destroyerVertical.clearAll();
			destroyerVertical.setPathMode(7);
			destroyerVertical.addGunMount(1);
			destroyerVertical.addGunMount(2);
			destroyerVertical.addGunMount(3);
			destroyerVertical.addGunMount(4);
			destroyerVertical.addGunMount(5);
			destroyerVertical.setup(255, 5, 3, 1);

			break;

		// Second 18 gives gladiator1 path mode 8, secondary guns 3 and 4, and move speed 500.
		case 18:

			rocketsPickup.setSpawnParams(1, 1, 0.1f);

			gladiator1.clearAll();
			gladiator1.setPathMode(8);
			gladiator1.addSecondaryGun(3);
			gladiator1.addSecondaryGun(4);
			gladiator1.setMoveSpeed(500);
			gladiator1.setSpawnParams(10, 10, 0.2f);
			this.addSprite(gladiator1);

			break;

		// Second 19 sets the plasma gun pickup's third spawn value to 10, sets spawn parameters
		// for the AC mines and the basic mine, and sends falconExt1 across points 15 to 48 at move
		// speed 350.
		case 19:

			plasmaGunPickup.setSpawnParams(1, 1, 10);
			acMines.setSpawnParams(8, 1, 1);

			setAudioLevels(1, 1);

			mine.setSpawnParams(8, 1, 1);

			falconExt1.detachHandle();
			falconExt1.clearAll();
			falconExt1.addPathRange(15, 48);
			falconExt1.setMoveSpeed(350);
			falconExt1.setSpawnParamsWithFlag(104, 24, 0.1f, true);
			this.addSprite(falconExt1);

			break;

		// Second 20 repeats the shuttle1 and falcon1 setups from seconds 6 and 7.
		case 20:
			setAudioLevels(0.8f, 1);

			shuttle1.setPathMode(2);
			shuttle1.addPathPairs(1, 2, 3, 4);
			shuttle1.setTargetPos(-30, 30);
			shuttle1.setSpawnParams(100, 50, 0.05f);
			this.addSprite(shuttle1);

			falcon1.setPathMode(2);
			falcon1.addPathPairs(1, 2, 3, 4);
			falcon1.setTargetPos(-30, 30);
			falcon1.setSpawnParamsWithFlag(100, 50, 0.05f, false);
			this.addSprite(falcon1);

			break;
		// Second 21 detaches both asteroids and the basic mine, drops the second audio level to
		// 0.1f, hides the HUD and adds the boss.
		case 21:
			smallAst1.detachHandle();
			bigAst1.detachHandle();
			mine.detachHandle();

			setAudioLevels(1, 0.1f);

			MyGame.instance.gameHud.hide();

			boss.setPathMode(6);
			boss.addGunMount(3);
			// The boss's end listener is an EdgeSpawnInitializer that receives this level.
			boss.addEndListener(new EdgeSpawnInitializer(this));
			boss.setSpawnParams(1, 1, 1);
			this.addSprite(boss);

			break;
		// Second 22 ends the level through finishLevel, one second after the boss is added.
		case 22:
			finishLevel();
			break;
		}

	}

}
