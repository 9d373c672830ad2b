/*
 * Drives one stage as a timetable. The constructor sets the background, titles, sounds and
 * transition. start() builds every enemy, turret, mine, spawner and pickup object once, at the
 * current difficulty. setElapsedTime() then maps whole elapsed seconds from 1 to 46 to blocks that
 * reconfigure those same objects, usually beginning with clearAll(), and pass them to addSprite().
 * Objects are reused across seconds rather than recreated. Second 45 adds the spawner with a
 * StartPositioner listener, and second 46 calls finishLevel().
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.boss.BossEnemy;
import com.talmevia.xelorians.main.enemies.ship.Chopper;
import com.talmevia.xelorians.main.enemies.ship.Destroyer;
import com.talmevia.xelorians.main.enemies.ship.DestroyerVertical;
import com.talmevia.xelorians.main.enemies.ship.Disc;
import com.talmevia.xelorians.main.enemies.ship.Falcon;
import com.talmevia.xelorians.main.enemies.ship.FalconElectro;
import com.talmevia.xelorians.main.enemies.ship.FalconElectroBlur;
import com.talmevia.xelorians.main.enemies.ship.FalconF;
import com.talmevia.xelorians.main.enemies.ship.FalconX;
import com.talmevia.xelorians.main.enemies.ship.FalconY;
import com.talmevia.xelorians.main.enemies.ship.Firestorm;
import com.talmevia.xelorians.main.enemies.ship.FirestormFalcon;
import com.talmevia.xelorians.main.enemies.ship.FirestormLarge;
import com.talmevia.xelorians.main.enemies.ship.Gladiator;
import com.talmevia.xelorians.main.enemies.ship.Leviathan;
import com.talmevia.xelorians.main.enemies.ship.Ringer;
import com.talmevia.xelorians.main.enemies.ship.Shuttle;
import com.talmevia.xelorians.main.enemies.ship.ShuttleSmall;
import com.talmevia.xelorians.main.enemy.turret.SpiralTurret;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.mines.SlowMine;
import com.talmevia.xelorians.main.pickup.BombPickup;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;
import com.talmevia.xelorians.main.weapons.pickup.RocketsPickup;
import com.talmevia.xelorians.main.weapons.pickup.StreamerPickup;
import com.talmevia.xelorians.main.weapons.pickup.VoltGunPickup;
import com.talmevia.xelorians.main.interfaces.LevelHost;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.level.PhysicsParams;

/**
 *  Stage 6: Over the Top
 *  
 *  The waves of this stage are scheduled by elapsed seconds
 *  in {@link #setElapsedTime(float)}.
 */
public final class OverTheTopStage extends Level {
	
	/**
	 * Sounds and the transition are set at construction, before start() has created any entity.
	 * transition is assigned after super(), so it replaces any value the Level constructor may
	 * have stored there.
	 */
	public OverTheTopStage(LevelHost host) {		
		super(host, "stageF2.jpg", "Stage 6", "Over the Top");
		
		playSound(1);
		playSound(7);		
		
		transition = new PhysicsParams(4.0f, 25.0f, 0.7f, 25.0f, 0.3f);
	}
	
	// enemies and effects:
	private Shuttle rotaryRing;
	/**
	 * Each enemy and pickup field is null until start() assigns it. setElapsedTime() dereferences
	 * these fields without checks, so start() must run before the first scheduled second.
	 */
	private Disc laserVolley;
	private FirestormLarge dropSwarm;
	private Firestorm rotorBurst;
	private Chopper spiralShot;
	private Destroyer heavyWave;
	private DestroyerVertical cometFall;
	private Gladiator zigzagBolt;
	private Falcon bulletWave;
	private FalconY missileWave;
	private FalconX mineField;
	private FalconF chainShot;
	private Ringer orbitRing;
	private FalconElectro wallWave;
	private FalconElectroBlur sineStream;
	private Leviathan sideSwoop;
	private SpiralTurret flakBurst;
	private FirestormFalcon ramBurst;
	private ShuttleSmall homingSwarm;
	private Mine ringBurst;
	private SlowMine slowMine;
	/**
	 * Typed as FirestormLarge but assigned a GuardedEnemy in start(), so that subclass's reset,
	 * placement and removal overrides apply to it.
	 */
	private FirestormLarge guardedEnemy;
	/**
	 * Holds the StageSpawner created in start(); only second 45 uses it.
	 */
	private BossEnemy spawner;
	/**
	 * Unlike the enemy fields, the pickups are public, so other code can reach them once start()
	 * has assigned them.
	 */
	public AsteroidCrusherPickup burstEffect;
	public VoltGunPickup flashEffect;
	public RocketsPickup sparkEffect;
	public StreamerPickup pulseEffect;
	public BombPickup smokeEffect;
	
	/**
	 * Each constructor receives getCurrentDifficulty() as read during this call, and every object
	 * is replaced whenever start() runs again. GuardedEnemy and StageSpawner are also given this
	 * stage.
	 */
	@Override
	public void start() {
		super.start();
		// create all entities up front; the schedule below configures and adds them
		
		rotaryRing = new Shuttle(getCurrentDifficulty());
		laserVolley = new Disc(getCurrentDifficulty());
		dropSwarm = new FirestormLarge(getCurrentDifficulty());
		rotorBurst = new Firestorm(getCurrentDifficulty());
		spiralShot = new Chopper(getCurrentDifficulty());
		heavyWave = new Destroyer(getCurrentDifficulty());
		cometFall = new DestroyerVertical(getCurrentDifficulty());
		zigzagBolt = new Gladiator(getCurrentDifficulty());
		bulletWave = new Falcon(getCurrentDifficulty());
		missileWave = new FalconY(getCurrentDifficulty());
		mineField = new FalconX(getCurrentDifficulty());
		chainShot = new FalconF(getCurrentDifficulty());
		orbitRing = new Ringer(getCurrentDifficulty());
		wallWave = new FalconElectro(getCurrentDifficulty());
		sineStream = new FalconElectroBlur(getCurrentDifficulty());
		sideSwoop = new Leviathan(getCurrentDifficulty());
		flakBurst = new SpiralTurret(getCurrentDifficulty());
		ramBurst = new FirestormFalcon(getCurrentDifficulty());
		homingSwarm = new ShuttleSmall(getCurrentDifficulty());
		ringBurst = new Mine(getCurrentDifficulty());
		slowMine = new SlowMine(getCurrentDifficulty());
		guardedEnemy = new GuardedEnemy(this, getCurrentDifficulty());
		spawner = new StageSpawner(this, getCurrentDifficulty());
		
		flashEffect = new VoltGunPickup(0, 4.0f);
		burstEffect = new AsteroidCrusherPickup(0);
		pulseEffect = new StreamerPickup(0, 3.0f);
		sparkEffect = new RocketsPickup(0, 6.0f);
		smokeEffect = new BombPickup(0);
	}
	
	/**
	 * Switches on the elapsed time truncated toward zero, so 12.7 selects case 12 and -0.5 selects
	 * 0. A block runs on every call whose time falls in its second, not once per second: calls at
	 * 4.1 and 4.9 both execute case 4, including its addSprite call. Seconds 0, 2 and 5, anything
	 * above 46 and negative times reach default and do nothing beyond super.setElapsedTime().
	 */
	@Override
	public void setElapsedTime(float currentTime) {
		// The base Level receives the new time before this schedule acts on it.
		super.setElapsedTime(currentTime);
		
		final boolean checkedOnce = this.checkedOnce;
		
		// the schedule is keyed by whole elapsed seconds
		switch ((int)currentTime) {
		// The intro is shown at second 1, three seconds before the first addSprite at second 4.
		case 1:
			MyGame.instance.gameHud.showLevelIntro(2f, this);
			break;
		case 3:
			endWithCrash();
			break;
		// Second 4 starts play with soundtrack 0, normal speed, a scroll and the first wave from
		// bulletWave. ringBurst and sparkEffect only receive spawn parameters here.
		case 4:		
			setSoundTrack(0); 			
			
			setNormalSpeed();
			scrollBy(5f, 1f);
			
			// addPathsAndGun takes three arguments where addPathPair takes two; bulletWave uses it
			// here and again at seconds 31 and 34.
			bulletWave.clearAll();
			bulletWave.addPathsAndGun(39,32,31);
			bulletWave.setSpawnParams(30, 20, 0.2f);
			ringBurst.setSpawnParams(12, 1, 0.8f);
			sparkEffect.setSpawnParams(2, 1, 1f); 	
			
			addSprite(bulletWave);			
			
			break;
		case 6:
			// bulletWave is passed to addSprite again with the paths and spawn parameters from
			// second 4, because this block does not reconfigure it.
			setAudioLevels(0.8f, 0.9f);
			
			smokeEffect.setSpawnParams(3, 1, 1f); 
			addSprite(bulletWave);
			
			burstEffect.setSpawnParams(3, 1, 1f);
			// rotaryRing is the only entity this schedule spawns through spawnImmediate, and each
			// call passes 350f as the first argument.
			rotaryRing.clearAll();
			rotaryRing.addPathPairs(17,18,25,26);
			rotaryRing.addPathPairs(41,42,1,4);	
			rotaryRing.spawnImmediate(350f, 180, 25, 0.05f);
			addSprite(rotaryRing);	     
			break;
		case 7:	
			// homingSwarm is configured at seconds 7, 10 and 17, each time with setPathMode(2).
			homingSwarm.clearAll();
			homingSwarm.addPathNode(1);
			homingSwarm.addPathNode(2);
			homingSwarm.addPathNode(3);
			homingSwarm.addPathNode(4);
			homingSwarm.setPathMode(2);			
			homingSwarm.setSpawnParams(30, 30, 0.2f);	
			
			wallWave.clearAll();
			wallWave.setPathMode(2);
			wallWave.addPathPair(39,40);
			wallWave.setSpawnParams(2, 2, 0.5f);	
			addSprite(wallWave);			
			
			break;
		case 8:	
			
			setAudioLevels(1, 0.9f);
			bulletWave.clearAll();
			bulletWave.addPathPair(77,21);
			bulletWave.setSpawnParams(20, 10, 0.2f);
			addSprite(bulletWave);
			
			rotaryRing.clearAll();
			rotaryRing.addPathPair(1,3);
	    	rotaryRing.spawnImmediate(350f, 10, 8, 0.05f);

			break;	 
		case 9:	
			setAudioLevels(1, 0.9f);
			missileWave.clearAll();
			missileWave.addPathPair(45,47);
			missileWave.setSpawnParams(15, 10, 0.2f);
			addSprite(missileWave);		
			
			bulletWave.clearAll();
			bulletWave.addPathPairs(4,41,2,79);
			bulletWave.setSpawnParams(9, 9, 0.2f);
			addSprite(bulletWave);
			
			break;
		case 10:
			flashEffect.setSpawnParams(1, 1, 0.1f); 
			homingSwarm.clearAll();
			homingSwarm.addPathPair(1,2);
			homingSwarm.addPathPair(3,4);
			homingSwarm.setPathMode(2);			
			homingSwarm.setSpawnParams(12, 12, 0.1f);	
			smokeEffect.setSpawnParams(3, 1, 1f); 
			setAudioLevels(1, 0.9f);
			bulletWave.clearAll();
			bulletWave.addPathNode(35);
			bulletWave.setSpawnParams(20, 20, 0.1f);
			addSprite(bulletWave);
			
			rotaryRing.clearAll();
			rotaryRing.addPathPair(15,16);
	    	rotaryRing.spawnImmediate(350f, 15, 8, 0.2f);
	    	addSprite(rotaryRing);
	    	
			break;			
			
			
		case 11:
			smokeEffect.setSpawnParams(1, 1, 1f);
			setAudioLevels(1, 0.9f);
			missileWave.clearAll();
			missileWave.addPathPair(27,28);
			missileWave.setTargetPos(-20f, 20f);
			missileWave.setSpawnParams(30, 30, 0.15f);
			addSprite(missileWave);	
			
			break;
			
		case 12:	
			
			// This is the only speed change between second 4 and second 45, so the slow speed set
			// here holds in this schedule until setNormalSpeed() at second 45.
			setSlowSpeed();
			
			flakBurst.clearAll();
			// flakBurst is configured at seconds 12 and 25, both with setPathMode(2). At 25 it
			// gets path pairs 5 to 8 instead of 5 and 6, plus a target position.
			flakBurst.setPathMode(2);				
			flakBurst.addPathPair(5,6);	
			
			flakBurst.setSpawnParams(2, 2, 1.0f);
			addSprite(flakBurst);		
			break;
		case 13:
			dropSwarm.clearAll();
			dropSwarm.setPathMode(7);				
			dropSwarm.addGunMount(2);
			dropSwarm.addGunMount(1);
			dropSwarm.addGunMount(4);
			dropSwarm.addGunMount(3);
			// The only call of setSpawnParamsWithFlag in this schedule, passing false.
			dropSwarm.setSpawnParamsWithFlag(1, 1, 1.0f, false);	
			setAudioLevels(1, 0.9f);
			sparkEffect.setSpawnParams(1, 1, 1f); 
			laserVolley.clearAll();
			laserVolley.addPathsAndGun(39,4,1);
			laserVolley.setSpawnParams(14, 14, 0.1f);
			addSprite(laserVolley);
			break;
		case 14:	
			setAudioLevels(0.9f, 0.99f);
			heavyWave.clearAll();
			heavyWave.addPathPairs(1,2,3,4);
			// heavyWave is configured through setup() instead of setSpawnParams(), as cometFall is
			// at seconds 31 and 38 and sineStream is at 39.
			heavyWave.setup(250f, 6, 4, 0.5f);
			addSprite(heavyWave);
			bulletWave.clearAll();
			bulletWave.addPathPair(37,38);
			bulletWave.setSpawnParams(30, 20, 0.3f);
			break;
							
		case 15:		
			
			// The ringBurst, bulletWave and rotaryRing calls here recur unchanged at second 38.
			// There only the audio levels and burstEffect arguments differ, and cometFall is also
			// added.
			burstEffect.setSpawnParams(3, 1, 1f);
			ringBurst.setSpawnParams(8, 2, 0.9f); 
			setAudioLevels(0.9f, 0.99f);
			bulletWave.clearAll();
			bulletWave.addPathRange(15,40);
			bulletWave.setSpawnParams(60, 18, 0.1f);
			addSprite(bulletWave);
			
			rotaryRing.clearAll();
			rotaryRing.addPathPairs(1,2,3,4);
			rotaryRing.spawnImmediate(350f, 35, 15, 0.2f);	
			break;
		case 16:
			setAudioLevels(1, 0.99f);
			// Seconds 16, 21 and 23 give wallWave the same addPathsAndGun call, while the first
			// two spawn arguments drop from 3 to 2 to 1.
			wallWave.clearAll();
			wallWave.addPathsAndGun(27,3,17);
			wallWave.setSpawnParams(3, 3, 0.1f);	
			addSprite(wallWave);			
			break;
		case 17:
			setAudioLevels(1, 0.9f);
			heavyWave.clearAll();
			heavyWave.addPathPairs(39,40,43,44);
			heavyWave.setup(280f, 2, 1, 0.1f);		
			
			homingSwarm.clearAll();
			homingSwarm.addPathPair(1,2);
			homingSwarm.addPathPair(3,4);
			homingSwarm.setPathMode(2);			
			homingSwarm.setSpawnParams(12, 12, 0.1f);	
			
			break;			
		case 18:
			setAudioLevels(1, 0.9f);
			laserVolley.clearAll();
			laserVolley.addPathPairs(1,2,3,4);
			laserVolley.setSpawnParams(10, 10, 0.1f);
			addSprite(laserVolley);
			

			// sideSwoop is reconfigured at seconds 18, 24, 26 and 41, each time with path mode 8
			// and a different secondary gun setup, and is added after each.
			sideSwoop.clearAll();
			sideSwoop.setPathMode(8);				
			sideSwoop.addSecondaryGun(3);
			sideSwoop.setTargetPos(-30f, 30f);
			sideSwoop.setSpawnParams(8, 8, 0.1f);	
			addSprite(sideSwoop);	
			
			break;		
		case 19:
			zigzagBolt.clearAll();
			zigzagBolt.setPathMode(2);				
			zigzagBolt.addPathPair(26,25);
			zigzagBolt.setSpawnParams(2, 2, 0.5f);	
			
			sineStream.clearAll();
			sineStream.addPathPair(39,40);
			sineStream.setSpawnParams(2, 2, 1.0f);
			addSprite(sineStream);
    		addSprite(zigzagBolt);
			break;
		case 20:		
			// orbitRing appears at seconds 20 and 35, and only the first of these sets a path
			// mode.
			orbitRing.clearAll();
			orbitRing.setPathMode(2);				
			orbitRing.addPathPairs(1,3,2,4);
			orbitRing.setSpawnParams(8, 6, 0.05f);
			addSprite(orbitRing);
			bulletWave.clearAll();
			bulletWave.addPathPair(34,33);
			bulletWave.setSpawnParams(6, 6, 0.5f);
			break;
		case 21:
			laserVolley.clearAll();
			laserVolley.addPathPairs(1,2,3,4);
			laserVolley.setSpawnParams(20, 20, 0.1f);
			addSprite(laserVolley);
			wallWave.clearAll();
			wallWave.addPathsAndGun(27,3,17);
			wallWave.setSpawnParams(2, 2, 0.2f);	
			addSprite(wallWave);			
			break;	
			
			
		case 22:		
			setAudioLevels(0.85f, 0.9f);
			rotorBurst.clearAll();
			rotorBurst.addPathPairs(1,2,3,4);
			rotorBurst.setSpawnParams(4, 2, 1.1f);
			bulletWave.clearAll();
			bulletWave.addPathPairs(1,2,3,4);
			bulletWave.setSpawnParams(5, 5, 0.2f);
			addSprite(rotorBurst);
			addSprite(bulletWave);
			break;
		case 23:
			setAudioLevels(1, 0.99f);
			spiralShot.clearAll();
			spiralShot.addPathPairs(1,2,3,4);
			spiralShot.setSpawnParams(8, 8, 0.5f);	
			addSprite(spiralShot);
			wallWave.clearAll();
			wallWave.addPathsAndGun(27,3,17);
			wallWave.setSpawnParams(1, 1, 0.2f);	
			addSprite(wallWave);			
			laserVolley.clearAll();
			laserVolley.addPathPairs(1,2,3,4);
			laserVolley.setSpawnParams(30, 10, 1.0f);
			break;
		case 24:
			rotaryRing.clearAll();
			rotaryRing.addPathPairs(1,2,3,4);
			rotaryRing.spawnImmediate(350f, 15, 15, 0.2f);
			sideSwoop.clearAll();
			sideSwoop.setPathMode(8);				
			sideSwoop.addSecondaryGuns(17,18);
			sideSwoop.setSpawnParams(18, 18, 0.2f);	
			addSprite(sideSwoop);
			break;
			
			
		case 25:
			setAudioLevels(1, 0.99f);
			pulseEffect.setSpawnParams(1, 1, 0.1f); 
			
			flakBurst.clearAll();
			flakBurst.setPathMode(2);				
			flakBurst.addPathPairs(5,6,7,8);	
			flakBurst.setTargetPos(-40f, 40f);
			flakBurst.setSpawnParams(4, 4, 1.0f);
			addSprite(flakBurst);		
			break;
			
			
		case 26:
			mineField.clearAll();
			mineField.addPathPair(25,26);
			mineField.setSpawnParams(20, 10, 0.2f);			
			sideSwoop.clearAll();
			sideSwoop.setPathMode(8);				
			sideSwoop.addSecondaryGun(5);
			sideSwoop.setSpawnParams(18, 18, 0.2f);	
			addSprite(sideSwoop);
			break;

			
		case 27:
			rotaryRing.clearAll();
			rotaryRing.addPathNode(18);
			rotaryRing.spawnImmediate(350f, 15, 8, 0.2f);				
			rotorBurst.clearAll();
			rotorBurst.addPathPair(31,32);
			rotorBurst.setTargetPos(-30f, 30f);
			rotorBurst.setSpawnParams(4, 4, 1.0f);
			addSprite(rotorBurst);
			

			break;
			
		case 28:
			burstEffect.setSpawnParams(2, 1, 3f);
			ringBurst.setSpawnParams(5, 2, 2.0f); 		
			mineField.clearAll();
			mineField.addPathPair(25,26);
			mineField.setSpawnParams(30, 10, 0.2f);	
			spiralShot.clearAll();
			spiralShot.addPathNode(17);
			spiralShot.setSpawnParams(28, 8, 0.4f);
			break;		
			
		case 29:
			pulseEffect.setSpawnParams(1, 1, 1f); 
			wallWave.clearAll();
			wallWave.addPathNode(1);
			wallWave.setSpawnParams(1, 2, 1.0f);
			addSprite(wallWave);	
			break;
		case 30:
			rotaryRing.clearAll();
			rotaryRing.addPathNode(39);
			rotaryRing.spawnImmediate(350f, 15, 8, 0.2f);
			laserVolley.clearAll();
			laserVolley.addPathPair(31,32);
			laserVolley.setSpawnParams(10, 10, 1.0f);
			break;
		// cometFall gets gun mounts 1 to 5 and the same setup() call again at second 38, where it
		// is also passed to addSprite.
		case 31:	
			
			cometFall.clearAll();
			cometFall.setPathMode(7);				
			cometFall.addGunMount(1);
			cometFall.addGunMount(2);
			cometFall.addGunMount(3);	
			cometFall.addGunMount(4);
			cometFall.addGunMount(5);
			
			cometFall.setup(230f, 5, 3, 1f);
			
			bulletWave.clearAll();
			bulletWave.addPathsAndGun(39,32,31);
			bulletWave.setSpawnParams(15, 8, 0.2f);
			laserVolley.clearAll();
			laserVolley.addPathPair(31,32);
			laserVolley.setSpawnParams(10, 10, 1.0f);					
			addSprite(bulletWave);
			break;	
			
			
		case 32:
			sparkEffect.setSpawnParams(2, 1, 1f); 
			missileWave.clearAll();
			missileWave.addPathPairs(1,2,3,4);
			missileWave.addPathPair(25,26);
			missileWave.setSpawnParams(14, 8, 0.3f);
			break;			
            
		case 33:
			sineStream.clearAll();
			sineStream.addPathNode(3);
			sineStream.setSpawnParams(1, 2, 1.0f);
			addSprite(sineStream);
			break;
		case 34:
			rotaryRing.clearAll();
			rotaryRing.addPathPair(15,16);
			rotaryRing.spawnImmediate(350f, 25, 8, 0.2f);		
			bulletWave.clearAll();
			bulletWave.addPathsAndGun(39,32,31);
			bulletWave.setSpawnParams(30, 20, 0.2f);	
			addSprite(bulletWave);
			break;
		case 35:
			orbitRing.clearAll();
			orbitRing.addPathPair(39,1);
			orbitRing.setSpawnParams(14, 14, 0.15f);
			addSprite(orbitRing);
			break;
			
			
		case 36:
			bulletWave.clearAll();
			bulletWave.addPathPairs(39,32,31,1);
			bulletWave.addPathPairs(21,19,3,78);
			bulletWave.setSpawnParams(30, 18, 0.2f);	
			addSprite(bulletWave);
			break;			
			
		case 37:	
			setAudioLevels(0.85f, 0.99f);
			chainShot.clearAll();
			chainShot.setPathMode(8);				
			chainShot.addSecondaryGuns(7,5);
			chainShot.setSpawnParams(6, 3, 0.3f);	
			addSprite(chainShot);
			break;
			
			
		case 38:				
			burstEffect.setSpawnParams(2, 1, 2f);
			
			cometFall.clearAll();
			cometFall.setPathMode(7);				
			cometFall.addGunMount(1);
			cometFall.addGunMount(2);
			cometFall.addGunMount(3);	
			cometFall.addGunMount(4);
			cometFall.addGunMount(5);
			
			cometFall.setup(230f, 5, 3, 1f);
			addSprite(cometFall);	     
			
			ringBurst.setSpawnParams(8, 2, 0.9f); 
			setAudioLevels(1, 0.99f);
			bulletWave.clearAll();
			bulletWave.addPathRange(15,40);
			bulletWave.setSpawnParams(60, 18, 0.1f);
			addSprite(bulletWave);
			
			rotaryRing.clearAll();
			rotaryRing.addPathPairs(1,2,3,4);
			rotaryRing.spawnImmediate(350f, 35, 15, 0.2f);
			break;
		case 39:	
			// sineStream is configured with setSpawnParams at seconds 19 and 33 but with setup()
			// and a target position here.
			sineStream.clearAll();
			sineStream.addPathPairs(2,3,1,4);
			sineStream.setTargetPos(-30f, 30f);
			sineStream.setup(240f, 4, 2, 0.4f);
			addSprite(sineStream);
			
			break;
        // The rotaryRing calls here recur at second 42. That block calls detachHandle() first and
        // changes only the last spawnImmediate argument.
        case 40:	
			
				rotaryRing.clearAll();
				rotaryRing.addPathPairs(1,2,3,4);
				rotaryRing.spawnImmediate(350f, 115, 35, 0.2f);		
			ramBurst.clearAll();
			ramBurst.addPathPair(31,17);
			ramBurst.setSpawnParams(2, 1, 1.0f);
			addSprite(ramBurst);
			
			break;			
			
			
		case 41:	
			sideSwoop.clearAll();
			sideSwoop.setPathMode(8);				
			sideSwoop.addSecondaryGuns(9,10);
			sideSwoop.setSpawnParams(18, 18, 0.2f);	
			addSprite(sideSwoop);
		
			break;
		case 42:
				// Seconds 42 to 44 each repeat detachHandle() and hide(), so whichever of these
				// seconds runs leaves the HUD hidden.
				rotaryRing.detachHandle();
				rotaryRing.clearAll();
				rotaryRing.addPathPairs(1,2,3,4);
				rotaryRing.spawnImmediate(350f, 115, 35, 0.1f);	
				MyGame.instance.gameHud.hide();
				// guardedEnemy is cleared and given path node 9 at seconds 42 and 43, and the two
				// blocks differ only in spawn counts. As a GuardedEnemy, each unit it places stops
				// shooting until it is removed.
				guardedEnemy.clearAll();
				guardedEnemy.addPathNode(9);
				guardedEnemy.setSpawnParams(1, 1, 1.0f);
				addSprite(guardedEnemy);		
			break;
		case 43:	
				rotaryRing.detachHandle();
				MyGame.instance.gameHud.hide();
				
				guardedEnemy.clearAll();
				guardedEnemy.addPathNode(9);
				guardedEnemy.setSpawnParams(2, 2, 1.0f);
				addSprite(guardedEnemy);		
			break;
		case 44:
				// Unlike seconds 42 and 43, this one adds no entity; it calls recordRunOnce() and
				// sets the audio levels.
				recordRunOnce();				
				rotaryRing.detachHandle();
				MyGame.instance.gameHud.hide();
				
				setAudioLevels(1, 0.9f);
			break;			
		case 45:	
			
			// Soundtrack 1 and normal speed end the slow section begun at second 12, and the cloud
			// layer is updated before the spawner is added.
			setSoundTrack(1);
			
			setNormalSpeed();
			updateCloudLayer(.4f);
			
			// push a positioner
			spawner.setPathMode(6);				
			spawner.addGunMount(3);
			// The listener is attached before setSpawnParams() and addSprite(), so it is already
			// registered when the spawner is added. StartPositioner sets the segment end from
			// ShakingSprite's shake values.
			spawner.addEndListener(new StartPositioner(this));
			spawner.setSpawnParams(1, 1, 1f);
			
			addSprite(spawner);
				
			break;			
		case 46:
			// Runs on every call that falls in second 46, one second after the spawner is added.
			finishLevel();
			break;
		default:
			break;
		}
	}
}
