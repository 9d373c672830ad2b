package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.boss.RotatingLightBoss;
import com.talmevia.xelorians.main.pickup.BombPickup;
import com.talmevia.xelorians.main.weapons.pickup.ArcWeaponPickup;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;
import com.talmevia.xelorians.main.weapons.pickup.FireballPickup;
import com.talmevia.xelorians.main.weapons.pickup.StreamerPickup;
import com.talmevia.xelorians.main.weapons.pickup.VoltGunPickup;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.enemies.ship.Chopper;
import com.talmevia.xelorians.main.enemies.ship.Destroyer;
import com.talmevia.xelorians.main.enemies.ship.DestroyerVertical;
import com.talmevia.xelorians.main.enemies.ship.Disc;
import com.talmevia.xelorians.main.entity.actor.enemy.ship.Drone;
import com.talmevia.xelorians.main.enemies.ship.Falcon;
import com.talmevia.xelorians.main.enemies.ship.FalconElectro;
import com.talmevia.xelorians.main.enemies.ship.FalconX;
import com.talmevia.xelorians.main.enemies.ship.FalconY;
import com.talmevia.xelorians.main.enemies.ship.Firestorm;
import com.talmevia.xelorians.main.enemies.ship.Leviathan;
import com.talmevia.xelorians.main.enemies.ship.Shuttle;
import com.talmevia.xelorians.main.enemies.ship.Turret;
import com.talmevia.xelorians.main.enemy.turret.TurretRing;
import com.talmevia.xelorians.main.interfaces.LevelHost;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.level.PhysicsParams;

/**
 * Stage 3 script: start() builds every spawner, and setElapsedTime() fires each wave at the whole
 * second of stage time set by its case.
 */
public final class FrozenWorldStage extends  Level
{
	public VoltGunPickup pulseEmitter;
	
	private Drone wingEnemies;
	private Leviathan bombers;
	private Falcon serpents;
	private FalconY ghosts;
	private Shuttle drones;
	
	private BombPickup cannons;
	private FalconX turrets;
	private Chopper bosses;
	private Firestorm mines;
	private FalconElectro spinners;
	private Disc bats;
	private AsteroidCrusherPickup alarm;
	private Mine shockwave;
	private Destroyer destroyer;
	private DestroyerVertical ringers;
	private TurretRing finalBoss;
	private Turret orbs;
	private FireballPickup timer;
	/**
	 * Package-private rather than private because FireWaveTask, in the same package, spawns it
	 * through the owner reference.
	 */
	StreamerPickup blastEmitter;
	private ArcWeaponPickup flashEmitter;
	private RotatingLightBoss counter;
	
	public FrozenWorldStage(LevelHost systemListener)
	{
		// The transition parameters are assigned after super() returns, so this stage's
		// PhysicsParams hold from the start.
		super(systemListener, "stageC.jpg","Stage 3","Frozen World");
		this.playSound(2);
		this.transition = new PhysicsParams(15f, 45f, 1.1f, 85.0f, 0.3f);
	}
	
	/**
	 * All spawners and pickups are built here, not in the constructor. setElapsedTime needs
	 * start() to have run first, and each start() replaces every instance with a new one.
	 */
	@Override
	public final void start()
	{
		super.start();
		this.wingEnemies = new Drone(this.getShapeOption());
		this.bombers = new Leviathan(this.getShapeOption());
		this.serpents = new Falcon(this.getShapeOption());
		this.drones = new Shuttle(this.getShapeOption());
		this.ghosts = new FalconY(this.getShapeOption());
		this.turrets = new FalconX(this.getShapeOption());
		this.bosses = new Chopper(this.getShapeOption());
		this.bats = new Disc(this.getShapeOption());
		// The pickups and emitters take 0 as their first argument where the enemies take the shape
		// option.
		this.alarm = new AsteroidCrusherPickup(0);
		this.shockwave = new Mine(this.getShapeOption());
		this.orbs = new Turret(this.getShapeOption());
		this.ringers = new DestroyerVertical(this.getShapeOption());
		// The destroyer field holds a ShieldedSpawner, so the destroyer waves at 17, 23 and 34 all
		// use its onRemove.
		this.destroyer = new ShieldedSpawner(this, this.getShapeOption());
		this.finalBoss  = new TurretRing(this.getShapeOption());
		this.spinners = new FalconElectro(this.getShapeOption());
		this.mines = new Firestorm(this.getShapeOption());
		this.cannons = new BombPickup(this.getShapeOption());
		this.blastEmitter = new StreamerPickup(0, 8.0f);
		this.flashEmitter = new ArcWeaponPickup(0, 10.0f);
		this.pulseEmitter = new VoltGunPickup(0, 8.0f);
		this.timer = new FireballPickup(0, 5.0f);
		// The counter and ShieldedSpawner are handed the stage itself, as are the placers made in
		// setElapsedTime.
		this.counter = new RotatingLightBoss(this.getShapeOption(), this);
	}
	
	/**
	 * The cast truncates, so any time from 6.0 up to but not including 7.0 selects case 6. Seconds
	 * with no case, such as 2 to 4, 32 or 36 to 39, start nothing new. Spawners are reused across
	 * seconds: where a wave calls reset(), it does so before its set and add calls, and spawn
	 * comes before addSprite.
	 */
	@Override
	public final void setElapsedTime(float totalElapsedTime)
	{
		super.setElapsedTime(totalElapsedTime);
		boolean checkStart = this.checkedOnce;
		// scripted waves, keyed by whole seconds elapsed
		switch((int)totalElapsedTime)
		{
			case 1:
				// The intro gets 4f and starts at second 1, which reaches second 5, where case 5
				// runs.
				MyGame.myGame.gameHud.showIntro(4f, this);
				break;
			case 5:
				this.endWithCrash();
				this.setSoundTrack(0);
				break;
			case 6:
				this.wingEnemies.reset();
				this.wingEnemies.setPathRange(47, 48);
				this.wingEnemies.spawn(40, 10, 0.1f);
				this.addSprite(this.wingEnemies);
				break;
			case 7:
				//shockwave
				this.shockwave.spawn(8, 1, 2.0f);
				this.bats.reset();
				this.bats.setOffsetRange(-40.0f, 40.0f);
				this.bats.setPathRange(2, 3);
				this.bats.setMode(2);
				this.bats.spawn(6, 2, 0.1f);
				this.wingEnemies.reset();
				this.wingEnemies.setOffsetRange(-10.0f, 10.0f);
				this.wingEnemies.setPathRange(1, 4);
				this.wingEnemies.spawn(20, 10, 0.1f);
				this.addSprite(this.wingEnemies);
				this.addSprite(bats);
				break;
			case 8:
				this.bombers.reset();
				this.bombers.setPathRange(31, 32);
				this.bombers.setMode(2);
				this.bombers.spawn(4, 6, 0.1f);
				this.addSprite(this.bombers);
				break;
			case 9:
				this.flashEmitter.spawn(1, 1, 1.0f);
				this.wingEnemies.reset();
				this.wingEnemies.setOffsetRange(-40.0f, 40.0f);
				this.wingEnemies.setPathRange(1, 4);
				this.wingEnemies.spawn(32, 15, 0.1f);
				this.serpents.reset();
				this.serpents.setOriginRange(-40.0f,-60.0f);
				this.serpents.setPathRange(37,38);
				this.serpents.setMode(2);
				this.serpents.spawn(24, 4, 0.1f);
				this.addSprite(this.serpents);
				this.addSprite(this.wingEnemies);
				break;
			case 10:
				// Speed changes follow the script: slow at 10, fast at 15, slow again at 16.
				this.setSlowSpeed();
				this.wingEnemies.reset();
				this.wingEnemies.setPaths(1, 2, 3, 4);
				this.wingEnemies.spawn(50, 10, 0.1f);
				this.serpents.reset();
				this.serpents.setPathRange(37,38);
				this.serpents.setMode(2);
				this.serpents.spawn(24, 4, 0.1f);
				this.addSprite(this.serpents);
				break;
			case 11:
				this.serpents.reset();
				this.serpents.setPathRange(37,38);
				//hook in orbs
				this.orbs.reset();
				this.orbs.setMode(7);
				this.orbs.addPattern(2);
				this.orbs.addPattern(1);
				this.orbs.addPattern(4);
				this.orbs.addPattern(3);
				this.orbs.spawn(1, 1, 1.0f);
				this.serpents.setMode(2);
				this.serpents.spawn(24, 4, 0.1f);
				this.addSprite(this.serpents);
				break;
			case 12:
				//alarm
				this.alarm.spawn(1, 1, 0.1f);
				this.bosses.reset();
				this.bosses.setMode(6);
				this.bosses.addPattern(1);
				this.bosses.addPattern(2);
				this.bosses.addPattern(3);
				this.bosses.addPattern(4);
				// The first boss wave does not repeat. Second 13 turns repeating back on before
				// attaching the callback.
				this.bosses.repeating = false;
				this.bosses.setPlacer(new TopRightPlacer(this));
				this.bosses.spawn(12, 8, 0.1f);
				this.addSprite(this.bosses);
				break;
			case 13:
				this.bosses.reset();
				this.bosses.repeating = true;
				this.bosses.setMode(6);
				this.bosses.addPattern(6);
				this.bosses.addPattern(7);
				this.bosses.spawn(4, 1, 0.1f);
				// Each callback run goes through FireWaveTask to the blastEmitter, which is made
				// in start().
				this.bosses.setCallback(new FireWaveTask(this));
				this.addSprite(this.bosses);
				break;
			case 14:
				MyGame.myGame.gameHud.hide();
				this.serpents.reset();
				this.serpents.setMode(6);
				this.serpents.addPattern(1);
				this.serpents.addPattern(2);
				this.serpents.addPattern(3);
				this.serpents.addPattern(4);
				this.serpents.addPattern(5);
				this.serpents.spawn(20, 4, 0.1f);
				this.addSprite(this.serpents);
				break;
			case 15:
				this.setFastSpeed();
				this.cannons.spawn(2, 1, 1.0f);
				this.mines.reset();
				this.mines.setMode(1);
				this.mines.setPaths(1,2,3,4);
				this.mines.spawn(7, 2, 0.2f);
				this.alarm.spawn(1, 1, 0.1f);
				this.serpents.reset();
				this.serpents.setMode(6);
				this.serpents.addPattern(1);
				this.serpents.addPattern(2);
				this.serpents.spawn(10, 4, 0.1f);
				this.drones.reset();
				this.drones.setMode(6);
				this.drones.addPattern(4);
				this.drones.addPattern(5);
				this.drones.spawn(10, 4, 0.1f);
				this.bombers.reset();
				this.bombers.setMode(6);
				this.bombers.addPattern(3);
				this.bombers.spawn(5, 1, 0.1f);
				this.addSprite(this.serpents);
				this.addSprite(this.bombers);
				this.addSprite(this.drones);
				this.addSprite(this.mines);
				break;
			case 16:
				this.setSlowSpeed();
				this.serpents.reset();
				this.serpents.setMode(1);
				this.ghosts.setMode(1);
				this.bombers.setMode(1);
				this.bats.reset();
				this.bats.setMode(1);
				this.bats.setPathRange(33, 34);
				this.bats.setOriginRange(0, 50.0f);
				this.bats.spawn(50, 8, 0.1f);
				//hook in ghosts
				this.ghosts.reset();
				this.ghosts.setMode(1);
				this.ghosts.addPath(47);
				this.ghosts.addPath(4);
				this.ghosts.spawn(20, 4, 0.3f);
				//hook in orbs
				this.orbs.reset();
				this.orbs.setMode(7);
				this.orbs.addPattern(2);
				this.orbs.addPattern(1);
				this.orbs.addPattern(4);
				this.orbs.addPattern(3);
				this.orbs.spawn(2, 2, 3.0f);
				this.addSprite(this.bats);
				this.addSprite(this.ghosts);
				break;
			case 17:
				this.bats.reset();
				this.bats.setPathRange(27, 28);
				this.bats.spawn(20, 4, 0.1f);
				this.serpents.reset();
				this.serpents.setPaths(1, 2, 3, 4);
				this.serpents.spawn(30, 4, 0.1f);
				this.destroyer.reset();
				this.destroyer.setMode(6);
				this.destroyer.repeating = false;
				this.destroyer.addPattern(1);
				this.destroyer.addPattern(2);
				this.destroyer.addPattern(3);
				this.destroyer.addPattern(4);
				this.destroyer.setPlacer(new MidRightPlacer(this));
				// The destroyer waves at 17, 23 and 34 all use 1200 health, but each gets a new
				// placer. The first count rises 2, 3, 4.
				this.destroyer.spawnWithHealth(1200.0f, 2, 2, 0.1f);
				this.addSprite(this.destroyer);
				this.addSprite(this.serpents);
				this.addSprite(this.bats);
				break;
			case 18:
				//early mines
				this.mines.reset();
				this.mines.setMode(1);
				this.mines.setPaths(1,2,3,4);
				this.mines.spawn(1, 1, 0.2f);
				this.shockwave.spawn(3, 1, 0.1f);
				this.serpents.reset();
				this.serpents.setPathRange(15, 16);
				this.serpents.spawn(40, 5, 0.1f);
				this.bats.reset();
				this.bats.addPath(19);
				this.bats.spawn(20, 2, 0.2f);
				this.addSprite(this.bats);
				this.addSprite(this.serpents);
			case 19:
				this.serpents.reset();
				this.serpents.setPathRange(2,3);
				this.serpents.spawn(40, 4, 0.1f);
				this.drones.reset();
				this.drones.setPathRange(76, 77);
				this.drones.spawn(20,4,0.1f);
				this.addSprite(serpents);
				this.addSprite(drones);
				break;
			case 20:
				this.flashEmitter.spawn(1, 1, 1.0f);
				this.ghosts.reset();
				this.ghosts.setMode(8);
				this.ghosts.addPaths(13,15);
				this.ghosts.addPaths(7,8);
				this.ghosts.spawn(36, 12, 0.09f);
				this.orbs.reset();
				this.orbs.setMode(6);
				this.orbs.addPattern(1);
				this.orbs.addPattern(4);
				this.orbs.spawn(4, 1, 2f);
				this.turrets.reset();
				this.turrets.setPaths(1, 2, 3);
				this.turrets.spawn(15, 3, 0.15f);
				this.addSprite(this.ghosts);
				break;
			case 21:
				this.mines.reset();
				this.mines.setMode(1);
				this.mines.setPaths(1,2,3,4);
				this.mines.spawn(2, 1, 0.2f);
				this.turrets.reset();
				this.turrets.setPathRange(1,4);
				this.turrets.spawn(80, 10, 0.2f);
				this.bombers.reset();
				this.bombers.addPath(39);
				this.bombers.spawn(10,3,0.15f);
				this.addSprite(this.bombers);
				break;
			case 22:
				this.bombers.reset();				
				this.bombers.addPath(40);
				this.bombers.spawn(10,3,0.15f);
				this.addSprite(this.bombers);
				break;
			case 23:
				this.turrets.reset();				
				this.turrets.addPath(1);
				this.turrets.spawn(10,2,0.5f);
				this.destroyer.reset();
				this.destroyer.setMode(6);
				this.destroyer.repeating = false;
				this.destroyer.addPattern(1);
				this.destroyer.addPattern(2);
				this.destroyer.addPattern(3);
				this.destroyer.addPattern(4);
				this.destroyer.setPlacer(new MidRightPlacerB(this));
				this.destroyer.spawnWithHealth(1200.0f, 3, 2, 0.1f);
				this.addSprite(this.destroyer);
				this.addSprite(this.turrets);
				break;
			case 24:
				this.destroyer.setMode(2);
				this.turrets.reset();
				this.turrets.setPathRange(2, 3);
				this.turrets.setOffsetRange(-30.0f, 30.0f);
				this.turrets.spawn(120,6,0.1f);
				this.pulseEmitter.spawn(1, 1, 1.0f);
				this.serpents.reset();				
				this.serpents.addPath(1);
				this.serpents.spawn(10,3,0.1f);
				this.addSprite(this.serpents);
				break;
			case 25:
				this.serpents.reset();				
				this.serpents.addPath(3);
				this.serpents.setOffsetRange(-30, 30);
				this.serpents.spawn(10,3,0.1f);
				this.addSprite(this.serpents);
				break;
			case 26:
				this.serpents.reset();				
				this.serpents.addPath(2);
				this.serpents.spawn(10,3,0.1f);
				break;
			case 27:
				//alarm
				this.alarm.spawn(1, 1, 0.1f);
				this.serpents.reset();
				this.serpents.addPath(4);
				this.serpents.spawn(10,3,0.1f);
				this.addSprite(this.serpents);
				break;
			case 28:
				// Only the first audio level changes during the stage, between 0.8 and 1. The
				// second argument is 0.9 in every call.
				Level.setAudioLevels(0.8f, 0.9f);
				MyGame.myGame.gameHud.hide();
				//spinners
				this.spinners.reset();
				this.spinners.setMode(1);
				this.spinners.setPathRange(39, 40);
				this.spinners.setOffsetRange(-90, 90);
				this.spinners.spawnWithHealth(250f, 4, 2, 0.1f);
				this.addSprite(this.spinners);
				break;
			case 29:
				Level.setAudioLevels(1f, 0.9f);
				this.turrets.reset();
				this.bats.reset();
				this.bats.setMode(1);
				this.bats.setPaths(1,2,3,4);
				this.bats.spawn(40, 8, 0.1f);
				this.addSprite(this.bats);
				break;
			case 30:
				((EffectManager)MyGame.myGame.getEffectManager()).playBurst();
				Level.setAudioLevels(0.8f, 0.9f);
				//final
				this.finalBoss.reset();
				this.finalBoss.addPattern(2);
				this.finalBoss.addPattern(3);
				this.finalBoss.addPattern(4);
				this.finalBoss.setPlacer(new LowRightPlacer(this));
				this.finalBoss.setMode(6);
				// The final boss takes 900 health and is placed by LowRightPlacer, whose divisor
				// is 2.5.
				this.finalBoss.spawnWithHealth(900f, 3, 3, 0.2f);
				this.addSprite(this.finalBoss);
				this.bats.reset();
				this.bats.setMode(1);
				this.bats.setPaths(1,2,3,4);
				this.bats.spawn(40, 8, 0.1f);
				this.addSprite(this.bats);
				break;
			case 31:
				this.ringers.reset();
				this.ringers.setMode(7);
				this.ringers.addPattern(15);
				this.ringers.addPattern(16);
				this.ringers.addPattern(23);
				this.ringers.addPattern(24);
				// The ringers use the same four patterns (15, 16, 23, 24) again at 51, with 350
				// health instead of 100.
				this.ringers.spawnWithHealth(100f, 2, 1, 2.0f);
				this.bombers.reset();
				this.bombers.setMode(2);
				this.bombers.addPath(19);
				this.bombers.setOffsetRange(100f, 0);
				this.bombers.spawnWithHealth(250f, 20, 15, 0.15f);
				this.addSprite(this.bombers);
				break;
			case 33:
				this.bombers.reset();
				this.bombers.setMode(2);
				this.bombers.addPath(20);
				this.bombers.setOffsetRange(-100f, 0);
				this.bombers.spawnWithHealth(250f, 20, 15, 0.15f);
				this.turrets.setMode(2);
				this.turrets.reset();
				this.turrets.setPathRange(2, 3);
				this.turrets.spawn(12, 12, 0.5f);
				this.serpents.setMode(2);
				this.serpents.reset();
				this.serpents.setPathRange(1,4);
				this.serpents.spawn(20,3,0.1f);
				this.addSprite(this.turrets);
				this.addSprite(this.serpents);
				break;
			case 34:
				this.shockwave.spawn(2, 1, 1.0f);
				Level.setAudioLevels(1f, 0.9f);
				this.serpents.reset();
				this.serpents.setPathRange(27,28);
				this.serpents.spawn(50,5,0.1f);
				this.destroyer.reset();
				this.destroyer.setMode(6);
				this.destroyer.repeating = false;
				this.destroyer.addPattern(2);
				this.destroyer.addPattern(3);
				this.destroyer.setPlacer(new MidRightPlacerC(this));
				this.destroyer.spawnWithHealth(1200.0f, 4, 2, 0.1f);
				this.addSprite(this.serpents);
				this.addSprite(this.destroyer);
				break;
			case 35:
				Level.setAudioLevels(0.8f, 0.9f);
				// This starts the long phase. The shockwave, serpents and turrets run until 49
				// stops them, start again at 51, and stop at 62.
				this.shockwave.spawn(1200, 3, 0.3f);
				this.destroyer.repeating = true;
				this.serpents.reset();
				this.serpents.stop();
				this.turrets.stop();
				// Paths 15 through 47, 33 in all, are added to both spawners.
				for(int i=15; i<48; i++)
				{
					this.serpents.addPath(i);
					this.turrets.addPath(i);
				}
				this.serpents.spawn(10000,10,0.1f);
				this.turrets.spawn(1000, 5, 0.1f);
				break;
			case 40:
				Level.setAudioLevels(0.85f, 0.9f);
				break;
			case 49:
				Level.setAudioLevels(1f, 0.9f);
				// This ends the phase begun at 35. The mines then get the same mode and paths used
				// at 15, 18 and 21.
				this.serpents.stop();
				this.turrets.stop();
				this.shockwave.stop();
				this.mines.reset();
				this.mines.setMode(1);
				this.mines.setPaths(1,2,3,4);
				this.mines.spawn(2, 1, 0.2f);
				this.addSprite(this.mines);
				break;
			case 50:
				this.timer.spawn(8, 2, 3.0f);
				this.ghosts.reset();
				this.ghosts.setMode(1);
				this.ghosts.setPathRange(78, 44);
				break;
			case 51:
				this.ringers.reset();
				this.ringers.setMode(7);
				this.ringers.addPattern(15);
				this.ringers.addPattern(16);
				this.ringers.addPattern(23);
				this.ringers.addPattern(24);
				this.ringers.spawnWithHealth(350f, 6, 3, 0.5f);
				Level.setAudioLevels(0.8f, 0.9f);
				// This repeats the setup from 35, plus a ringer wave, with a last shockwave
				// argument of 0.4 instead of 0.3.
				this.shockwave.spawn(1200, 3, 0.4f);
				this.destroyer.repeating = true;
				this.serpents.reset();
				this.serpents.stop();
				this.turrets.stop();
				for(int i=15; i<48; i++)
				{
					this.serpents.addPath(i);
					this.turrets.addPath(i);
				}
				this.serpents.spawn(10000,10,0.1f);
				this.turrets.spawn(1000, 5, 0.1f);
				break;
			case 55:
				Level.setAudioLevels(0.9f, 0.9f);
				break;
			case 57:
				Level.setAudioLevels(0.8f, 0.9f);
				break;
			case 59:
				Level.setAudioLevels(0.9f, 0.9f);
				break;
			case 62:
				// The run is recorded before the long-phase spawners are stopped.
				this.recordRunOnce();
				this.timer.stop();
				this.shockwave.stop();
				this.serpents.stop();
				this.turrets.stop();
				Level.setAudioLevels(0.9f, 0.9f);
				break;
			case 63:
				this.updateCloudLayer(0.3f);
				MyGame.myGame.gameHud.hide();
				// This is the last encounter. finishLevel runs from this switch at 64, one second
				// later, with no check on the counter.
				this.counter.setMode(6);
				this.counter.addPattern(3);
				this.counter.setPlacer(new TopRightPlacerB(this));
				this.counter.spawn(1, 1, 1.0f);
				this.addSprite(this.counter);
				break;
			case 64:
				this.finishLevel();
				break;
		}
	}
}
