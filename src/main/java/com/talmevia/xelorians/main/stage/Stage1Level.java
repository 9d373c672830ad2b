package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.boss.BossEP2;
import com.talmevia.xelorians.main.enemies.ship.Destroyer;
import com.talmevia.xelorians.main.enemies.ship.DestroyerVertical;
import com.talmevia.xelorians.main.enemies.ship.Disc;
import com.talmevia.xelorians.main.enemies.ship.Falcon;
import com.talmevia.xelorians.main.enemies.ship.FalconExt;
import com.talmevia.xelorians.main.enemies.ship.FalconY;
import com.talmevia.xelorians.main.enemies.ship.Gladiator;
import com.talmevia.xelorians.main.enemies.ship.RbGunner;
import com.talmevia.xelorians.main.enemies.ship.RbShuttle;
import com.talmevia.xelorians.main.enemies.ship.RbSpider;
import com.talmevia.xelorians.main.enemies.ship.RbStopper;
import com.talmevia.xelorians.main.enemies.ship.Ringer;
import com.talmevia.xelorians.main.enemies.ship.Shuttle;
import com.talmevia.xelorians.main.enemy.turret.FourWayTurret;
import com.talmevia.xelorians.main.enemy.turret.RedSpiralTurret;
import com.talmevia.xelorians.main.mines.ACMine;
import com.talmevia.xelorians.main.mines.ImplosionMine;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.mines.SunMine;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;
import com.talmevia.xelorians.main.weapons.pickup.PlasmaGunPickup;
import com.talmevia.xelorians.main.weapons.pickup.SidePlasmaPickupA;
import com.talmevia.xelorians.main.weapons.pickup.SidePlasmaPickupB;
import com.talmevia.xelorians.main.interfaces.LevelHost;
import com.talmevia.xelorians.main.level.Level;

/**
 * Stage 1 script. Every enemy, mine and pickup is built once per start(), and a per-second
 * timeline in setElapsedTime drives them.
 */
public final class Stage1Level extends Level {
	private SidePlasmaPickupA sidePlasmaPickupA;
	private SidePlasmaPickupB sidePlasmaPickupB;
	private PlasmaGunPickup plasmaGunPickup;
	private AsteroidCrusherPickup asteroidCrusherPickup;
	private RbShuttle rbShuttle;
	private Shuttle shuttle;
	private Falcon falcon;
	private FalconExt falconExt;
	private FalconY falconY;
	private DestroyerVertical destroyerVertical;
	private BossEP2 boss;
	private Disc disc;
	private RbGunner rbGunner;
	private Ringer ringer;
	private Gladiator gladiator;
	private RbStopper rbStopper;
	private Destroyer destroyer;
	private RbSpider rbSpider;
	private RedSpiralTurret redSpiralTurret;
	private FourWayTurret fourWayTurret;
	private Mine mine;
	private SunMine sunMine;
	private ACMine acMine;
	private ImplosionMine implosionMine;
	
	/**
	 * Passes the background image name, the title and the subtitle to Level. No enemy or pickup
	 * exists until start() runs.
	 */
	public Stage1Level(LevelHost constructor) {
		super(constructor, "S0.png", "Stage 1", "The Strike Back");
	}
	
	@Override
	public final void start() {
		// Level's own start runs before any getScene() call below. Each start() assigns fresh
		// instances to every field and replaces those of an earlier run.
		super.start();

		// Each field holds one reusable instance. Later seconds reschedule the same object instead
		// of creating a new one.
		this.sidePlasmaPickupA = new SidePlasmaPickupA(getScene());
		this.sidePlasmaPickupB = new SidePlasmaPickupB(getScene(), 10.0f);
		this.boss = new BossEP2(getScene());
		this.rbShuttle = new RbShuttle(getScene(), 10);
		this.shuttle = new Shuttle(getScene());
		this.falcon = new Falcon(getScene());
		this.falconExt = new FalconExt(getScene());
		this.falconY = new FalconY(getScene());
		this.destroyerVertical = new DestroyerVertical(getScene());
		this.disc = new Disc(getScene());
		this.rbGunner = new RbGunner(getScene());
		this.ringer = new Ringer(getScene());
		this.gladiator = new Gladiator(getScene());
		this.rbSpider = new RbSpider(getScene());
		this.rbStopper = new RbStopper(getScene());
		this.destroyer = new Destroyer(getScene());
		this.redSpiralTurret = new RedSpiralTurret(getScene());
		this.fourWayTurret = new FourWayTurret(getScene());
		this.sidePlasmaPickupA = new SidePlasmaPickupA(getScene());
		this.sidePlasmaPickupB = new SidePlasmaPickupB(getScene(), 10.0f);
		this.plasmaGunPickup = new PlasmaGunPickup(getScene(), 10.0f);
		this.asteroidCrusherPickup = new AsteroidCrusherPickup(getScene());
		this.implosionMine = new ImplosionMine(getScene());
		this.mine = new Mine(getScene());
		this.sunMine = new SunMine(getScene());
		this.acMine = new ACMine(getScene());
	}
	
	@Override
	public final void setElapsedTime(final float time) {
		// The base class sees the new time before the timeline below reads it.
		super.setElapsedTime(time);
		
		final boolean checkedOnce = this.checkedOnce;
		// The cast truncates toward zero, so 3.9 seconds selects case 3 and any time below 1.0
		// matches no case. Every call made while time lies inside a given second runs that
		// second's case again.
		final int second = (int) time;
		
		// Spawn timeline, keyed by whole elapsed seconds
		switch (second) {
		case 1:
			// Music starts only when sfxEnabled is set. The HUD intro is shown either way.
			if (MyGame.sfxEnabled) {
				Stage4Level.getMusic().play();
			}
			
			MyGame.instance.gameHud.showLevelIntro(2.0f, this);
			break;
			
		case 3:
			// There is no break here. At second 3 all of case 4 runs as well, and case 4 runs
			// again on its own at second 4.
			this.endWithCrash();
			// falls through
			
		case 4:
			this.implosionMine.clear();
			this.implosionMine.schedule(1, 1, 2.0f);

			this.sidePlasmaPickupA.schedule(2, 1, 11.0f);
			// Each block follows the same order: reset, then pattern, then spawn points, with the
			// schedule call last. This makes each schedule use the pattern and points set in the
			// same case.
			this.rbShuttle.resetSpawn();
			this.rbShuttle.setPattern(7);
			this.rbShuttle.addSpawnPoint(15);
			this.rbShuttle.addSpawnPoint(16);
			this.rbShuttle.addSpawnPoint(23);
			this.rbShuttle.addSpawnPoint(24);
			this.rbShuttle.addSpawnPoint(1);
			this.rbShuttle.addSpawnPoint(2);
			this.rbShuttle.addSpawnPoint(3);
			this.rbShuttle.addSpawnPoint(4);
			this.rbShuttle.addSpawnPoint(5);
			
			this.rbShuttle.scheduleWaves(70, 30, 0.1f, false);
			break;
			
		case 5:
			this.shuttle.resetSpawn();
			this.shuttle.setPattern(7);
			this.shuttle.addSpawnPoint(2);
			this.shuttle.addSpawnPoint(1);
			this.shuttle.addSpawnPoint(5);
			this.shuttle.addSpawnPoint(3);
			this.shuttle.addSpawnPoint(4);
			
			this.shuttle.scheduleWaves(40, 20, 0.2f, false);
			
			// Both shuttle types are scheduled at second 4, shuttle again at 5, and they are first
			// added to the level here.
			this.addSprite(shuttle);
			this.addSprite(rbShuttle);
			break;
			
		case 6:
			this.destroyer.resetSpawn();
			this.destroyer.setPattern(2);
			this.destroyer.addSpawnPoints(1, 2, 3, 4);
			this.destroyer.scheduleAt(150.0f, 1, 1, 1.0f);
			
			this.rbShuttle.resetSpawn();
			this.rbShuttle.setPattern(7);
			this.rbShuttle.addSpawnPoint(15);
			this.rbShuttle.addSpawnPoint(16);
			this.rbShuttle.addSpawnPoint(23);
			this.rbShuttle.addSpawnPoint(24);
			this.rbShuttle.addSpawnPoint(1);
			this.rbShuttle.addSpawnPoint(2);
			this.rbShuttle.addSpawnPoint(3);
			this.rbShuttle.addSpawnPoint(4);
			this.rbShuttle.addSpawnPoint(5);
			
			this.rbShuttle.scheduleWaves(80, 20, 0.2f, false);
			break;
			
		case 7:
			this.mine.clear();
			this.mine.schedule(2, 1, 2.0f);
			
			this.shuttle.clear();
			this.shuttle.resetSpawn();
			this.shuttle.setPattern(7);
			this.shuttle.addSpawnPoint(2);
			shuttle.addSpawnPoint(3);
			shuttle.addSpawnPoint(4);
			
			this.shuttle.scheduleWaves(20, 20, 0.2f, false);
			
			this.addSprite(shuttle);
			break;

		case 8:
			this.sidePlasmaPickupB.schedule(2, 1, 11.0f);
			
			this.falcon.resetSpawn();
			this.falcon.setPattern(9);
			this.falcon.addSpawnPointPair(7, 8);

			this.falcon.schedule(200000, 4, 0.3f);

			this.fourWayTurret.resetSpawn();
			this.fourWayTurret.setPattern(6);
			this.fourWayTurret.addSpawnPoint(13);
			this.fourWayTurret.addSpawnPoint(11);
			this.fourWayTurret.schedule(2, 2, 0.1f);
			
			this.addSprite(fourWayTurret);
			break;
			
		case 9:
			// The falcon schedule from second 8 is cleared in the same second that falconExt is
			// scheduled and added.
			this.falcon.clear();
			this.falconExt.resetSpawn();
			this.falconExt.setPattern(9);
			this.falconExt.addSpawnPointPair(15, 16);
			this.falconExt.schedule(20, 10, 0.2f);
			
			this.addSprite(falconExt);
			
			this.shuttle.resetSpawn();
			this.shuttle.setPattern(7);
			this.shuttle.addSpawnPoint(2);
			this.shuttle.addSpawnPoint(3);
			this.shuttle.addSpawnPoint(4);
			this.shuttle.schedule(5, 5, 0.2f);
			break;
			
		case 10:
			this.mine.clear();
			this.mine.schedule(2, 1, 2.0f);
			this.falcon.resetSpawn();
			// This offset stays on the same falcon instance until case 22 sets it back to 0, 0
			// explicitly.
			this.falcon.setSpawnOffset(-20.0f, 20.0f);
			this.falcon.addSpawnPoints(1, 2, 3, 4);
			this.falcon.setPattern(1);
			this.falcon.schedule(16, 8, 0.1f);
			
			this.addSprite(falcon);
			break;
			
		case 11:
			this.rbShuttle.resetSpawn();
			// The range form replaces the earlier per-point spawn list for rbShuttle from this
			// second on.
			this.rbShuttle.setSpawnRange(37, 38);
			this.rbShuttle.scheduleAt(400.0f, 30, 25, 0.1f);
			
			this.destroyerVertical.resetSpawn();
			this.destroyerVertical.setPattern(7);
			this.destroyerVertical.addSpawnPoint(15);
			this.destroyerVertical.addSpawnPoint(16);
			this.destroyerVertical.addSpawnPoint(17);
			this.destroyerVertical.addSpawnPoint(18);
			this.destroyerVertical.addSpawnPoint(19);
			this.destroyerVertical.addSpawnPoint(20);
			this.destroyerVertical.addSpawnPoint(21);
			this.destroyerVertical.addSpawnPoint(22);
			this.destroyerVertical.addSpawnPoint(23);
			this.destroyerVertical.scheduleAt(130.0f, 2, 1, 1.0f);
			break;
			
		case 12:
			this.disc.resetSpawn();
			this.disc.setSpawnRange(17, 18);
			this.disc.schedule(15, 3, 0.2f);
			
			this.shuttle.resetSpawn();
			this.shuttle.setPattern(7);
			this.shuttle.addSpawnPoint(2);
			this.shuttle.addSpawnPoint(6);
			this.shuttle.addSpawnPoint(7);
			this.shuttle.schedule(10, 10, 0.3f);
			break;
			
		case 13:
			this.rbGunner.resetSpawn();
			this.rbGunner.setPattern(1);
			this.rbGunner.setSpawnRange(2, 3);
			
			this.rbGunner.schedule(3, 1, 0.3f);
			break;
			
		case 14:
			this.falconY.resetSpawn();
			this.falconY.setPattern(1);
			this.falconY.setSpawnOffset(-40.0f, 40.0f);
			this.falconY.setSpawnRange(17, 23);
			this.falconY.schedule(12, 1, 0.1f);
			
			this.ringer.resetSpawn();
			this.ringer.setPattern(2);
			this.ringer.addSpawnPoints(1, 2, 3, 4);
			this.ringer.schedule(4, 1, 0.1f);
			
			this.disc.resetSpawn();
			this.disc.setSpawnRange(31, 32);
			this.disc.schedule(8, 2, 0.1f);

			this.addSprite(falconY);
			this.addSprite(ringer);
			this.addSprite(disc);
			break;
			
		case 15:
			this.rbShuttle.resetSpawn();
			this.rbShuttle.setSpawnRange(37, 38);
			this.rbShuttle.scheduleAlternate(400.0f, 30000000, 25, 0.1f);
			
			this.redSpiralTurret.resetSpawn();
			this.redSpiralTurret.setPattern(6);
			this.redSpiralTurret.addSpawnPoint(10);
			this.redSpiralTurret.addSpawnPoint(14);
			this.redSpiralTurret.addSpawnPoint(12);
			this.redSpiralTurret.schedule(3, 3, 1.0f);

			this.addSprite(redSpiralTurret);
			break;
			
		case 16:
			this.asteroidCrusherPickup.schedule(1, 1, 1.0f);
			this.implosionMine.clear();
			
			this.mine.clear();
			this.mine.schedule(2, 1, 2.0f);
			this.plasmaGunPickup.schedule(1, 1, 0.1f);
			// rbShuttle is cleared first, then reset and rescheduled with the 27 to 28 range in
			// the same second.
			this.rbShuttle.clear();
			
			this.gladiator.resetSpawn();
			this.gladiator.setSpawnPoint(19);
			this.gladiator.schedule(3, 1, 0.5f);
			
			this.rbShuttle.resetSpawn();
			this.rbShuttle.setSpawnRange(27, 28);
			this.rbShuttle.scheduleAt(300.0f, 20, 8, 0.1f);
			
			this.addSprite(gladiator);
			this.addSprite(rbShuttle);
			break;
			
		case 17:
			this.sunMine.clear();
			this.sunMine.schedule(2, 1, 2.0f);

			this.falconY.resetSpawn();
			this.falconY.setPattern(1);
			this.falconY.setSpawnRange(31, 32);
			this.falconY.schedule(46, 2, 0.1f);
			
			this.gladiator.resetSpawn();
			this.gladiator.setSpawnPoint(17);
			this.gladiator.schedule(6, 1, 0.1f);
			
			this.addSprite(gladiator);
			break;
			
		case 18:
			this.rbShuttle.clear();
			
			this.rbShuttle.resetSpawn();
			this.rbShuttle.setSpawnRange(27, 28);
			this.rbShuttle.scheduleAlternate(300.0f, 50, 12, 0.1f);
			break;
			
		case 19:
			this.falconY.clear();
			
			this.sidePlasmaPickupB.schedule(1, 1, 0.1f); 
			this.rbSpider.resetSpawn();
			this.rbSpider.setPattern(6);
			this.rbSpider.addSpawnPoint(16);
			this.rbSpider.addSpawnPoint(22);
			this.rbSpider.schedule(4, 2, 1.0f);

			this.addSprite(rbSpider);
			break;
			
		case 20:
			// The falcon is cleared before its new range and pattern are set, so only this
			// second's schedule applies.
			this.falcon.clear();
			
			this.falcon.resetSpawn();
			this.falcon.setPattern(2);
			this.falcon.setSpawnRange(80, 81);
			
			this.falcon.schedule(200000, 8, 0.2f);
			
			this.acMine.schedule(1, 1, 0.1f);
			this.sunMine.schedule(1, 1, 1.0f); 
			
			this.rbShuttle.clear();
			
			this.rbStopper.resetSpawn();
			this.rbStopper.setPattern(2);
			this.rbStopper.setSpawnPoint(19);
			this.rbStopper.setSpawnPoint(20);
			this.rbStopper.schedule(2, 2, 3.0f);

			this.addSprite(rbStopper);
			break;
			
		case 21:
			this.gladiator.resetSpawn();
			this.gladiator.setSpawnPoint(19);
			this.gladiator.schedule(1, 1, 0.5f);
			
			this.falcon.clear();
			
			this.destroyer.resetSpawn();
			this.destroyer.setPattern(2);
			this.destroyer.addSpawnPoints(77, 78, 45, 46);
			this.destroyer.scheduleAt(150.0f, 1, 1, 1.0f);
			break;
			
		case 22:
			this.sidePlasmaPickupB.schedule(1, 1, 0.1f);

			this.falcon.resetSpawn();
			
			// The offset is written as 0, 0 here instead of being left to resetSpawn, after case
			// 10 set -20, 20 on this instance.
			this.falcon.setSpawnOffset(0.0f, 0.0f);
			this.falcon.setSpawnRange(17, 27);
			this.falcon.setPattern(1);
			
			this.falcon.schedule(16, 8, 0.1f);

			this.asteroidCrusherPickup.schedule(1, 1, 0.1f);
			break;
			
		case 23:
			this.sidePlasmaPickupA.schedule(3, 1, 5.0f);
			
			this.gladiator.resetSpawn();
			this.gladiator.setSpawnPoint(20);
			this.gladiator.schedule(1, 1, 0.5f);
			
			this.falconY.resetSpawn();
			this.falconY.setPattern(1);
			this.falconY.setSpawnRange(43, 4);
			this.falconY.scheduleWaves(36, 12, 0.1f, false);
			break;
			
		case 24:
			this.rbShuttle.resetSpawn();
			this.rbShuttle.setSpawnPoint(4);
			this.rbShuttle.scheduleAlternate(200.0f, 48, 12, 0.1f);
			break;
			
		case 25:
			this.mine.schedule(4, 2, 0.1f);
			this.asteroidCrusherPickup.schedule(1, 1, 0.1f);

			this.falcon.resetSpawn();
			this.falcon.setSpawnRange(80, 81);
			this.falcon.setPattern(1);
			
			this.falcon.schedule(16, 2, 0.1f);

			this.destroyer.resetSpawn();
			this.destroyer.setPattern(2);
			this.destroyer.setSpawnRange(2, 1);
			this.destroyer.scheduleAt(150.0f, 4, 2, 1.0f);
			
			this.addSprite(destroyer);
			break;
			
		case 26:
			this.acMine.schedule(1, 1, 0.1f);

			this.rbShuttle.resetSpawn();
			this.rbShuttle.setSpawnPoint(4);
			this.rbShuttle.scheduleAlternate(300.0f, 320, 12, 0.1f);
			
			this.addSprite(destroyer);
			break;
			
		case 27:
			// The rbShuttle schedule from second 26 is cleared before the falconY wave is set up.
			this.rbShuttle.clear();

			this.falconY.resetSpawn();
			this.falconY.setPattern(1);
			this.falconY.setSpawnPoint(31);
			this.falconY.schedule(18, 6, 0.2f);
			this.addSprite(falconY);
			// falls through
			
		case 28:
			this.asteroidCrusherPickup.schedule(1, 1, 0.1f);

			this.rbGunner.resetSpawn();
			this.rbGunner.setPattern(2);
			this.rbGunner.addSpawnPoints(2, 3, 1, 4);
			this.rbGunner.schedule(2, 2, 0.2f);
			
			this.destroyer.resetSpawn();
			this.destroyer.setPattern(2);
			this.destroyer.setSpawnRange(2, 4);
			this.destroyer.scheduleAt(150.0f, 4, 2, 1.0f);
			
			this.addSprite(destroyer);
			break;
			
		case 29:
			this.fourWayTurret.resetSpawn();
			this.fourWayTurret.setPattern(6);
			this.fourWayTurret.addSpawnPoint(12);
			this.fourWayTurret.schedule(1, 1, 0.1f);
			
			this.addSprite(fourWayTurret);
			this.addSprite(rbGunner);
			break;
			
		case 30:
			// Second 30 only records the run. The boss setup follows at second 31.
			this.recordRunOnce();
			break;
			
		case 31:
			setAudioLevels(1.0f, 0.1f);
			
			// The HUD announcement comes before the boss is scheduled and added in this same
			// second.
			MyGame.instance.gameHud.announceBoss();
			
			this.boss.setPattern(6);
			this.boss.addSpawnPoint(3);
			// This listener moves the boss's path segment each time the sprite changes. See
			// EnemySpawnPlacer.
			this.boss.setPathListener(new EnemySpawnPlacer(this));
			this.boss.schedule(1, 1, 1.0f);
			
			this.addSprite(boss);
			break;
			
		case 32:
			// This is the last case, so no break follows. Times of 33 seconds and later match no
			// case.
			this.finishLevel();
		}
	}
}
