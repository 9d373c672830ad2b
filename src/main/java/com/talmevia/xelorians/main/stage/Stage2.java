/*
 * Scripts the timed sequence of stage 2. start() builds one instance of each enemy, mine and
 * pickup, plus the boss, at the current difficulty. setElapsedTime then maps whole elapsed seconds
 * to a case that reconfigures those reused instances and passes some of them to addSprite. The
 * timeline runs: intro at second 1, endWithCrash at 3, waves from 4 to 29, recordRunOnce at 30,
 * the boss with a Stage2Entry listener at 31, and finishLevel at 32. The fields are state shared
 * by the two methods, so start() must run before the timeline reaches second 4.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.world.enemies.asteroids.SmallAsteroid;
import com.talmevia.xelorians.main.boss.BossShipEP2;
import com.talmevia.xelorians.main.enemies.ship.Destroyer;
import com.talmevia.xelorians.main.enemies.ship.DestroyerVertical;
import com.talmevia.xelorians.main.enemies.ship.Disc;
import com.talmevia.xelorians.main.enemies.ship.Falcon;
import com.talmevia.xelorians.main.enemies.ship.FalconExt;
import com.talmevia.xelorians.main.enemies.ship.FalconTier3;
import com.talmevia.xelorians.main.enemies.ship.FalconY;
import com.talmevia.xelorians.main.enemies.ship.Gladiator;
import com.talmevia.xelorians.main.enemies.ship.RbGunner;
import com.talmevia.xelorians.main.enemies.ship.RbShuttle;
import com.talmevia.xelorians.main.enemies.ship.RbSpider;
import com.talmevia.xelorians.main.enemy.turret.RedSpiralTurret;
import com.talmevia.xelorians.main.enemies.ship.Ringer;
import com.talmevia.xelorians.main.enemies.ship.Shuttle;
import com.talmevia.xelorians.main.enemies.ship.Turret;
import com.talmevia.xelorians.main.enemy.turret.FourWayTurret;
import com.talmevia.xelorians.main.enemy.turret.PulseTurret;
import com.talmevia.xelorians.main.mines.ACMine;
import com.talmevia.xelorians.main.mines.ImplosionMine;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.mines.SlowMine;
import com.talmevia.xelorians.main.mines.SunMine;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;
import com.talmevia.xelorians.main.weapons.pickup.PlasmaGunPickup;
import com.talmevia.xelorians.main.weapons.pickup.RocketsPickup;
import com.talmevia.xelorians.main.weapons.pickup.SidePlasmaPickupA;
import com.talmevia.xelorians.main.weapons.pickup.SidePlasmaPickupB;
import com.talmevia.xelorians.main.weapons.pickup.TripleBlasterPickup;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.level.PhysicsParams;
import com.talmevia.xelorians.main.interfaces.LevelHost;

public final class Stage2 extends Level
{
	/**
	 * Each field holds the single instance created in start(). A later case that calls clearAll
	 * and new setup on a field acts on the same object that earlier cases configured and may
	 * already have added.
	 */
	private BossShipEP2 bossShip;
	private SidePlasmaPickupA sidePlasmaA;
	private SidePlasmaPickupB sidePlasmaB;
	private PlasmaGunPickup plasmaGun;
	private AsteroidCrusherPickup asteroidCrusher;
	private RocketsPickup rockets;
	private TripleBlasterPickup tripleBlaster;

	private SmallAsteroid smallAsteroid;

	private RbShuttle shuttleRb;
	private Shuttle shuttle;
	private Falcon falcon;
	private FalconExt falconExt;
	private FalconY falconY;
	private DestroyerVertical destroyerVertical;
	private Disc disc;
	private RbGunner gunnerRb;
	private Ringer ringer;
	private Gladiator gladiator;
	private Destroyer destroyer;
	private RbSpider spiderRb;
	/**
	 * Second RbGunner instance, separate from gunnerRb. Its setup at second 10 and gunnerRb's
	 * setup at 13 and 28 touch different objects.
	 */
	private RbGunner gunnerB;

	private RedSpiralTurret spiralTurret;
	private FourWayTurret fourWayTurret;
	private Mine mine;
	private SunMine sunMine;
	private ACMine acMine;
	private SlowMine slowMine;
	private ImplosionMine implosionMine;
	private PulseTurret pulseTurret;
	/**
	 * Second PulseTurret instance, separate from pulseTurret. It is configured and added at second
	 * 22.
	 */
	private PulseTurret turretPod;
	private Turret turret;
	private FalconTier3 falconTier3;

	public Stage2(final LevelHost levelHost)
	{
		super(levelHost, "S1.png", "Stage 2", "THEIR WORLD, OUR RULES");

		// Uses the same five PhysicsParams values as Stage3.
		transition = new PhysicsParams(10, 45, 0.7f, 45, 0.4f);
	}

	@Override
	public final void start()
	{
		// Base setup finishes before getCurrentDifficulty() is read by every constructor below.
		super.start();

		// A new instance is created on every start(), so configuration left by an earlier play of
		// the stage is not carried into the new objects.
		bossShip = new BossShipEP2(getCurrentDifficulty());
		sidePlasmaA = new SidePlasmaPickupA(getCurrentDifficulty());
		sidePlasmaB = new SidePlasmaPickupB(getCurrentDifficulty(), 10);
		gunnerB = new RbGunner(getCurrentDifficulty());
		shuttleRb = new RbShuttle(getCurrentDifficulty(), 10);
		shuttle = new Shuttle(getCurrentDifficulty());
		falcon = new Falcon(getCurrentDifficulty());
		falconTier3 = new FalconTier3(getCurrentDifficulty());
		falconExt = new FalconExt(getCurrentDifficulty());
		falconY = new FalconY(getCurrentDifficulty());
		destroyerVertical = new DestroyerVertical(getCurrentDifficulty());
		disc = new Disc(getCurrentDifficulty());
		gunnerRb = new RbGunner(getCurrentDifficulty());
		ringer = new Ringer(getCurrentDifficulty());
		gladiator = new Gladiator(getCurrentDifficulty());
		spiderRb = new RbSpider(getCurrentDifficulty());
		destroyer = new Destroyer(getCurrentDifficulty());
		spiralTurret = new RedSpiralTurret(getCurrentDifficulty());
		fourWayTurret = new FourWayTurret(getCurrentDifficulty());
		pulseTurret = new PulseTurret(getCurrentDifficulty());
		turretPod = new PulseTurret(getCurrentDifficulty());
		turret = new Turret(getCurrentDifficulty());
		sidePlasmaA = new SidePlasmaPickupA(getCurrentDifficulty());
		sidePlasmaB = new SidePlasmaPickupB(getCurrentDifficulty(), 10);
		plasmaGun = new PlasmaGunPickup(getCurrentDifficulty(), 10);
		asteroidCrusher = new AsteroidCrusherPickup(getCurrentDifficulty());
		rockets = new RocketsPickup(getCurrentDifficulty(), 5);
		tripleBlaster = new TripleBlasterPickup(getCurrentDifficulty(), 10);
		implosionMine = new ImplosionMine(getCurrentDifficulty());
		mine = new Mine(getCurrentDifficulty());
		sunMine = new SunMine(getCurrentDifficulty());
		acMine = new ACMine(getCurrentDifficulty());
		slowMine = new SlowMine(getCurrentDifficulty());
		smallAsteroid = new SmallAsteroid(getCurrentDifficulty());
	}

	@Override
	public final void setElapsedTime(float seconds)
	{
		// Base handling runs before this second's script.
		super.setElapsedTime(seconds);
		// The cast truncates toward zero, so any value from 4.0 to 4.999 selects case 4. Every
		// call in that range runs case 4 again. Floors 0, 2 and anything above 32 match no case.
		int floor = (int) seconds;

		boolean monitor = checkedOnce;

		switch (floor)
		{
			case 1:
			{
				if (MyGame.sfxEnabled) session.getMusic().h();
				MyGame.instance.gameHud.showLevelIntro(2, this);
				break;
			}
			// The crash call comes at second 3, before any wave is configured. Stage3 makes the
			// same call at second 4.
			case 3:
			{
				endWithCrash();
				break;
			}
			// First wave. slowMine and smallAsteroid are detached before smallAsteroid gets new
			// spawn params. shuttleRb gets path mode 7 and nine gun mounts, then goes to
			// addSprite.
			case 4:
			{
				slowMine.detachHandle();

				sunMine.setSpawnParams(2, 1, 1);
				asteroidCrusher.setSpawnParams(1, 1, 1);
				sidePlasmaA.setSpawnParams(3, 1, 5);

				smallAsteroid.detachHandle();
				smallAsteroid.setSpawnParams(100000, 2, 0.8f);

				shuttleRb.clearAll();
				shuttleRb.setPathMode(7);
				shuttleRb.addGunMount(1);
				shuttleRb.addGunMount(2);
				shuttleRb.addGunMount(3);
				shuttleRb.addGunMount(4);
				shuttleRb.addGunMount(17);
				shuttleRb.addGunMount(18);
				shuttleRb.addGunMount(19);
				shuttleRb.addGunMount(20);
				shuttleRb.addGunMount(5);
				shuttleRb.setSpawnParamsWithFlag(90, 40, 0.1f, false);
				addSprite(shuttleRb);
				break;
			}
			// shuttle is configured and added, and shuttleRb is passed to addSprite again, after
			// the call at second 4.
			case 5:
			{
				slowMine.setSpawnParams(100, 1, 5);
				mine.setSpawnParams(3, 1, 5);

				shuttle.clearAll();
				shuttle.setPathMode(7);
				shuttle.addGunMount(6);
				shuttle.addGunMount(7);
				shuttle.setSpawnParamsWithFlag(40, 20, 0.1f, false);
				addSprite(shuttle);
				addSprite(shuttleRb);
				break;
			}

			// shuttleRb, the same instance added at 4 and 5, gets a new set of six mounts with no
			// addSprite here. spiralTurret is set up through setup() and is not added in this
			// case.
			case 6:
			{
				plasmaGun.setSpawnParams(1, 1, 1);

				spiralTurret.clearAll();
				spiralTurret.setPathMode(2);
				spiralTurret.addPathPair(41, 42);
				spiralTurret.setup(150, 2, 2, 1);

				shuttleRb.clearAll();
				shuttleRb.setPathMode(7);
				shuttleRb.addGunMount(15);
				shuttleRb.addGunMount(16);
				shuttleRb.addGunMount(23);
				shuttleRb.addGunMount(24);
				shuttleRb.addGunMount(2);
				shuttleRb.addGunMount(4);
				shuttleRb.setSpawnParamsWithFlag(80, 20, 0.1f, false);
				break;
			}
			case 7:
			{
				mine.detachHandle();
				mine.setSpawnParams(2, 1, 2);
				
				
				// detachHandle() comes before clearAll() here. The same order recurs for
				// shuttleRb at 18 and falcon at 20.
				falconY.detachHandle();
				falconY.clearAll();
				falconY.setPathMode(7);
				falconY.addGunMount(2);
				falconY.addGunMount(3);
				falconY.addGunMount(4);
				falconY.setSpawnParamsWithFlag(20, 20, 0.2f, false);
				addSprite(falconY);
				break;

			}
			// falcon gets secondary guns 7 and 8 but is not added. At second 9 it is detached, and
			// later cases set it up again.
			case 8:
			{
				rockets.setSpawnParams(2, 1, 11);

				falcon.clearAll();
				falcon.setPathMode(9);
				falcon.addSecondaryGuns(7, 8);
				falcon.setSpawnParams(200000, 4, 0.3f);
				break;
			}
			// falconExt and falconTier3 are each cleared, routed and added. shuttle is
			// reconfigured with mounts 2, 3 and 4 and no further addSprite.
			case 9:
			{
				falcon.detachHandle();

				falconExt.clearAll();
				falconExt.setPathMode(9);
				falconExt.addSecondaryGuns(13, 14);
				falconExt.setSpawnParams(20, 10, 0.2f);
				addSprite(falconExt);

				falconTier3.clearAll();
				falconTier3.setPathMode(2);
				falconTier3.addPathPair(17, 18);
				falconTier3.setSpawnParams(5, 5, 0.2f);
				addSprite(falconTier3);

				shuttle.clearAll();
				shuttle.setPathMode(7);
				shuttle.addGunMount(2);
				shuttle.addGunMount(3);
				shuttle.addGunMount(4);
				shuttle.setSpawnParams(5, 5, 0.2f);
				break;
			}
			// mine gets the same detach and (2, 1, 2) spawn params as at second 7. gunnerB takes
			// target position (-20, 20) before its path pairs and mode.
			case 10:
			{
				tripleBlaster.setSpawnParams(1, 1, 1);
				
				mine.detachHandle();
				mine.setSpawnParams(2, 1, 2);

				gunnerB.clearAll();
				gunnerB.setTargetPos(-20, 20);
				gunnerB.addPathPairs(1, 2, 3, 4);
				gunnerB.setPathMode(1);
				gunnerB.setSpawnParams(8, 4, 0.3f);
				addSprite(gunnerB);
				break;
			}
			// spiderRb enters with a single mount, 3. destroyerVertical gets mounts 15 through 23
			// in order before setup().
			case 11:
			{
				shuttleRb.clearAll();
				shuttleRb.addPathPair(37, 38);
				// 40 - 10 and 35 - 10 pass 30 and 25.
				shuttleRb.setup(400, 40 - 10, 35 - 10, 0.1f);

				spiderRb.clearAll();
				spiderRb.setPathMode(6);
				spiderRb.addGunMount(3);
				spiderRb.setSpawnParams(1, 1, 1);
				addSprite(spiderRb);

				destroyerVertical.clearAll();
				destroyerVertical.setPathMode(7);
				destroyerVertical.addGunMount(15);
				destroyerVertical.addGunMount(16);
				destroyerVertical.addGunMount(17);
				destroyerVertical.addGunMount(18);
				destroyerVertical.addGunMount(19);
				destroyerVertical.addGunMount(20);
				destroyerVertical.addGunMount(21);
				destroyerVertical.addGunMount(22);
				destroyerVertical.addGunMount(23);
				destroyerVertical.setup(130, 2, 1, 1);
				break;
			}
			// disc receives the same pair (17, 18) and spawn params (15, 3, 0.2) that case 18
			// repeats. spiderRb is added again, with mount 2.
			case 12:
			{
				disc.clearAll();
				disc.addPathPair(17, 18);
				disc.setSpawnParams(15, 3, 0.2f);

				shuttle.clearAll();
				shuttle.setPathMode(7);
				shuttle.addGunMount(2);
				shuttle.addGunMount(6);
				shuttle.addGunMount(7);
				shuttle.setSpawnParams(10, 10, 0.3f);

				spiderRb.clearAll();
				spiderRb.setPathMode(6);
				spiderRb.addGunMount(2);
				spiderRb.setSpawnParams(1, 1, 1);
				addSprite(spiderRb);

				break;
			}
			case 13:
			{
				gunnerRb.clearAll();
				gunnerRb.setPathMode(1);
				gunnerRb.addPathPair(2, 3);
				gunnerRb.setSpawnParams(3, 1, 0.3f);
				break;
			}
			// falconY, ringer and disc are each configured first and then added together at the
			// end of the case.
			case 14:
			{
				asteroidCrusher.setSpawnParams(2, 1, 0.3f);
				falconY.clearAll();
				falconY.setPathMode(1);
				falconY.setTargetPos(-40, 40);
				falconY.addPathPair(17, 23);
				falconY.setSpawnParams(12, 1, 0.1f);

				ringer.clearAll();
				ringer.setPathMode(2);
				ringer.addPathPairs(1, 2, 3, 4);
				ringer.setSpawnParams(4, 1, 0.1f);

				disc.clearAll();
				disc.addPathPair(31, 32);
				disc.setSpawnParams(8, 2, 0.1f);

				addSprite(falconY);
				addSprite(ringer);
				addSprite(disc);
				break;
			}
			// falconY is started through spawnImmediate rather than setSpawnParams and is not
			// passed to addSprite here. spiderRb returns with mount 4.
			case 15:
			{
				falconY.clearAll();
				falconY.addPathPairs(37, 38, 39, 40);
				falconY.spawnImmediate(300, 30000000, 25, 0.1f);

				spiderRb.clearAll();
				spiderRb.setPathMode(6);
				spiderRb.addGunMount(4);
				spiderRb.setSpawnParams(4, 1, 1);
				addSprite(spiderRb);
				break;
			}
			// shuttleRb is detached before it is cleared and set up again. Its setup arguments
			// evaluate to 20 and 8, from 30 - 10 and 18 - 10. gladiator enters on a single path
			// node, 19.
			case 16:
			{
				asteroidCrusher.setSpawnParams(1, 1, 1);
				implosionMine.detachHandle();
				mine.detachHandle();
				mine.setSpawnParams(2, 1, 2);
				plasmaGun.setSpawnParams(1, 1, 0.1f);
				shuttleRb.detachHandle();

				gladiator.clearAll();
				gladiator.addPathNode(19);
				gladiator.setSpawnParams(3, 1, 0.5f);

				shuttleRb.clearAll();
				shuttleRb.addPathPair(27, 28);
				shuttleRb.setup(300, 30 - 10, 18 - 10, 0.1f);

				addSprite(gladiator);
				addSprite(shuttleRb);

				break;
			}
			// sunMine is detached before its spawn params change. falconY is reconfigured with no
			// addSprite here, while gladiator moves to node 17 and is added again.
			case 17:
			{
				spiderRb.clearAll();
				spiderRb.setPathMode(6);
				spiderRb.addGunMount(4);
				spiderRb.setSpawnParams(1, 1, 1);
				addSprite(spiderRb);

				sunMine.detachHandle();
				sunMine.setSpawnParams(2, 1, 2);

				falconY.clearAll();
				falconY.setPathMode(1);
				falconY.addPathPair(31, 32);
				falconY.setSpawnParams(46, 2, 0.1f);

				gladiator.clearAll();
				gladiator.addPathNode(17);
				gladiator.setSpawnParams(6, 1, 0.1f);

				addSprite(gladiator);
				break;
			}
			case 18:
			{
				disc.clearAll();
				disc.addPathPair(17, 18);
				disc.setSpawnParams(15, 3, 0.2f);

				shuttleRb.detachHandle();
				shuttleRb.clearAll();
				shuttleRb.addPathPair(29, 28);
				// 30 + 20 and 18 - 6 pass 50 and 12.
				shuttleRb.spawnImmediate(300, 30 + 20, 18 - 6, 0.1f);
				break;
			}
			// falconY is detached. spiderRb takes four mounts with spawn params (8, 4, 1) and is
			// added.
			case 19:
			{
				falconY.detachHandle();
				sidePlasmaB.setSpawnParams(1, 1, 0.1f);

				spiderRb.clearAll();
				spiderRb.setPathMode(6);
				spiderRb.addGunMount(16);
				spiderRb.addGunMount(22);
				spiderRb.addGunMount(18);
				spiderRb.addGunMount(24);
				spiderRb.setSpawnParams(8, 4, 1);
				addSprite(spiderRb);
				break;
			}
			// falcon is detached and rebuilt on path mode 2. shuttleRb is detached without being
			// reconfigured, and destroyer enters on nodes 21 and 22.
			case 20:
			{
				falcon.detachHandle();
				falcon.clearAll();
				falcon.setPathMode(2);
				falcon.addPathPair(47, 25);
				falcon.setSpawnParams(200000, 8, 0.2f);

				acMine.setSpawnParams(1, 1, 0.1f);
				sunMine.setSpawnParams(1, 1, 1);
				shuttleRb.detachHandle();

				destroyer.clearAll();
				destroyer.setPathMode(2);
				destroyer.addPathNode(21);
				destroyer.addPathNode(22);
				destroyer.setSpawnParams(2, 2, 3);

				addSprite(destroyer);
				break;
			}
			// The falcon configured at second 20 is detached here. spiralTurret reaches addSprite
			// for the first time.
			case 21:
			{
				gladiator.clearAll();
				gladiator.addPathPair(39, 40);
				gladiator.setSpawnParams(3, 1, 0.5f);

				falcon.detachHandle();

				spiralTurret.clearAll();
				spiralTurret.setPathMode(2);
				spiralTurret.addPathPairs(1, 2, 3, 4);
				spiralTurret.setup(150, 4, 4, 0.1f);

				addSprite(spiralTurret);
				addSprite(gladiator);
				break;
			}
			// turretPod is set up and added. falcon gets target (0, 0) and path mode 1 but is not
			// added in this case.
			case 22:
			{
				sidePlasmaB.setSpawnParams(1, 1, 0.1f);
				mine.setSpawnParams(3, 1, 1);

				turretPod.clearAll();
				turretPod.addPathPair(9, 10);
				turretPod.setPathMode(2);
				turretPod.setSpawnParams(2, 2, 0.3f);
				addSprite(turretPod);

				falcon.clearAll();
				falcon.setTargetPos(0, 0);
				falcon.addPathPair(17, 27);
				falcon.setPathMode(1);
				falcon.setSpawnParams(16, 8, 0.1f);
				asteroidCrusher.setSpawnParams(1, 1, 0.1f);
				break;
			}
			// sidePlasmaA gets the same (3, 1, 5) params it was given at second 4.
			case 23:
			{
				sidePlasmaA.setSpawnParams(3, 1, 5);

				gladiator.clearAll();
				gladiator.addPathPair(31, 32);
				gladiator.setSpawnParams(6, 4, 0.5f);

				falconY.clearAll();
				falconY.setPathMode(1);
				falconY.addPathPair(43, 4);
				falconY.setSpawnParamsWithFlag(36, 12, 0.1f, false);
				break;
			}
			case 24:
			{
				shuttleRb.clearAll();
				shuttleRb.addPathNode(4);
				// 30 + 18 and 18 - 6 pass 48 and 12.
				shuttleRb.spawnImmediate(200, 30 + 18, 18 - 6, 0.1f);

				break;
			}
			// spiralTurret is added again with pair (2, 1). It uses the same setup values, (150,
			// 4, 2, 1), that case 28 applies.
			case 25:
			{
				mine.setSpawnParams(4, 2, 0.1f);
				asteroidCrusher.setSpawnParams(1, 1, 0.1f);

				falcon.clearAll();
				falcon.addPathPair(80, 81);
				falcon.setPathMode(1);
				falcon.setSpawnParams(16, 2, 0.1f);

				spiralTurret.clearAll();
				spiralTurret.setPathMode(2);
				spiralTurret.addPathPair(2, 1);
				spiralTurret.setup(150, 4, 2, 1);

				addSprite(spiralTurret);
				break;
			}
			// turret gets mounts 1 to 4 in the order 2, 1, 4, 3 before it is added.
			case 26:
			{
				acMine.setSpawnParams(1, 1, 0.1f);

				turret.clearAll();
				turret.setPathMode(7);
				turret.addGunMount(2);
				turret.addGunMount(1);
				turret.addGunMount(4);
				turret.addGunMount(3);
				turret.setSpawnParams(4, 2, 1.0f);

				addSprite(turret);
				break;
			}
			case 27:
			{
				shuttleRb.detachHandle();
				falconY.clearAll();
				falconY.setPathMode(1);
				falconY.addPathNode(31);
				falconY.setSpawnParams(18, 6, 0.2f);
				addSprite(falconY);
				// falls through into case 28
			}
			// This case runs at second 28 and also straight after case 27. So during both seconds,
			// every call sets up spiralTurret again and passes it to addSprite.
			case 28:
			{
				asteroidCrusher.setSpawnParams(1, 1, 0.1f);

				gunnerRb.clearAll();
				gunnerRb.setPathMode(2);
				gunnerRb.addPathPairs(2, 3, 1, 4);
				gunnerRb.setSpawnParams(2, 2, 0.2f);

				spiralTurret.clearAll();
				spiralTurret.setPathMode(2);
				spiralTurret.addPathPair(2, 4);
				spiralTurret.setup(150, 4, 2, 1);

				addSprite(spiralTurret);
				break;
			}
			// falcon and falconTier3 get the same pair, target and flagged spawn settings, and are
			// added together.
			case 29:
			{
				implosionMine.setSpawnParams(1, 1, 1);
				tripleBlaster.setSpawnParams(1, 1, 1);
				
				falcon.clearAll();
				falcon.addPathPair(1, 4);
				falcon.setTargetPos(-50, 50);
				falcon.setSpawnParamsWithFlag(50, 15, 0.1f, false);

				falconTier3.clearAll();
				falconTier3.addPathPair(1, 4);
				falconTier3.setTargetPos(-50, 50);
				falconTier3.setSpawnParamsWithFlag(50, 15, 0.1f, false);

				addSprite(falcon);
				addSprite(falconTier3);

				break;
			}
			case 30:
			{
				recordRunOnce();
				break;
			}
			// Boss phase. slowMine and smallAsteroid are detached, the cloud layer is set to 0.4,
			// the audio levels to 1.0 and 0.1, and the HUD is hidden. The Stage2Entry listener is
			// attached before setSpawnParams and addSprite, so it is on bossShip before the boss
			// is added.
			case 31:
			{
				slowMine.detachHandle();
				smallAsteroid.detachHandle();

				updateCloudLayer(0.4f);

				Level.setAudioLevels(1.0f, 0.1f);
				MyGame.instance.gameHud.hide();

				bossShip.setPathMode(6);
				bossShip.addGunMount(3);

				bossShip.addEndListener(new Stage2Entry(this));
				bossShip.setSpawnParams(1, 1, 1);
				addSprite(bossShip);
				break;
			}
			// Nothing in this switch waits on the boss: finishLevel is called as soon as the floor
			// reaches 32.
			case 32:
			{
				finishLevel();
				break;
			}
		}
	}
}
