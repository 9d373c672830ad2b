/*
 * Builds and runs a boss enemy ship. The constructor sets up four spawn points, loads a timeline,
 * creates five weapon pickups and several boss weapons, and calls releaseBullets on each weapon.
 * onEntityPlaced turns off the placed unit's shooting and collision, makes it the target, creates
 * the core turret once and spawns a left and a right turret from it. onRemove turns shooting and
 * collision back on, moves the unit along a Bezier path and attaches the looping attack-phase
 * sequence. The fields coreTurret, decoy, slowMine and plasmaGun are shared between these
 * callbacks, and decoy must already be set, as the constructor does, before onEntityPlaced runs.
 */
package com.talmevia.xelorians.main.boss;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.SpawnPoint;
import com.talmevia.xelorians.main.effects.BezierMover;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.mines.SlowMine;
import com.talmevia.xelorians.main.enemies.ship.FalconX;
import com.talmevia.xelorians.main.weapons.pickup.FireballPickup;
import com.talmevia.xelorians.main.weapons.pickup.PlasmaGunPickup;
import com.talmevia.xelorians.main.weapons.pickup.RocketsPickup;
import com.talmevia.xelorians.main.weapons.pickup.StreamerPickup;
import com.talmevia.xelorians.main.weapons.pickup.TripleBlasterPickup;
import com.talmevia.xelorians.main.entity.EnemyShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.EchoGun;
import com.talmevia.xelorians.main.enemy.shot.HomingShot;
import com.talmevia.xelorians.main.enemy.shot.OrbitingPlasmaRing;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;
import com.talmevia.xelorians.main.enemy.shot.PlasmaSpiralWeapon;

import java.util.ArrayList;

public final class Boss extends EnemyShip {

	BossBaseShip coreTurret;
	private Unit leftTurret;
	private Unit rightTurret;
	SlowMine slowMine;
	private PlasmaGunPickup plasmaPickup;
	private RocketsPickup rocketsPickup;
	private StreamerPickup streamerPickup;
	private FireballPickup fireballPickup;
	private TripleBlasterPickup triplePickup;
	FalconX decoy;
	PlasmaGunWeapon plasmaGun;
	OrbitingPlasmaRing orbitRing;
	PlasmaSpiralWeapon spiralWeapon;
	HomingShot cannonTurret;
	EchoGun echoGun;
	
	/**
	 * The difficulty goes to the superclass and to every pickup and weapon built here, and it also
	 * chooses orbitBase below.
	 */
	public Boss(int difficulty) {
		super(difficulty);
		spriteSize = new Point(64, 128);
		// The first two spawn points sit at y 2 with angle 180, and the last two sit at y 68 with
		// angle 0. All four use 150 as the last argument.
		addWeapon(new SpawnPoint(20f,2f, 180f, 150));
		addWeapon(new SpawnPoint(40f,2f,180f, 150));
		addWeapon(new SpawnPoint(17f,68f,0f, 150));
		addWeapon(new SpawnPoint(47f,68f, 0f, 150));
		// The named timeline is loaded first, and then startLevel(1) is called on it.
		initLevel("bossEP0TimeLine0", true);
		startLevel(1);
		slowMine = new TrackingShot(this, difficulty);
		// The pickups are built once here and reused by every pickAttack call. The triple blaster
		// gets 5f, while the others get 3f.
		plasmaPickup = new PlasmaGunPickup(difficulty, 3f);
		rocketsPickup = new RocketsPickup(difficulty, 3f);
		streamerPickup = new StreamerPickup(difficulty, 3f); 
		fireballPickup = new FireballPickup(difficulty, 3f);
		triplePickup = new TripleBlasterPickup(difficulty, 5f);
		decoy = new BossDecoyShip(this, difficulty);
		plasmaGun = new BossSpreadTurret(this, difficulty, new Point2D(0,0));
		plasmaGun.releaseBullets();	
		// Difficulty maps to the ring base as 2→250, 1→150, 0→50, -1→10, and any other value →250.
		// For example, difficulty 1 builds BossRingTurret with base 150.
		int orbitBase = 250;
		if(difficulty == 2) {
			orbitBase = 250;}
		else if (difficulty == 1){
			orbitBase = 150;
		}
		else if(difficulty == 0) {
			orbitBase = 50;
		} else if(difficulty == -1)
		{
			orbitBase = 10;
		} else {
			orbitBase = 250;
		}
		orbitRing = new BossRingTurret(this, difficulty,  orbitBase);
		spiralWeapon = new PlasmaSpiralWeapon(difficulty, 72,
		15, 100f);
		spiralWeapon.releaseBullets();
		orbitRing.releaseBullets();
		// The difficulty is passed twice, both as the second argument and as the last.
		cannonTurret = new BossCannonTurret(this, difficulty, new Point2D(0f,0f), difficulty);
		cannonTurret.releaseBullets();
		echoGun = new EchoGun(difficulty, new Point2D(0f, 0f));
		echoGun.releaseBullets();
	}

	/**
	 * Takes c from f.d.a(1, 5). Each value from 1 to 5 picks exactly one pickup and calls
	 * setSpawnParams(1, 1, 1.0f) on it, in the order fireball, plasma, rockets, streamer, triple.
	 * Any other value does nothing. For example, c = 3 arms only rocketsPickup.
	 */
	public final void pickAttack()
	{
			int c = org.anddev.andengine.f.d.a(1, 5);
		 if(c == 1)
		 {
			 fireballPickup.setSpawnParams(1, 1, 1.0f);
		 }
		 if(c == 2)
		 {

			 plasmaPickup.setSpawnParams(1, 1, 1.0f);
		 }
		 if(c == 3)
		 {
			 rocketsPickup.setSpawnParams(1, 1, 1.0f);
		 }
		 if(c == 4)
		 {
			
			 streamerPickup.setSpawnParams(1, 1, 1.0f);
		 }
		 if(c==5)
		 {
			 triplePickup.setSpawnParams(1, 1, 1.0f);
		 }
	}
	/**
	 * The base reset runs first, and then the fixed visual and range values are applied. The
	 * health set here is replaced by the switch on getLevel(), while the max health stays 1380300
	 * for every level. For example, level 0 ends with health 250000, speed 1000 and max health
	 * 1380300. applyDifficulty runs only after health and speed are set.
	 */
	@Override
	public final void reset() {
		super.reset();
		setLayer(2);
		frameCount = 2;
		setUniformScale(1.6f);
		this.visible2 = false;
		maxRange = 340.0f;
		setHealth(1180300);
		setMaxHealth(1380300);
		switch ( getLevel())
		{
		case -1:
			setHealth(100000);
			speed = 100;
			break;
		case 0:
			setHealth(250000);
			speed = 1000;
			break;
		case 1:
			setHealth(500000);
			speed = 3000;
			break;
		case 2:
			setHealth(1180300);
			speed = 5000;
			break;

		default:
			setHealth(1180300);
			setMaxHealth(1380300);
			speed = 5000;

			break;
		}
		
			applyDifficulty();
		// The decoy is detached only when it is non-null.
		if(decoy != null) {
			decoy.detachHandle();
		}


	}
	
	@Override
	protected final void onEntityPlaced(Unit play, float x, float y)
	{

		super.onEntityPlaced(play, x, y);
		play.autoShoot = false;
		play.collidable = false;
		this.target = play;
		// The core turret is created on the first placement only and then reused. rangeList is
		// replaced by a new list holding the core turret only when it is null or empty, so a list
		// that already has entries is left as it is.
		if(coreTurret == null)
	    {
			coreTurret = new BossCoreTurret(this);
			if(rangeList == null || rangeList.size() == 0) {
				rangeList = new ArrayList<>();
				rangeList.add(coreTurret);
			}
		
		}
		// The turrets are spawned 80 to each side of half of target.g_(), both at 40. For example,
		// if g_() returns 64, the x values are -48 and 112.
		leftTurret = coreTurret.spawnCentered(this.target.g_() / 2f - 80, 40);
		rightTurret = coreTurret.spawnCentered(this.target.g_() / 2f +80, 40);
		// The decoy is cleared and re-set on every placement: scale 1.0, path mode 2, one path
		// node, and a new BossParticleSpawner listener.
		decoy.clearAll();
		decoy.setUniformScale(1.0f);
		decoy.setPathMode(2);
		decoy.addPathNode(1);
		decoy.addPathListener(new BossParticleSpawner(this));

	}

	/**
	 * Both positioning overrides run the base logic first and then detach slowMine.
	 */
	@Override
	public final void positionEntity(Unit play){
		super.positionEntity(play);
		slowMine.detachHandle();
	}
	
	@Override
	public final void positionEntityWith(Unit play, Bullet bullet)
	{	
		super.positionEntityWith(play, bullet);
		slowMine.detachHandle();
	}
	

	@Override
	public final void removeFromNeighbors(Unit play)
	{
		super.removeFromNeighbors(play);
		if(decoy != null) {
			decoy.detachHandle();
		}
	}
	
	
	/**
	 * Undoes what onEntityPlaced set, so autoShoot and collidable become true again, and sets
	 * direction to 1. The BezierMover lasts 3.0f and uses four scene values, with the last one
	 * halved.
	 */
	@Override
	public final void onRemove(Unit play)
	{
		play.autoShoot = true;
		play.collidable = true;
		play.direction = 1;
		if(play.rotation != null)
			play.rotation.a(false);
		BezierMover modifier = new BezierMover(play, 3.0f, MyGame.instance.scene.h(),MyGame.instance.scene.j(),
				MyGame.instance.scene.i(), MyGame.instance.scene.k() / 2.0f, org.anddev.andengine.f.a.a.d.a());		
		modifier.a(false);
		play.a(modifier);	
		play.burstCount = 0;
		// plasmaGun is added back to the weapon list each time a unit is removed.
		addWeapon(plasmaGun);
		// cycles through the six timed attack phases forever
		org.anddev.andengine.d.a.k loop = new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(new DelayedActionModifier(2.0f, new BossRetreatTask(this, play)),
				new  DelayedActionModifier(2.0f, new BossSweepTask(this, play)),
				new DelayedActionModifier(2.0f, new BossDeathRunnable(this, play)),
				new DelayedActionModifier(2.0f, new BossPhaseRunnable(this, play)),
				new DelayedActionModifier(2.0f, new BossTimedAttack(this, play)),
				new DelayedActionModifier(2.0f, new BossRageTask(this, play))
				),-1);
		// Each of the six steps waits 2.0f before running its task, so one pass takes 12 seconds.
		// Every task is built with this boss and the removed unit.
		loop.a(false);
		play.a(loop);

	}
}
