/*
 * Scripts one stage as a timeline keyed by elapsed seconds. The constructor passes the background
 * and titles to Level and sets the transition physics, and start builds one reusable spawner or
 * pickup object per field, most of them from getCurrentDifficulty. setElapsedTime truncates the
 * time to whole seconds and runs that second's block, which reconfigures chosen spawners and hands
 * them to addSprite. Several blocks give the stage itself to small helpers in this package, and
 * FireWaveTask uses that reference to reach blastEmitter. start must run before the switch reaches
 * second 6, because the blocks from there on dereference fields that start creates, and second 64
 * ends the stage.
 */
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

public final class FrozenWorldStage extends  Level
{
	/**
	 * Public, unlike the other spawner fields; it is first given spawn parameters at second 24.
	 */
	public VoltGunPickup pulseEmitter;
	
	/**
	 * wingEnemies and bats are two separate Disc objects, so second 7 can give each its own
	 * target, paths and spawn parameters without one overwriting the other.
	 */
	private Disc wingEnemies;
	private Leviathan bombers;
	private Falcon serpents;
	private FalconY ghosts;
	private Shuttle drones;
	
	private BombPickup bombPickup;
	private FalconX turrets;
	private Chopper bosses;
	private Firestorm mines;
	private FalconElectro spinners;
	private Disc bats;
	private AsteroidCrusherPickup crusherPickup;
	private Mine shockwave;
	/**
	 * Declared as Destroyer, but start stores a ShieldedSpawner here, so the destroyer waves at
	 * seconds 17, 23 and 34 run with its onRemove override.
	 */
	private Destroyer destroyer;
	private DestroyerVertical ringers;
	private TurretRing finalBoss;
	private Turret orbs;
	private FireballPickup fireballPickup;
	/**
	 * Package-private so that FireWaveTask, queued on the bosses spawner at second 13, can reach
	 * it through the stage reference.
	 */
	StreamerPickup blastEmitter;
	private ArcWeaponPickup flashEmitter;
	/**
	 * Built in start with the stage passed in, and configured in only one block, at second 63.
	 */
	private RotatingLightBoss rotatingLightBoss;
	
	/**
	 * Passes the background image name and both title strings up to Level, then replaces
	 * transition with a new PhysicsParams.
	 */
	public FrozenWorldStage(LevelHost systemListener)
	{
		super(systemListener, "stageC.jpg","Stage 3","Frozen World");
		this.playSound(2);
		this.transition = new PhysicsParams(15f, 45f, 1.1f, 85.0f, 0.3f);
	}
	
	@Override
	public final void start()
	{
		// super.start runs before any object is built; everything below takes
		// getCurrentDifficulty, except AsteroidCrusherPickup and the four weapon pickups, which
		// take a leading 0.
		super.start();
		this.wingEnemies = new Disc(this.getCurrentDifficulty());
		this.bombers = new Leviathan(this.getCurrentDifficulty());
		this.serpents = new Falcon(this.getCurrentDifficulty());
		this.drones = new Shuttle(this.getCurrentDifficulty());
		this.ghosts = new FalconY(this.getCurrentDifficulty());
		this.turrets = new FalconX(this.getCurrentDifficulty());
		this.bosses = new Chopper(this.getCurrentDifficulty());
		this.bats = new Disc(this.getCurrentDifficulty());
		this.crusherPickup = new AsteroidCrusherPickup(0);
		this.shockwave = new Mine(this.getCurrentDifficulty());
		this.orbs = new Turret(this.getCurrentDifficulty());
		this.ringers = new DestroyerVertical(this.getCurrentDifficulty());
		// ShieldedSpawner gets the stage as well as the difficulty, and passes only the difficulty
		// on to Destroyer's constructor.
		this.destroyer = new ShieldedSpawner(this, this.getCurrentDifficulty());
		this.finalBoss  = new TurretRing(this.getCurrentDifficulty());
		this.spinners = new FalconElectro(this.getCurrentDifficulty());
		this.mines = new Firestorm(this.getCurrentDifficulty());
		this.bombPickup = new BombPickup(this.getCurrentDifficulty());
		this.blastEmitter = new StreamerPickup(0, 8.0f);
		this.flashEmitter = new ArcWeaponPickup(0, 10.0f);
		this.pulseEmitter = new VoltGunPickup(0, 8.0f);
		this.fireballPickup = new FireballPickup(0, 5.0f);
		// RotatingLightBoss and ShieldedSpawner are handed the stage itself, as are the placers made in
		// setElapsedTime.
		this.rotatingLightBoss = new RotatingLightBoss(this.getCurrentDifficulty(), this);
	}
	
	@Override
	public final void setElapsedTime(float totalElapsedTime)
	{
		// super.setElapsedTime is called before the switch, so Level is handed the new time before
		// any block here acts on it.
		super.setElapsedTime(totalElapsedTime);
		boolean checkStart = this.checkedOnce;
		// scripted waves, keyed by whole seconds elapsed
		switch((int)totalElapsedTime)
		{
			case 1:
				// After this intro, the hud is next touched by hide at seconds 14, 28 and 63.
				MyGame.instance.gameHud.showLevelIntro(4f, this);
				break;
			case 5:
				this.endWithCrash();
				this.setSoundTrack(0);
				break;
			case 6:
				// Each reuse of a spawner in this switch starts with reset, then sets that
				// second's paths, mounts and spawn parameters, and passes the same object to
				// addSprite again.
				this.wingEnemies.reset();
				this.wingEnemies.addPathPair(47, 48);
				this.wingEnemies.setSpawnParams(40, 10, 0.1f);
				this.addSprite(this.wingEnemies);
				break;
			case 7:
				//shockwave
				this.shockwave.setSpawnParams(8, 1, 2.0f);
				this.bats.reset();
				this.bats.setTargetPos(-40.0f, 40.0f);
				this.bats.addPathPair(2, 3);
				this.bats.setPathMode(2);
				this.bats.setSpawnParams(6, 2, 0.1f);
				this.wingEnemies.reset();
				this.wingEnemies.setTargetPos(-10.0f, 10.0f);
				this.wingEnemies.addPathPair(1, 4);
				this.wingEnemies.setSpawnParams(20, 10, 0.1f);
				this.addSprite(this.wingEnemies);
				this.addSprite(bats);
				break;
			case 8:
				this.bombers.reset();
				this.bombers.addPathPair(31, 32);
				this.bombers.setPathMode(2);
				this.bombers.setSpawnParams(4, 6, 0.1f);
				this.addSprite(this.bombers);
				break;
			case 9:
				this.flashEmitter.setSpawnParams(1, 1, 1.0f);
				this.wingEnemies.reset();
				this.wingEnemies.setTargetPos(-40.0f, 40.0f);
				this.wingEnemies.addPathPair(1, 4);
				this.wingEnemies.setSpawnParams(32, 15, 0.1f);
				this.serpents.reset();
				this.serpents.setLastPos(-40.0f,-60.0f);
				this.serpents.addPathPair(37,38);
				this.serpents.setPathMode(2);
				this.serpents.setSpawnParams(24, 4, 0.1f);
				this.addSprite(this.serpents);
				this.addSprite(this.wingEnemies);
				break;
			case 10:
				// The slow speed set here holds until setNormalSpeed at second 15.
				this.setSlowSpeed();
				this.wingEnemies.reset();
				this.wingEnemies.addPathPairs(1, 2, 3, 4);
				this.wingEnemies.setSpawnParams(50, 10, 0.1f);
				this.serpents.reset();
				this.serpents.addPathPair(37,38);
				this.serpents.setPathMode(2);
				this.serpents.setSpawnParams(24, 4, 0.1f);
				this.addSprite(this.serpents);
				break;
			case 11:
				this.serpents.reset();
				this.serpents.addPathPair(37,38);
				//hook in orbs
				this.orbs.reset();
				this.orbs.setPathMode(7);
				this.orbs.addGunMount(2);
				this.orbs.addGunMount(1);
				this.orbs.addGunMount(4);
				this.orbs.addGunMount(3);
				this.orbs.setSpawnParams(1, 1, 1.0f);
				this.serpents.setPathMode(2);
				this.serpents.setSpawnParams(24, 4, 0.1f);
				this.addSprite(this.serpents);
				break;
			case 12:
				//crusherPickup
				this.crusherPickup.setSpawnParams(1, 1, 0.1f);
				this.bosses.reset();
				this.bosses.setPathMode(6);
				this.bosses.addGunMount(1);
				this.bosses.addGunMount(2);
				this.bosses.addGunMount(3);
				this.bosses.addGunMount(4);
				// visible2 is false for this wave, and the same bosses object is reset and set
				// back to true at second 13.
				this.bosses.visible2 = false;
				// TopRightPlacer sets the end Y of the sprite's path segment when that sprite
				// changes, with shakeStrength divided by 2.
				this.bosses.addEndListener(new TopRightPlacer(this));
				this.bosses.setSpawnParams(12, 8, 0.1f);
				this.addSprite(this.bosses);
				break;
			case 13:
				this.bosses.reset();
				this.bosses.visible2 = true;
				this.bosses.setPathMode(6);
				this.bosses.addGunMount(6);
				this.bosses.addGunMount(7);
				this.bosses.setSpawnParams(4, 1, 0.1f);
				// Queues a FireWaveTask on bosses; the blastEmitter change it makes takes place
				// when bosses runs that task, not in this block.
				this.bosses.addPending(new FireWaveTask(this));
				this.addSprite(this.bosses);
				break;
			case 14:
				MyGame.instance.gameHud.hide();
				this.serpents.reset();
				this.serpents.setPathMode(6);
				this.serpents.addGunMount(1);
				this.serpents.addGunMount(2);
				this.serpents.addGunMount(3);
				this.serpents.addGunMount(4);
				this.serpents.addGunMount(5);
				this.serpents.setSpawnParams(20, 4, 0.1f);
				this.addSprite(this.serpents);
				break;
			case 15:
				// Normal speed lasts only this one second: second 16 calls setSlowSpeed again, and
				// no later block restores it.
				this.setNormalSpeed();
				this.bombPickup.setSpawnParams(2, 1, 1.0f);
				this.mines.reset();
				this.mines.setPathMode(1);
				this.mines.addPathPairs(1,2,3,4);
				this.mines.setSpawnParams(7, 2, 0.2f);
				this.crusherPickup.setSpawnParams(1, 1, 0.1f);
				this.serpents.reset();
				this.serpents.setPathMode(6);
				this.serpents.addGunMount(1);
				this.serpents.addGunMount(2);
				this.serpents.setSpawnParams(10, 4, 0.1f);
				this.drones.reset();
				this.drones.setPathMode(6);
				this.drones.addGunMount(4);
				this.drones.addGunMount(5);
				this.drones.setSpawnParams(10, 4, 0.1f);
				this.bombers.reset();
				this.bombers.setPathMode(6);
				this.bombers.addGunMount(3);
				this.bombers.setSpawnParams(5, 1, 0.1f);
				this.addSprite(this.serpents);
				this.addSprite(this.bombers);
				this.addSprite(this.drones);
				this.addSprite(this.mines);
				break;
			case 16:
				this.setSlowSpeed();
				this.serpents.reset();
				this.serpents.setPathMode(1);
				this.ghosts.setPathMode(1);
				this.bombers.setPathMode(1);
				this.bats.reset();
				this.bats.setPathMode(1);
				this.bats.addPathPair(33, 34);
				this.bats.setLastPos(0, 50.0f);
				this.bats.setSpawnParams(50, 8, 0.1f);
				//hook in ghosts
				this.ghosts.reset();
				this.ghosts.setPathMode(1);
				this.ghosts.addPathNode(47);
				this.ghosts.addPathNode(4);
				this.ghosts.setSpawnParams(20, 4, 0.3f);
				//hook in orbs
				this.orbs.reset();
				this.orbs.setPathMode(7);
				this.orbs.addGunMount(2);
				this.orbs.addGunMount(1);
				this.orbs.addGunMount(4);
				this.orbs.addGunMount(3);
				// orbs keeps the same mount order 2, 1, 4, 3 used at second 11, but here gets 2,
				// 2, 3.0f in place of 1, 1, 1.0f.
				this.orbs.setSpawnParams(2, 2, 3.0f);
				this.addSprite(this.bats);
				this.addSprite(this.ghosts);
				break;
			case 17:
				this.bats.reset();
				this.bats.addPathPair(27, 28);
				this.bats.setSpawnParams(20, 4, 0.1f);
				this.serpents.reset();
				this.serpents.addPathPairs(1, 2, 3, 4);
				this.serpents.setSpawnParams(30, 4, 0.1f);
				// The destroyer waves at 17, 23 and 34 follow one pattern but differ in placer
				// class, gun mounts and the second setup argument, which is 2, 3 and 4 in turn.
				this.destroyer.reset();
				this.destroyer.setPathMode(6);
				this.destroyer.visible2 = false;
				this.destroyer.addGunMount(1);
				this.destroyer.addGunMount(2);
				this.destroyer.addGunMount(3);
				this.destroyer.addGunMount(4);
				this.destroyer.addEndListener(new MidRightPlacer(this));
				// setup takes one more leading float than setSpawnParams; this stage uses it for
				// destroyer, spinners, finalBoss, ringers and the bombers at 31 and 33.
				this.destroyer.setup(1200.0f, 2, 2, 0.1f);
				this.addSprite(this.destroyer);
				this.addSprite(this.serpents);
				this.addSprite(this.bats);
				break;
			case 18:
				//early mines
				this.mines.reset();
				this.mines.setPathMode(1);
				this.mines.addPathPairs(1,2,3,4);
				this.mines.setSpawnParams(1, 1, 0.2f);
				this.shockwave.setSpawnParams(3, 1, 0.1f);
				this.serpents.reset();
				this.serpents.addPathPair(15, 16);
				this.serpents.setSpawnParams(40, 5, 0.1f);
				this.bats.reset();
				this.bats.addPathNode(19);
				this.bats.setSpawnParams(20, 2, 0.2f);
				this.addSprite(this.bats);
				this.addSprite(this.serpents);
				break;
			case 19:
				this.serpents.reset();
				this.serpents.addPathPair(2,3);
				this.serpents.setSpawnParams(40, 4, 0.1f);
				this.drones.reset();
				this.drones.addPathPair(76, 77);
				this.drones.setSpawnParams(20,4,0.1f);
				this.addSprite(serpents);
				this.addSprite(drones);
				break;
			case 20:
				this.flashEmitter.setSpawnParams(1, 1, 1.0f);
				this.ghosts.reset();
				this.ghosts.setPathMode(8);
				this.ghosts.addSecondaryGuns(13,15);
				this.ghosts.addSecondaryGuns(7,8);
				this.ghosts.setSpawnParams(36, 12, 0.09f);
				this.orbs.reset();
				this.orbs.setPathMode(6);
				this.orbs.addGunMount(1);
				this.orbs.addGunMount(4);
				this.orbs.setSpawnParams(4, 1, 2f);
				this.turrets.reset();
				this.turrets.addPathsAndGun(1, 2, 3);
				this.turrets.setSpawnParams(15, 3, 0.15f);
				this.addSprite(this.ghosts);
				break;
			case 21:
				this.mines.reset();
				this.mines.setPathMode(1);
				this.mines.addPathPairs(1,2,3,4);
				this.mines.setSpawnParams(2, 1, 0.2f);
				this.turrets.reset();
				this.turrets.addPathPair(1,4);
				this.turrets.setSpawnParams(80, 10, 0.2f);
				this.bombers.reset();
				this.bombers.addPathNode(39);
				this.bombers.setSpawnParams(10,3,0.15f);
				this.addSprite(this.bombers);
				break;
			case 22:
				this.bombers.reset();				
				this.bombers.addPathNode(40);
				this.bombers.setSpawnParams(10,3,0.15f);
				this.addSprite(this.bombers);
				break;
			case 23:
				this.turrets.reset();				
				this.turrets.addPathNode(1);
				this.turrets.setSpawnParams(10,2,0.5f);
				this.destroyer.reset();
				this.destroyer.setPathMode(6);
				this.destroyer.visible2 = false;
				this.destroyer.addGunMount(1);
				this.destroyer.addGunMount(2);
				this.destroyer.addGunMount(3);
				this.destroyer.addGunMount(4);
				// MidRightPlacerB computes the same end Y as MidRightPlacer, with shakeStrength
				// divided by 3.
				this.destroyer.addEndListener(new MidRightPlacerB(this));
				this.destroyer.setup(1200.0f, 3, 2, 0.1f);
				this.addSprite(this.destroyer);
				this.addSprite(this.turrets);
				break;
			case 24:
				this.destroyer.setPathMode(2);
				this.turrets.reset();
				this.turrets.addPathPair(2, 3);
				this.turrets.setTargetPos(-30.0f, 30.0f);
				this.turrets.setSpawnParams(120,6,0.1f);
				this.pulseEmitter.setSpawnParams(1, 1, 1.0f);
				this.serpents.reset();				
				this.serpents.addPathNode(1);
				this.serpents.setSpawnParams(10,3,0.1f);
				this.addSprite(this.serpents);
				break;
			case 25:
				this.serpents.reset();				
				this.serpents.addPathNode(3);
				this.serpents.setTargetPos(-30, 30);
				this.serpents.setSpawnParams(10,3,0.1f);
				this.addSprite(this.serpents);
				break;
			case 26:
				this.serpents.reset();				
				this.serpents.addPathNode(2);
				this.serpents.setSpawnParams(10,3,0.1f);
				break;
			case 27:
				//crusherPickup
				this.crusherPickup.setSpawnParams(1, 1, 0.1f);
				this.serpents.reset();
				this.serpents.addPathNode(4);
				this.serpents.setSpawnParams(10,3,0.1f);
				this.addSprite(this.serpents);
				break;
			case 28:
				// setAudioLevels is static on Level; every call in this switch keeps the second
				// value at 0.9 and moves the first between 0.8, 0.85, 0.9 and 1.
				Level.setAudioLevels(0.8f, 0.9f);
				MyGame.instance.gameHud.hide();
				//spinners
				this.spinners.reset();
				this.spinners.setPathMode(1);
				this.spinners.addPathPair(39, 40);
				this.spinners.setTargetPos(-90, 90);
				this.spinners.setup(250f, 4, 2, 0.1f);
				this.addSprite(this.spinners);
				break;
			case 29:
				Level.setAudioLevels(1f, 0.9f);
				this.turrets.reset();
				this.bats.reset();
				this.bats.setPathMode(1);
				this.bats.addPathPairs(1,2,3,4);
				this.bats.setSpawnParams(40, 8, 0.1f);
				this.addSprite(this.bats);
				break;
			case 30:
				((EffectManager)MyGame.instance.o()).playBurst();
				Level.setAudioLevels(0.8f, 0.9f);
				//final
				this.finalBoss.reset();
				this.finalBoss.addGunMount(2);
				this.finalBoss.addGunMount(3);
				this.finalBoss.addGunMount(4);
				// LowRightPlacer divides shakeStrength by 2.5, between the 2 of the top placers
				// and the 3 of the mid placers.
				this.finalBoss.addEndListener(new LowRightPlacer(this));
				this.finalBoss.setPathMode(6);
				this.finalBoss.setup(900f, 3, 3, 0.2f);
				this.addSprite(this.finalBoss);
				this.bats.reset();
				this.bats.setPathMode(1);
				this.bats.addPathPairs(1,2,3,4);
				this.bats.setSpawnParams(40, 8, 0.1f);
				this.addSprite(this.bats);
				break;
			case 31:
				this.ringers.reset();
				this.ringers.setPathMode(7);
				this.ringers.addGunMount(15);
				this.ringers.addGunMount(16);
				this.ringers.addGunMount(23);
				this.ringers.addGunMount(24);
				// ringers is set up here with 100f, 2, 1, 2.0f and again at 51 with 350f, 6, 3,
				// 0.5f, using the same four mounts 15, 16, 23 and 24.
				this.ringers.setup(100f, 2, 1, 2.0f);
				this.bombers.reset();
				this.bombers.setPathMode(2);
				this.bombers.addPathNode(19);
				// The bombers at 31 and 33 mirror each other: path node 19 with target 100, 0
				// here, then node 20 with target -100, 0.
				this.bombers.setTargetPos(100f, 0);
				this.bombers.setup(250f, 20, 15, 0.15f);
				this.addSprite(this.bombers);
				break;
			case 33:
				this.bombers.reset();
				this.bombers.setPathMode(2);
				this.bombers.addPathNode(20);
				this.bombers.setTargetPos(-100f, 0);
				this.bombers.setup(250f, 20, 15, 0.15f);
				this.turrets.setPathMode(2);
				this.turrets.reset();
				this.turrets.addPathPair(2, 3);
				this.turrets.setSpawnParams(12, 12, 0.5f);
				this.serpents.setPathMode(2);
				this.serpents.reset();
				this.serpents.addPathPair(1,4);
				this.serpents.setSpawnParams(20,3,0.1f);
				this.addSprite(this.turrets);
				this.addSprite(this.serpents);
				break;
			case 34:
				this.shockwave.setSpawnParams(2, 1, 1.0f);
				Level.setAudioLevels(1f, 0.9f);
				this.serpents.reset();
				this.serpents.addPathPair(27,28);
				this.serpents.setSpawnParams(50,5,0.1f);
				this.destroyer.reset();
				this.destroyer.setPathMode(6);
				this.destroyer.visible2 = false;
				this.destroyer.addGunMount(2);
				this.destroyer.addGunMount(3);
				this.destroyer.addEndListener(new MidRightPlacerC(this));
				this.destroyer.setup(1200.0f, 4, 2, 0.1f);
				this.addSprite(this.serpents);
				this.addSprite(this.destroyer);
				break;
			case 35:
				Level.setAudioLevels(0.8f, 0.9f);
				// shockwave gets 1200, 3, 0.3f here and 1200, 3, 0.4f at second 51, and is
				// detached at 49 and at 62.
				this.shockwave.setSpawnParams(1200, 3, 0.3f);
				this.destroyer.visible2 = true;
				this.serpents.reset();
				// serpents and turrets are detached before the loop gives them new path nodes, and
				// second 51 repeats this sequence.
				this.serpents.detachHandle();
				this.turrets.detachHandle();
				// i runs from 15 through 47, so serpents and turrets each get 33 path nodes, added
				// in ascending order.
				for(int i=15; i<48; i++)
				{
					this.serpents.addPathNode(i);
					this.turrets.addPathNode(i);
				}
				this.serpents.setSpawnParams(10000,10,0.1f);
				this.turrets.setSpawnParams(1000, 5, 0.1f);
				break;
			case 40:
				Level.setAudioLevels(0.85f, 0.9f);
				break;
			case 49:
				Level.setAudioLevels(1f, 0.9f);
				// Detaches the three spawners loaded at 35; second 51 reloads serpents, turrets
				// and shockwave the same way, and 62 detaches them again along with
				// fireballPickup.
				this.serpents.detachHandle();
				this.turrets.detachHandle();
				this.shockwave.detachHandle();
				this.mines.reset();
				this.mines.setPathMode(1);
				this.mines.addPathPairs(1,2,3,4);
				this.mines.setSpawnParams(2, 1, 0.2f);
				this.addSprite(this.mines);
				break;
			case 50:
				// fireballPickup gets spawn parameters only here and is detached at 62.
				this.fireballPickup.setSpawnParams(8, 2, 3.0f);
				this.ghosts.reset();
				this.ghosts.setPathMode(1);
				this.ghosts.addPathPair(78, 44);
				break;
			case 51:
				this.ringers.reset();
				this.ringers.setPathMode(7);
				this.ringers.addGunMount(15);
				this.ringers.addGunMount(16);
				this.ringers.addGunMount(23);
				this.ringers.addGunMount(24);
				this.ringers.setup(350f, 6, 3, 0.5f);
				Level.setAudioLevels(0.8f, 0.9f);
				this.shockwave.setSpawnParams(1200, 3, 0.4f);
				this.destroyer.visible2 = true;
				this.serpents.reset();
				this.serpents.detachHandle();
				this.turrets.detachHandle();
				for(int i=15; i<48; i++)
				{
					this.serpents.addPathNode(i);
					this.turrets.addPathNode(i);
				}
				this.serpents.setSpawnParams(10000,10,0.1f);
				this.turrets.setSpawnParams(1000, 5, 0.1f);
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
				this.recordRunOnce();
				this.fireballPickup.detachHandle();
				this.shockwave.detachHandle();
				this.serpents.detachHandle();
				this.turrets.detachHandle();
				Level.setAudioLevels(0.9f, 0.9f);
				break;
			case 63:
				this.updateCloudLayer(0.3f);
				MyGame.instance.gameHud.hide();
				// This is the last encounter. finishLevel runs from this switch at 64, one second
				// later, with no check on the boss.
				this.rotatingLightBoss.setPathMode(6);
				// Unlike the other spawners, rotatingLightBoss has no reset before its path mode,
				// mount and end listener are set.
				this.rotatingLightBoss.addGunMount(3);
				this.rotatingLightBoss.addEndListener(new TopRightPlacerB(this));
				this.rotatingLightBoss.setSpawnParams(1, 1, 1.0f);
				this.addSprite(this.rotatingLightBoss);
				break;
			case 64:
				this.finishLevel();
				break;
		}
	}
}
