/*
 * Defines the boss ship. The constructor builds its spawn points, two firing timelines, a shot
 * spawner, a shield turret and the attack objects, which the BossAction runnables reach through
 * package-private fields. A placed unit becomes the boss's target and gets four shield turrets
 * around it. On removal, onRemove restores the unit, gives it a Bezier mover and attaches a
 * repeating sequence of five delayed actions. Every one of those actions calls attackRandomly to
 * start an attack.
 */
package com.talmevia.xelorians.main.boss;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;
import com.talmevia.xelorians.main.weapons.pickup.PlasmaGunPickup;
import com.talmevia.xelorians.main.weapons.pickup.RocketsPickup;
import com.talmevia.xelorians.main.weapons.pickup.SidePlasmaPickupB;
import com.talmevia.xelorians.main.weapons.pickup.StreamerPickup;
import com.talmevia.xelorians.main.weapons.pickup.TripleBlasterPickup;
import com.talmevia.xelorians.main.mines.ACMine;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.mines.SlowMine;
import com.talmevia.xelorians.main.mines.SunMine;
import com.talmevia.xelorians.main.enemies.ship.Falcon;
import com.talmevia.xelorians.main.entity.EnemyShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;
import com.talmevia.xelorians.main.enemy.shot.RocketEnemy;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.effects.BezierMover;
import com.talmevia.xelorians.main.graphics.SpawnPoint;

import org.anddev.andengine.f.d;

import java.util.ArrayList;

public class BossEnemy extends EnemyShip {
	private TurbineTurret shieldTurret;
	/**
	 * The next three weapons are package-private so the action runnables, the turret and the
	 * spawner can re-add or restart them.
	 */
	RocketEnemy sideTimeline;
	Mine shotSpawner;
	PlasmaGunWeapon centerTimeline;
	
	//attacks
	RocketsPickup fireBurstAttack;
	StreamerPickup spreadAttack;
	Falcon summonMinions;
	
	/**
	 * The private attacks are reached only through attackRandomly.
	 */
	private SunMine laserAttack;
	private PlasmaGunPickup ringAttack;
	private TripleBlasterPickup homingAttack;
	private AsteroidCrusherPickup beamAttack;
	private SidePlasmaPickupB waveAttack;
	private SlowMine shockwaveAttack;
	private ACMine mineAttack;
	
	public BossEnemy(int layer) {
		super(layer);
		this.spriteSize = new Point(128, 128);
		
		// The four spawn points are added before initLevel and startLevel run.
		this.addWeapon(new SpawnPoint(25, -4f, 180, 120));
		this.addWeapon(new SpawnPoint(12, 2f, 160, 150));
		this.addWeapon(new SpawnPoint(59, -4f, 180, 120));
		this.addWeapon(new SpawnPoint(72, 2f, 200, 150));
		
		initLevel("bossEP0TimeLine5", true);
		this.startLevel(1);
		
		sideTimeline = new BossSideTimeline(this, layer, new Point2D(15, 23));
		sideTimeline.addPoint(-15, 23);
		sideTimeline.releaseBullets();
		
		shotSpawner = new BossShotSpawner(this, layer);

		this.centerTimeline = new BossCenterTimeline(this, layer, new Point2D(5, 0));
		centerTimeline.addPoint(-5, 0);
		centerTimeline.releaseBullets();
		
		this.shieldTurret = new BossShieldTurret(this);
		// The shield turret is seeded only when no range list exists yet; an existing non-empty
		// list is kept unchanged.
		if(rangeList == null || rangeList.size() == 0) {
			rangeList = new ArrayList<>();
			rangeList.add(shieldTurret);
		}
		//attacks
		fireBurstAttack = new RocketsPickup(layer, 3f);
		spreadAttack = new StreamerPickup(layer, 5f);
		summonMinions = new Falcon(layer);
		
		laserAttack = new SunMine(layer);
		ringAttack = new PlasmaGunPickup(layer, 10);
		homingAttack = new TripleBlasterPickup(layer, 10);
		beamAttack = new AsteroidCrusherPickup(layer);
		waveAttack = new SidePlasmaPickupB(layer, 5);
		mineAttack = new ACMine(layer);
		shockwaveAttack = new SlowMine(layer);
	}
	
	public final void attackRandomly() {
		// Each value of n from 0 to 5 sets the spawn params of exactly one attack, and any other
		// value sets none. For example, n of 3 gives beamAttack the arguments 3, 2, 1.
		int n = d.a(0, 5);
		if(n == 0) laserAttack.setSpawnParams(3, 1, 1f);
		if(n == 1) ringAttack.setSpawnParams(1, 1, 3f);
		if(n == 2) homingAttack.setSpawnParams(1, 1, 3f);
		if(n == 3) beamAttack.setSpawnParams(3, 2, 1f);
		if(n == 4) mineAttack.setSpawnParams(1, 1, 1f);
		if(n == 5) shockwaveAttack.setSpawnParams(4, 1, 1f);
	}
	
	@Override
	public void reset() {
		super.reset();
		this.setLayer(2);
		this.setUniformScale(1.6f);
		this.frameCount = 2;
		this.visible2 = false;
		this.maxRange = 580;
		// Health starts at 3,000,000 against a maximum of 3,500,000, before applyDifficulty
		// adjusts them.
		this.setHealth(3000000f);
		this.setMaxHealth(3500000f);
		this.applyDifficulty();
		// The guard skips the weapon while sideTimeline is still null, which it is until the
		// constructor assigns it.
		if(sideTimeline != null) this.addWeapon(sideTimeline);
	}
	
	@Override
	protected final void onEntityPlaced(Unit entity, float x, float y) {
		super.onEntityPlaced(entity, x, y);
		// The placed unit neither shoots nor collides until onRemove turns both back on.
		entity.autoShoot = false;
		entity.collidable = false;
		this.target = entity;
		
		// Four turrets are placed symmetrically around half of target.g_() and target.j(): at plus
		// and minus 33 with +10, and at plus and minus 55 with -20.
		shieldTurret.spawnCentered(target.g_()/2f+33, target.j()/2f+10);
		shieldTurret.spawnCentered(target.g_()/2f-33, target.j()/2f+10);
		shieldTurret.spawnCentered(target.g_()/2f+55, target.j()/2f-20);
		shieldTurret.spawnCentered(target.g_()/2f-55, target.j()/2f-20);
	}
	
	@Override
	public final void positionEntity(Unit entity) {
		super.positionEntity(entity);
		// Detaching both handles each time an entity is positioned stops the spawner and the
		// summoner from carrying over to the new placement.
		shotSpawner.detachHandle();
		summonMinions.detachHandle();
	}
	
	@Override
	public final void positionEntityWith(Unit entity, Bullet bullet) {
		super.positionEntityWith(entity, bullet);
		shotSpawner.detachHandle();
		summonMinions.detachHandle();
	}
	
	@Override
	public final void removeFromNeighbors(Unit entity) {
		super.removeFromNeighbors(entity);
	}
	
	@Override
	public final void onRemove(Unit entity) {
		entity.autoShoot = true;
		entity.collidable = true;
		entity.direction = 1;
		
		if(entity.rotation != null) entity.rotation.a(false);
		// The mover's bounds come from the scene, with the unit's half j() added to the minimum y
		// and a third of the scene's k() used as the minimum depth.
		float minY = MyGame.instance.scene.j() + entity.j()/2f;
		float width = MyGame.instance.scene.l();
		float height = MyGame.instance.scene.m();
		float minDepth = MyGame.instance.scene.k()/3f;
		BezierMover mover = new BezierMover(entity, 2f, MyGame.instance.scene.h(), minY, width, minDepth, org.anddev.andengine.f.a.a.d.a());
		mover.a(false);
		entity.a(mover);
		
		entity.burstCount = 0;
		//boss loop
		entity.burstCount = 0;
		// The five actions run in order with delays of 2, 2, 2, 2 and 1, which add up to 9 per
		// pass. The sequence is then wrapped in a loop with a count of -1.
		org.anddev.andengine.d.a.t seq = new org.anddev.andengine.d.a.t(new org.anddev.andengine.d.a.i[] {
				new DelayedActionModifier(2f, new BossActionOne(this, entity)),
				new DelayedActionModifier(2f, new BossActionTwo(this, entity)),
				new DelayedActionModifier(2f, new BossActionThree(this, entity)),
				new DelayedActionModifier(2f, new BossActionFour(this, entity)),
				new DelayedActionModifier(1f, new BossActionFive(this, entity))});
		org.anddev.andengine.d.a.k loop = new org.anddev.andengine.d.a.k(seq, -1);
		loop.a(false);
		entity.a(loop);
		
	}
}
