/*
 * Scripts a fixed stage. start() builds one reusable object per enemy, mine, turret, boss and
 * pickup, each from getCurrentDifficulty(). setElapsedTime(time) then drives a timeline keyed on
 * the whole second of time. Each second's case reconfigures some of those same objects through
 * path-mode, gun-mount, path and spawn-parameter calls, and passes selected ones to addSprite. So
 * an object set up at one second is often added or reconfigured at a later one, and seconds 3 and
 * 27 fall through into the next case. The timeline ends with the boss and its EnemySpawnPlacer
 * listener at second 31 and finishLevel at second 32.
 */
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

public final class Stage1Level extends Level {
	/**
	 * Each field holds one object built in start() and reused for the rest of the run; they stay
	 * null until start() runs, so a setElapsedTime call that reaches a case using them before that
	 * throws NullPointerException.
	 */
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
	 * Only forwards the host and this stage's fixed strings to Level; no enemy, mine or pickup
	 * object exists until start() runs.
	 */
	public Stage1Level(LevelHost constructor) {
		super(constructor, "S0.png", "Stage 1", "The Strike Back");
	}
	
	@Override
	public final void start() {
		// Level's own start runs before any getCurrentDifficulty() call below. Each start() assigns fresh
		// instances to every field and replaces those of an earlier run.
		super.start();

		this.sidePlasmaPickupA = new SidePlasmaPickupA(getCurrentDifficulty());
		this.sidePlasmaPickupB = new SidePlasmaPickupB(getCurrentDifficulty(), 10.0f);
		// The boss is built here but is configured and passed to addSprite only at second 31.
		this.boss = new BossEP2(getCurrentDifficulty());
		this.rbShuttle = new RbShuttle(getCurrentDifficulty(), 10);
		this.shuttle = new Shuttle(getCurrentDifficulty());
		this.falcon = new Falcon(getCurrentDifficulty());
		this.falconExt = new FalconExt(getCurrentDifficulty());
		this.falconY = new FalconY(getCurrentDifficulty());
		this.destroyerVertical = new DestroyerVertical(getCurrentDifficulty());
		this.disc = new Disc(getCurrentDifficulty());
		this.rbGunner = new RbGunner(getCurrentDifficulty());
		this.ringer = new Ringer(getCurrentDifficulty());
		this.gladiator = new Gladiator(getCurrentDifficulty());
		this.rbSpider = new RbSpider(getCurrentDifficulty());
		this.rbStopper = new RbStopper(getCurrentDifficulty());
		this.destroyer = new Destroyer(getCurrentDifficulty());
		this.redSpiralTurret = new RedSpiralTurret(getCurrentDifficulty());
		this.fourWayTurret = new FourWayTurret(getCurrentDifficulty());
		this.sidePlasmaPickupA = new SidePlasmaPickupA(getCurrentDifficulty());
		this.sidePlasmaPickupB = new SidePlasmaPickupB(getCurrentDifficulty(), 10.0f);
		this.plasmaGunPickup = new PlasmaGunPickup(getCurrentDifficulty(), 10.0f);
		this.asteroidCrusherPickup = new AsteroidCrusherPickup(getCurrentDifficulty());
		this.implosionMine = new ImplosionMine(getCurrentDifficulty());
		this.mine = new Mine(getCurrentDifficulty());
		this.sunMine = new SunMine(getCurrentDifficulty());
		this.acMine = new ACMine(getCurrentDifficulty());
	}
	
	/**
	 * Runs the spawn timeline for the given elapsed time after Level's own handling of it; a case
	 * runs on every call whose time truncates to its second, so how often one second's setup
	 * repeats depends on how often the caller passes times inside that second.
	 */
	@Override
	public final void setElapsedTime(final float time) {
		super.setElapsedTime(time);
		
		final boolean checkedOnce = this.checkedOnce;
		// The cast truncates toward zero: 4.7 gives 4 and runs case 4, 0.9 gives 0 and matches
		// nothing, and any time of 33 or more also matches no case.
		final int second = (int) time;
		
		// Spawn timeline, keyed by whole elapsed seconds
		switch (second) {
		// The music call is made only when MyGame.sfxEnabled is set; the HUD intro is shown either
		// way and receives this level.
		case 1:
			if (MyGame.sfxEnabled) {
				session.getMusic().g();
			}
			
			MyGame.instance.gameHud.showLevelIntro(2.0f, this);
			break;
			
		// At second 3 endWithCrash runs and then, with no break, all of second 4's setup; at
		// second 4 only that setup runs.
		case 3:
			this.endWithCrash();
			// falls through
			
		case 4:
			this.implosionMine.detachHandle();
			this.implosionMine.setSpawnParams(1, 1, 2.0f);

			// rbShuttle is configured here but first passed to addSprite at second 5, together
			// with shuttle.
			this.sidePlasmaPickupA.setSpawnParams(2, 1, 11.0f);
			this.rbShuttle.clearAll();
			this.rbShuttle.setPathMode(7);
			this.rbShuttle.addGunMount(15);
			this.rbShuttle.addGunMount(16);
			this.rbShuttle.addGunMount(23);
			this.rbShuttle.addGunMount(24);
			this.rbShuttle.addGunMount(1);
			this.rbShuttle.addGunMount(2);
			this.rbShuttle.addGunMount(3);
			this.rbShuttle.addGunMount(4);
			this.rbShuttle.addGunMount(5);
			
			this.rbShuttle.setSpawnParamsWithFlag(70, 30, 0.1f, false);
			break;
			
		case 5:
			this.shuttle.clearAll();
			this.shuttle.setPathMode(7);
			this.shuttle.addGunMount(2);
			this.shuttle.addGunMount(1);
			this.shuttle.addGunMount(5);
			this.shuttle.addGunMount(3);
			this.shuttle.addGunMount(4);
			
			this.shuttle.setSpawnParamsWithFlag(40, 20, 0.2f, false);
			
			this.addSprite(shuttle);
			this.addSprite(rbShuttle);
			break;
			
		// destroyer is configured here but not passed to addSprite until second 25, after being
		// reconfigured at seconds 21 and 25.
		case 6:
			this.destroyer.clearAll();
			this.destroyer.setPathMode(2);
			this.destroyer.addPathPairs(1, 2, 3, 4);
			this.destroyer.setup(150.0f, 1, 1, 1.0f);
			
			// rbShuttle, already added at second 5, gets the same gun mounts again with new spawn
			// values and is not passed to addSprite again here.
			this.rbShuttle.clearAll();
			this.rbShuttle.setPathMode(7);
			this.rbShuttle.addGunMount(15);
			this.rbShuttle.addGunMount(16);
			this.rbShuttle.addGunMount(23);
			this.rbShuttle.addGunMount(24);
			this.rbShuttle.addGunMount(1);
			this.rbShuttle.addGunMount(2);
			this.rbShuttle.addGunMount(3);
			this.rbShuttle.addGunMount(4);
			this.rbShuttle.addGunMount(5);
			
			this.rbShuttle.setSpawnParamsWithFlag(80, 20, 0.2f, false);
			break;
			
		case 7:
			this.mine.detachHandle();
			this.mine.setSpawnParams(2, 1, 2.0f);
			
			this.shuttle.detachHandle();
			this.shuttle.clearAll();
			this.shuttle.setPathMode(7);
			this.shuttle.addGunMount(2);
			shuttle.addGunMount(3);
			shuttle.addGunMount(4);
			
			this.shuttle.setSpawnParamsWithFlag(20, 20, 0.2f, false);
			
			// The shuttle object first added at second 5 is passed to addSprite a second time,
			// after detachHandle and the new configuration.
			this.addSprite(shuttle);
			break;

		// falcon is set up here, detached at second 9 and set up again at second 10 before its
		// first addSprite.
		case 8:
			this.sidePlasmaPickupB.setSpawnParams(2, 1, 11.0f);
			
			this.falcon.clearAll();
			this.falcon.setPathMode(9);
			this.falcon.addSecondaryGuns(7, 8);

			this.falcon.setSpawnParams(200000, 4, 0.3f);

			this.fourWayTurret.clearAll();
			this.fourWayTurret.setPathMode(6);
			this.fourWayTurret.addGunMount(13);
			this.fourWayTurret.addGunMount(11);
			this.fourWayTurret.setSpawnParams(2, 2, 0.1f);
			
			this.addSprite(fourWayTurret);
			break;
			
		case 9:
			this.falcon.detachHandle();
			this.falconExt.clearAll();
			this.falconExt.setPathMode(9);
			this.falconExt.addSecondaryGuns(15, 16);
			this.falconExt.setSpawnParams(20, 10, 0.2f);
			
			this.addSprite(falconExt);
			
			// shuttle is reconfigured in this case without detachHandle or addSprite; only
			// falconExt is added.
			this.shuttle.clearAll();
			this.shuttle.setPathMode(7);
			this.shuttle.addGunMount(2);
			this.shuttle.addGunMount(3);
			this.shuttle.addGunMount(4);
			this.shuttle.setSpawnParams(5, 5, 0.2f);
			break;
			
		case 10:
			this.mine.detachHandle();
			this.mine.setSpawnParams(2, 1, 2.0f);
			this.falcon.clearAll();
			this.falcon.setTargetPos(-20.0f, 20.0f);
			this.falcon.addPathPairs(1, 2, 3, 4);
			this.falcon.setPathMode(1);
			this.falcon.setSpawnParams(16, 8, 0.1f);
			
			this.addSprite(falcon);
			break;
			
		// rbShuttle switches from gun mounts to path pair 37/38 and setup(); destroyerVertical is
		// configured only at this second.
		case 11:
			this.rbShuttle.clearAll();
			this.rbShuttle.addPathPair(37, 38);
			this.rbShuttle.setup(400.0f, 30, 25, 0.1f);
			
			this.destroyerVertical.clearAll();
			this.destroyerVertical.setPathMode(7);
			this.destroyerVertical.addGunMount(15);
			this.destroyerVertical.addGunMount(16);
			this.destroyerVertical.addGunMount(17);
			this.destroyerVertical.addGunMount(18);
			this.destroyerVertical.addGunMount(19);
			this.destroyerVertical.addGunMount(20);
			this.destroyerVertical.addGunMount(21);
			this.destroyerVertical.addGunMount(22);
			this.destroyerVertical.addGunMount(23);
			this.destroyerVertical.setup(130.0f, 2, 1, 1.0f);
			break;
			
		// disc is configured here and again at second 14, where it is first passed to addSprite.
		case 12:
			this.disc.clearAll();
			this.disc.addPathPair(17, 18);
			this.disc.setSpawnParams(15, 3, 0.2f);
			
			this.shuttle.clearAll();
			this.shuttle.setPathMode(7);
			this.shuttle.addGunMount(2);
			this.shuttle.addGunMount(6);
			this.shuttle.addGunMount(7);
			this.shuttle.setSpawnParams(10, 10, 0.3f);
			break;
			
		// rbGunner is set up here and again in the second 27/28 setup, and is first passed to
		// addSprite at second 29.
		case 13:
			this.rbGunner.clearAll();
			this.rbGunner.setPathMode(1);
			this.rbGunner.addPathPair(2, 3);
			
			this.rbGunner.setSpawnParams(3, 1, 0.3f);
			break;
			
		// All three objects configured in this case are passed to addSprite together at its end.
		case 14:
			this.falconY.clearAll();
			this.falconY.setPathMode(1);
			this.falconY.setTargetPos(-40.0f, 40.0f);
			this.falconY.addPathPair(17, 23);
			this.falconY.setSpawnParams(12, 1, 0.1f);
			
			this.ringer.clearAll();
			this.ringer.setPathMode(2);
			this.ringer.addPathPairs(1, 2, 3, 4);
			this.ringer.setSpawnParams(4, 1, 0.1f);
			
			this.disc.clearAll();
			this.disc.addPathPair(31, 32);
			this.disc.setSpawnParams(8, 2, 0.1f);

			this.addSprite(falconY);
			this.addSprite(ringer);
			this.addSprite(disc);
			break;
			
		// Same path pair and setup as second 11 apart from the second setup argument; rbShuttle is
		// then detached at second 16 and rebuilt on pair 27/28.
		case 15:
			this.rbShuttle.clearAll();
			this.rbShuttle.addPathPair(37, 38);
			this.rbShuttle.setup(400.0f, 30000000, 25, 0.1f);
			
			this.redSpiralTurret.clearAll();
			this.redSpiralTurret.setPathMode(6);
			this.redSpiralTurret.addGunMount(10);
			this.redSpiralTurret.addGunMount(14);
			this.redSpiralTurret.addGunMount(12);
			this.redSpiralTurret.setSpawnParams(3, 3, 1.0f);

			this.addSprite(redSpiralTurret);
			break;
			
		// rbShuttle goes through detachHandle, clearAll, a new setup on pair 27/28 and then
		// addSprite; implosionMine is only detached here, with no new spawn parameters.
		case 16:
			this.asteroidCrusherPickup.setSpawnParams(1, 1, 1.0f);
			this.implosionMine.detachHandle();
			
			this.mine.detachHandle();
			this.mine.setSpawnParams(2, 1, 2.0f);
			this.plasmaGunPickup.setSpawnParams(1, 1, 0.1f);
			this.rbShuttle.detachHandle();
			
			this.gladiator.clearAll();
			this.gladiator.addPathNode(19);
			this.gladiator.setSpawnParams(3, 1, 0.5f);
			
			this.rbShuttle.clearAll();
			this.rbShuttle.addPathPair(27, 28);
			this.rbShuttle.setup(300.0f, 20, 8, 0.1f);
			
			this.addSprite(gladiator);
			this.addSprite(rbShuttle);
			break;
			
		// sunMine is detached and given spawn values, and falconY is reconfigured but not added;
		// only gladiator is passed to addSprite.
		case 17:
			this.sunMine.detachHandle();
			this.sunMine.setSpawnParams(2, 1, 2.0f);

			this.falconY.clearAll();
			this.falconY.setPathMode(1);
			this.falconY.addPathPair(31, 32);
			this.falconY.setSpawnParams(46, 2, 0.1f);
			
			this.gladiator.clearAll();
			this.gladiator.addPathNode(17);
			this.gladiator.setSpawnParams(6, 1, 0.1f);
			
			this.addSprite(gladiator);
			break;
			
		// Repeats second 16's rbShuttle path pair with larger second and third setup values,
		// without a new addSprite call.
		case 18:
			this.rbShuttle.detachHandle();
			
			this.rbShuttle.clearAll();
			this.rbShuttle.addPathPair(27, 28);
			this.rbShuttle.setup(300.0f, 50, 12, 0.1f);
			break;
			
		// falconY is detached before rbSpider is configured and added.
		case 19:
			this.falconY.detachHandle();
			
			this.sidePlasmaPickupB.setSpawnParams(1, 1, 0.1f); 
			this.rbSpider.clearAll();
			this.rbSpider.setPathMode(6);
			this.rbSpider.addGunMount(16);
			this.rbSpider.addGunMount(22);
			this.rbSpider.setSpawnParams(4, 2, 1.0f);

			this.addSprite(rbSpider);
			break;
			
		// falcon is detached and rebuilt on pair 80/81, the two mines get spawn values, rbShuttle
		// is detached, and only rbStopper is passed to addSprite.
		case 20:
			this.falcon.detachHandle();
			
			this.falcon.clearAll();
			this.falcon.setPathMode(2);
			this.falcon.addPathPair(80, 81);
			
			this.falcon.setSpawnParams(200000, 8, 0.2f);
			
			this.acMine.setSpawnParams(1, 1, 0.1f);
			this.sunMine.setSpawnParams(1, 1, 1.0f); 
			
			this.rbShuttle.detachHandle();
			
			this.rbStopper.clearAll();
			this.rbStopper.setPathMode(2);
			this.rbStopper.addPathNode(19);
			this.rbStopper.addPathNode(20);
			this.rbStopper.setSpawnParams(2, 2, 3.0f);

			this.addSprite(rbStopper);
			break;
			
		// gladiator is reconfigured on node 19, and destroyer is set up on pairs 77/78 and 45/46
		// but only added from second 25 on.
		case 21:
			this.gladiator.clearAll();
			this.gladiator.addPathNode(19);
			this.gladiator.setSpawnParams(1, 1, 0.5f);
			
			this.falcon.detachHandle();
			
			this.destroyer.clearAll();
			this.destroyer.setPathMode(2);
			this.destroyer.addPathPairs(77, 78, 45, 46);
			this.destroyer.setup(150.0f, 1, 1, 1.0f);
			break;
			
		// falcon is reconfigured with target 0,0 and pair 17/27 without detachHandle or addSprite.
		case 22:
			this.sidePlasmaPickupB.setSpawnParams(1, 1, 0.1f);

			this.falcon.clearAll();
			
			this.falcon.setTargetPos(0.0f, 0.0f);
			this.falcon.addPathPair(17, 27);
			this.falcon.setPathMode(1);
			
			this.falcon.setSpawnParams(16, 8, 0.1f);

			this.asteroidCrusherPickup.setSpawnParams(1, 1, 0.1f);
			break;
			
		// None of the three objects given spawn values in this case is passed to addSprite here.
		case 23:
			this.sidePlasmaPickupA.setSpawnParams(3, 1, 5.0f);
			
			this.gladiator.clearAll();
			this.gladiator.addPathNode(20);
			this.gladiator.setSpawnParams(1, 1, 0.5f);
			
			this.falconY.clearAll();
			this.falconY.setPathMode(1);
			this.falconY.addPathPair(43, 4);
			this.falconY.setSpawnParamsWithFlag(36, 12, 0.1f, false);
			break;
			
		// rbShuttle moves to the single path node 4; second 26 keeps that node and raises the
		// first two setup values.
		case 24:
			this.rbShuttle.clearAll();
			this.rbShuttle.addPathNode(4);
			this.rbShuttle.setup(200.0f, 48, 12, 0.1f);
			break;
			
		// destroyer is rebuilt on pair 2/1 and added; second 26 passes the same object to
		// addSprite again without reconfiguring it.
		case 25:
			this.mine.setSpawnParams(4, 2, 0.1f);
			this.asteroidCrusherPickup.setSpawnParams(1, 1, 0.1f);

			this.falcon.clearAll();
			this.falcon.addPathPair(80, 81);
			this.falcon.setPathMode(1);
			
			this.falcon.setSpawnParams(16, 2, 0.1f);

			this.destroyer.clearAll();
			this.destroyer.setPathMode(2);
			this.destroyer.addPathPair(2, 1);
			this.destroyer.setup(150.0f, 4, 2, 1.0f);
			
			this.addSprite(destroyer);
			break;
			
		case 26:
			this.acMine.setSpawnParams(1, 1, 0.1f);

			this.rbShuttle.clearAll();
			this.rbShuttle.addPathNode(4);
			this.rbShuttle.setup(300.0f, 320, 12, 0.1f);
			
			this.addSprite(destroyer);
			break;
			
		// At second 27 falconY is added and then, with no break, all of second 28's setup runs, so
		// destroyer is passed to addSprite in both seconds 27 and 28.
		case 27:
			this.rbShuttle.detachHandle();

			this.falconY.clearAll();
			this.falconY.setPathMode(1);
			this.falconY.addPathNode(31);
			this.falconY.setSpawnParams(18, 6, 0.2f);
			this.addSprite(falconY);
			// falls through
			
		case 28:
			this.asteroidCrusherPickup.setSpawnParams(1, 1, 0.1f);

			this.rbGunner.clearAll();
			this.rbGunner.setPathMode(2);
			this.rbGunner.addPathPairs(2, 3, 1, 4);
			this.rbGunner.setSpawnParams(2, 2, 0.2f);
			
			this.destroyer.clearAll();
			this.destroyer.setPathMode(2);
			this.destroyer.addPathPair(2, 4);
			this.destroyer.setup(150.0f, 4, 2, 1.0f);
			
			this.addSprite(destroyer);
			break;
			
		// rbGunner, configured in the 27/28 setup, is first passed to addSprite here alongside the
		// turret.
		case 29:
			this.fourWayTurret.clearAll();
			this.fourWayTurret.setPathMode(6);
			this.fourWayTurret.addGunMount(12);
			this.fourWayTurret.setSpawnParams(1, 1, 0.1f);
			
			this.addSprite(fourWayTurret);
			this.addSprite(rbGunner);
			break;
			
		// No spawns at this second; only recordRunOnce runs.
		case 30:
			this.recordRunOnce();
			break;
			
		// Audio levels are set and the HUD is hidden first; then the boss built in start() is
		// configured, without a clearAll call, and added.
		case 31:
			setAudioLevels(1.0f, 0.1f);
			
			MyGame.instance.gameHud.hide();
			
			this.boss.setPathMode(6);
			this.boss.addGunMount(3);
			// A new EnemySpawnPlacer holding this level is registered; when its onSpriteChanged is
			// called it rewrites that sprite's segment end Y from the ShakingSprite values.
			this.boss.addEndListener(new EnemySpawnPlacer(this));
			this.boss.setSpawnParams(1, 1, 1.0f);
			
			this.addSprite(boss);
			break;
			
		// Last case: finishLevel runs for every call whose time truncates to 32, and later times
		// match no case.
		case 32:
			this.finishLevel();
		}
	}
}
