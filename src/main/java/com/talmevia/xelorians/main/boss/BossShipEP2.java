/*
 * Second-episode boss ship that owns a drone spawner, four turret weapons and nine other objects
 * armed through setSpawnParams. When an entity is placed the boss stores it as target and turns
 * off its shooting and collisions. On removal these are restored, the entity gets a mover and the
 * side turret, and an endless eight-step modifier loop running the BossAttackStep runnables is
 * attached. runAttackPattern picks a case that swaps the entity's weapon or arms spawners, while
 * reset sets speed by level and resets the owned parts.
 */
package com.talmevia.xelorians.main.boss;

import android.graphics.Point;
import android.util.Log;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.EnemyShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.world.enemies.asteroids.BigAsteroid;
import com.talmevia.xelorians.main.world.enemies.asteroids.SmallAsteroid;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.mines.SlowMine;
import com.talmevia.xelorians.main.mines.SunMine;
import com.talmevia.xelorians.main.pickup.BombPickup;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;
import com.talmevia.xelorians.main.weapons.pickup.SidePlasmaPickupB;
import com.talmevia.xelorians.main.weapons.pickup.StreamerPickup;
import com.talmevia.xelorians.main.enemies.ship.RbShuttle;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaRing;
import com.talmevia.xelorians.main.enemy.shot.PlasmaSpiralWeapon;
import com.talmevia.xelorians.main.enemy.shot.RocketEnemySimple;
import com.talmevia.xelorians.main.enemy.shot.SmallIonShot;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.effects.BezierMover;

import org.anddev.andengine.f.b_2;

public final class BossShipEP2 extends EnemyShip {
	
	/**
	 * Created in onRegister and attached to the registered entity; null until then.
	 */
	private org.anddev.andengine.d.f.d flashSprite;
	
	private final RbShuttle droneSpawner;
	
	/**
	 * Armed by runAttackPattern through setSpawnParams with counts chosen per case.
	 */
	private final SidePlasmaPickupB missileWeapon;
	private final Mine swarmWeapon;
	private final BombPickup sparkWeapon;
	private final SunMine pulseWeapon;
	private final StreamerPickup shockWeapon;
	private final SmallAsteroid flameWeapon;
	private final BigAsteroid laserWeapon;
	private final SlowMine burstWeapon;
	private final AsteroidCrusherPickup bombWeapon;
	
	/**
	 * Weapons swapped onto the entity with addWeapon in runAttackPattern and onRemove.
	 */
	private final PlasmaSpiralWeapon ringTurret;
	private final SmallIonShot leftTurret;
	private final PlasmaRing sideTurret;
	private final RocketEnemySimple spreadTurret;
	
	public BossShipEP2(final int pIndex) {
		super(pIndex);
		spriteSize = new Point(128, 128);
		
		initLevel("bossEP2TimeLine1", true);
		startLevel(1);
		setLayer(1);
		// xRange is stored high to low and yRange low to high.
		config.xRange[0] = 150f;
		config.xRange[1] = -150f;
		config.yRange[0] = -150f;
		config.yRange[1] = 150f;
		config.variant = 8;
		config.tintRed = 0.4f;
		config.tintGreen = 0.85490197f;
		config.tintBlue = 1f;
		config.tintAlpha = 0.9607843f;
		config.glowRed = 0.8f;
		config.glowAlpha = 0.9882353f;
		config.baseScale = 2;
		config.maxFactor = 2;
		
		// Flame, laser, bomb, shock and the turrets take pIndex; missile, spark, pulse, swarm and
		// burst are always built with 0.
		missileWeapon = new SidePlasmaPickupB(0,5);
		sparkWeapon = new BombPickup(0);
		pulseWeapon = new SunMine(0);
		flameWeapon = new SmallAsteroid(pIndex);
		laserWeapon = new BigAsteroid(pIndex);
		bombWeapon = new AsteroidCrusherPickup(pIndex);
		shockWeapon = new StreamerPickup(pIndex,5);
		swarmWeapon = new Mine(0);
		burstWeapon = new SlowMine(0);
		
		// The turret fires from (-27,0) and the added (27,0), two points mirrored across x = 0.
		leftTurret = new BossGunTurret(this,pIndex, new Point2D(-27,0));
		leftTurret.addPoint(27, 0);
		leftTurret.releaseBullets();
		
		spreadTurret = new RocketEnemySimple(pIndex, 8, new Point2D(0,0));
		ringTurret = new PlasmaSpiralWeapon(pIndex,72, 15, 100);
		ringTurret.releaseBullets();
		
		sideTurret = new BossSideTurret(this);
		sideTurret.releaseBullets();
		
		droneSpawner = new BossDroneSpawner(this,pIndex);
	}
	
	@Override
	protected final void loadResources() {
		// The gfx folder of this ship is registered only before the first load, then the
		// superclass loads as usual.
		if(!loaded) {
			org.anddev.andengine.opengl.c.a.a.c.a("ships/"+shipName+"/gfx/");
		}
		super.loadResources();
	}
	
	@Override
	public final void reset() {
		super.reset();
		setLayer(2);
		frameCount = 1;
		setUniformScale(1f);
		visible2 = false;
		maxRange = 740f;
		setAttackPower(1450000);
		setDefense(1450000);
		speed = 5000;
		// The switch overrides the 5000 just set: level -1 gives 100, 0 gives 500, 1 gives 3000,
		// and 2 or any other level gives 5000.
		switch(getLevel()) {
		case -1:
			speed = 100;
			break;
		case 0:
			speed = 500;
			break;
		case 1:
			speed = 3000;
			break;
		case 2:
			speed = 5000;
			break;

		default:
			speed = 5000;
			break;
		}
	
		// Runs after attack power, defence and speed are all set for this level.
		applyStats();
		
		// The null checks let reset run before the constructor assigns these final fields, which
		// Java leaves null while the superclass constructor runs; missile, spark, pulse, shock and
		// bomb are not reset here.
		if(droneSpawner != null) {droneSpawner.reset();}
		
		if(leftTurret != null) {leftTurret.reset();}
		if(spreadTurret != null) {spreadTurret.reset();}
		if(ringTurret != null) {ringTurret.reset();}
		if(sideTurret != null) {sideTurret.reset();}
		
		if(flameWeapon != null) {flameWeapon.reset();}
		if(laserWeapon != null) {laserWeapon.reset();}
		if(swarmWeapon != null) {swarmWeapon.reset();}
		if(burstWeapon != null) {burstWeapon.reset();}
	}

	@Override
	protected final void onEntityPlaced(Unit pEntity, float pPlacedAtX, float pPlacedAtY) {
		super.onEntityPlaced(pEntity, pPlacedAtX, pPlacedAtY);
		
		// Shooting and collisions stay off until onRemove turns them back on.
		pEntity.autoShoot = false;
		pEntity.collidable = false;
		// runAttackPattern case 1 reads this target's health, so it needs this method to have run
		// first.
		target = pEntity;

		// Each placement clears the drone spawner and gives it path mode 2 with path range 19 to
		// 20.
		droneSpawner.clearAll();
		droneSpawner.setUniformScale(1f);
		droneSpawner.setPathMode(2);
		droneSpawner.addPathRange(19, 20);
	}

	@Override
	public final void removeFromNeighbors(Unit pEntity) {
		// Only the drone spawner, flame and laser objects are detached here.
		super.removeFromNeighbors(pEntity);
		if(droneSpawner != null) {
			droneSpawner.detachHandle();
		}
		if(flameWeapon != null) {
			flameWeapon.detachHandle();
		}
		if(laserWeapon != null) {
			laserWeapon.detachHandle();
		}
	}

	@Override
	public final void onRegister(Unit pEntity) {
		super.onRegister(pEntity);
		
		// A new flash sprite is made on every registration and given a modifier built with the
		// same -1 count as the attack loop.
		flashSprite = new org.anddev.andengine.d.f.d(0,0,MyGame.instance.expWhiteSprite);
		pEntity.b(flashSprite);
		flashSprite.a(new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(
		new org.anddev.andengine.d.a.p(
		new org.anddev.andengine.d.a.s(0.5f, 1, 1.8f),
		new org.anddev.andengine.d.a.a(0.5f, 1,0))),-1));
	}
	
	@Override
	public final void onRemove(Unit pEntity) {
		// Undoes what onEntityPlaced switched off; rotation.a(false) is called only when the
		// entity has a rotation.
		pEntity.autoShoot = true;
		pEntity.collidable = true;
		if(pEntity.rotation != null) {
			pEntity.rotation.a(false);
		}
		BezierMover mover = new BezierMover(pEntity, 2,MyGame.instance.scene.h(),MyGame.instance.scene.j(),MyGame.instance.scene.i(),MyGame.instance.scene.k()/3,org.anddev.andengine.f.a.a.d.a());
		mover.a(false);
		pEntity.a(mover);
		
		// The entity leaves with its burst count cleared and the side turret as its weapon.
		pEntity.burstCount = 0;
		addWeapon(sideTurret);
		// endless schedule that picks a random attack at every step
		org.anddev.andengine.d.a.k attackLoop = new org.anddev.andengine.d.a.k(
				new org.anddev.andengine.d.a.t(
				new DelayedActionModifier(1, new BossAttackStep1(this, pEntity)),
				new DelayedActionModifier(1, new BossAttackStep2(this, pEntity)),
				new DelayedActionModifier(1.5f, new BossAttackStep3(this, pEntity)),
				new DelayedActionModifier(1, new BossAttackStep4(this, pEntity)),
				new DelayedActionModifier(1.5f, new BossAttackStep5(this, pEntity)),
				new DelayedActionModifier(1.5f, new BossAttackStep6(this, pEntity)),
				new DelayedActionModifier(1, new BossAttackStep7(this, pEntity)),
				new DelayedActionModifier(2, new BossAttackStep8(this, pEntity))

				), -1);
		// One pass of the loop waits 1+1+1.5+1+1.5+1.5+1+2 = 10.5 in delays before starting again.
		attackLoop.a(false);
		pEntity.a(attackLoop);
		
		// Logs only when defaultMode is not NONE.
		if(MyGame.defaultMode != b_2.NONE) {
			Log.i("Xelorians", "registering loop modifier");
		}
	}
	
	public final void runAttackPattern(final Unit pEntity) {
			// Any value the call returns outside 0 to 10 reaches default and changes nothing.
			switch(org.anddev.andengine.f.d.a(0, 10)) {
			default: break;
			case 0:
				Level.setAudioLevels(0.9f, 0.9f);
				// Each weapon swap turns shooting off, clears the burst count, adds the weapon,
				// refreshes timers and then turns shooting back on.
				pEntity.autoShoot = false;
				pEntity.burstCount = 0;
				addWeapon(leftTurret);
				pEntity.refreshTimers();
				pEntity.autoShoot = true;
				// The burst object is detached before being re-armed with 5, 5, 1; cases 0, 1, 3,
				// 6, 7 and 8 all do this.
				burstWeapon.detachHandle();
				burstWeapon.setSpawnParams(5, 5, 1);
				break;
			case 1:
				// The missile is armed only above 80 percent health; exactly 80 does not arm it.
				if(target.getStats().getHealthPercent() > 80) {
					missileWeapon.setSpawnParams(1, 1, 1);
				}
				Level.setAudioLevels(0.8f, 0.9f);
				pEntity.autoShoot = false;
				pEntity.burstCount = 0;
				addWeapon(sideTurret);
				pEntity.refreshTimers();
				pEntity.autoShoot = true;
				burstWeapon.detachHandle();
				burstWeapon.setSpawnParams(5, 5, 1);
				break;
			case 2:
				// The swarm object is detached, then re-armed with 5, 1, 3 before the spread
				// turret swap.
				swarmWeapon.detachHandle();
				swarmWeapon.setSpawnParams(5,1,3);
				
				missileWeapon.setSpawnParams(1, 1, 1);
				pEntity.autoShoot = false;
				pEntity.burstCount = 0;
				addWeapon(spreadTurret);
				pEntity.refreshTimers();
				pEntity.autoShoot = true;
				break;
			case 3:
				Level.setAudioLevels(0.75f, 0.9f);
				pEntity.autoShoot = false;
				// Unlike the other cases, shooting is left off and the burst count is not cleared;
				// the drone spawner is set up with 200, 45, 25, 0.05.
				droneSpawner.setup(200f, 45,25, 0.05f);
				
				burstWeapon.detachHandle();
				burstWeapon.setSpawnParams(5, 5, 1);
				break;
			case 4:
				pEntity.autoShoot = false;
				pEntity.burstCount = 0;
				// Cases 4 and 5 both swap in the ring turret; case 5 also arms the missile.
				addWeapon(ringTurret);
				pEntity.refreshTimers();
				pEntity.autoShoot = true;
				break;
			case 5:
				missileWeapon.setSpawnParams(1, 1, 1);
				pEntity.autoShoot = false;
				pEntity.burstCount = 0;
				addWeapon(ringTurret);
				pEntity.refreshTimers();
				pEntity.autoShoot = true;
				break;
			case 6:
				Level.setAudioLevels(0.9f, 0.9f);
				pEntity.autoShoot = false;
				pEntity.burstCount = 0;
				// Timers are refreshed without a weapon change, so the entity keeps its current
				// weapon.
				pEntity.refreshTimers();
				pEntity.autoShoot = true;
				burstWeapon.detachHandle();
				burstWeapon.setSpawnParams(5, 5, 1);
				break;
			case 7:
				// With no break, case 7 falls into case 8: it arms flame and bomb, then also
				// pulse, missile and burst.
				flameWeapon.setSpawnParams(45, 15, 0.15f);
				bombWeapon.setSpawnParams(3,1,1.5f);
			case 8:
				pulseWeapon.setSpawnParams(2, 2, 1);
				missileWeapon.setSpawnParams(1, 1, 1);
				burstWeapon.detachHandle();
				burstWeapon.setSpawnParams(5, 5, 1);
				break;
			case 9:
				// Cases 9 and 10 only arm spawners and leave the entity's weapon and shooting as
				// they were.
				shockWeapon.setSpawnParams(1,1,1);
				break;
			case 10:
				laserWeapon.setSpawnParams(5, 2, 1);
				sparkWeapon.setSpawnParams(2, 2,1);
				break;
			}
	}
	
}
