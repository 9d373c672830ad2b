/*
 * Runs an enemy boss fight in two stages. In onEntityPlaced the scene unit stops firing and
 * colliding while the shield generator follows a one-node path that BossSpawnInitializer steers.
 * In onRemove the unit fires and collides again, is moved by a 2-second BezierMover, and starts an
 * endless chain of eight delayed steps, each of which calls performAttack. The constructor builds
 * each weapon and pickup once, and reset re-tunes stats and speed by level. Because performAttack
 * re-arms these same instances on every cycle, changing a part affects every later attack.
 */
package com.talmevia.xelorians.main.boss;

import android.graphics.Point;
import android.util.Log;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.BezierMover;
import com.talmevia.xelorians.main.entity.EnemyShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemies.ship.RbShuttle;
import com.talmevia.xelorians.main.enemy.shot.OrbitingPlasmaRing;
import com.talmevia.xelorians.main.enemy.shot.PlasmaRing;
import com.talmevia.xelorians.main.enemy.shot.RocketEnemySimple;
import com.talmevia.xelorians.main.enemy.shot.SmallIonShot;
import com.talmevia.xelorians.main.world.enemies.asteroids.BigAsteroid;
import com.talmevia.xelorians.main.world.enemies.asteroids.SmallAsteroid;
import com.talmevia.xelorians.main.level.Level;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.mines.SunMine;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.pickup.BombPickup;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;
import com.talmevia.xelorians.main.weapons.pickup.SidePlasmaPickupB;
import com.talmevia.xelorians.main.weapons.pickup.StreamerPickup;

import org.anddev.andengine.opengl.c.a.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

public final class BossEP2 extends EnemyShip{

	/**
	 * Texture and region loaded from rotating_light.png; both side flares in onRegister are built
	 * from rotatingLightRegion.q().
	 */
	private a_2 rotatingLightTexture;
	private b_2 rotatingLightRegion;
	
	/**
	 * Texture and region loaded from ship_bossEP2TimeLine0a.png; the centre flare takes shipRegion
	 * itself rather than a q() result.
	 */
	private a_2 shipTexture;
	private b_2 shipRegion;
	
	/**
	 * Weapons handed to addWeapon by performAttack and onRemove; all five are built once in the
	 * constructor and reset in reset().
	 */
	private SmallIonShot frontTurret;
	private RocketEnemySimple orbitRing;
	private OrbitingPlasmaRing leftSpinner;
	private OrbitingPlasmaRing rightSpinner;
	private PlasmaRing glowAura;
	
	/**
	 * Parts given spawn settings through setSpawnParams or setup in performAttack; shieldGenerator
	 * also carries the entry path set in onEntityPlaced.
	 */
	private RbShuttle shieldGenerator;
	private SmallAsteroid mineLayer;
	private BigAsteroid missileLauncher;
	private Mine smokeEmitter;
	
	/**
	 * Pickups armed only through setSpawnParams in performAttack; reset() does not reset them.
	 */
	private SunMine shieldEmitter;
	private AsteroidCrusherPickup pulseCannon;
	private StreamerPickup plasmaCannon;
	
	private SidePlasmaPickupB laserCannon;
	private BombPickup spreadCannon;
	
	public BossEP2(int level){
		super(level);
		// 128x128 matches the size of both textures built in loadResources.
		spriteSize = new Point(128, 128);
		initLevel("bossEP2TimeLine0", true);
		startLevel(1);
		
		laserCannon = new SidePlasmaPickupB(0, 5f);
		
		spreadCannon = new BombPickup(0);
		
		shieldEmitter = new SunMine(0);		
		
		mineLayer = new SmallAsteroid(level);
		
		missileLauncher = new BigAsteroid(level);
		
		pulseCannon = new AsteroidCrusherPickup(level);
		
		plasmaCannon = new StreamerPickup(level, 5f);
		
		smokeEmitter = new Mine(0);
		
		// The turret fires from two points mirrored about the boss, (-27, 0) and (27, 0).
		frontTurret = new BossFrontTurret(this, new Point2D(-27f, 0f));
		frontTurret.addPoint(27f, 0f);
		frontTurret.releaseBullets();
		
		orbitRing = new RocketEnemySimple(level, 8, new Point2D(0f, 0f));
		
		leftSpinner = new BossLeftSpinner(this, level);
		leftSpinner.releaseBullets();
		leftSpinner.offsetX = -5;
		
		rightSpinner = new BossRightSpinner(this, level);
		rightSpinner.releaseBullets();
		rightSpinner.offsetX = 5;
		

		glowAura = new BossGlowAura(this);
		glowAura.releaseBullets();
		
		shieldGenerator = new BossShieldGenerator(this, level);
	}
	
	@Override
	protected void loadResources(){
		// Textures are built only while loaded is false, so repeated calls keep the regions
		// already held; super.loadResources() runs on every call.
		if (!loaded){			
			org.anddev.andengine.opengl.c.a.a.c.a("ships/" + shipName + "/gfx/");
			rotatingLightTexture = new a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
			MyGame.instance.o().j().a(new org.anddev.andengine.opengl.c.a_2[]{rotatingLightTexture});
			rotatingLightRegion = org.anddev.andengine.opengl.c.a.a.c.a(rotatingLightTexture, MyGame.instance, "rotating_light.png", 0);
			
			org.anddev.andengine.opengl.c.a.a.c.a("ships/" + shipName + "/gfx/");
			shipTexture = new a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
			MyGame.instance.o().j().a(new org.anddev.andengine.opengl.c.a_2[]{shipTexture});
			shipRegion = org.anddev.andengine.opengl.c.a.a.c.a(shipTexture, MyGame.instance, "ship_bossEP2TimeLine0a.png", 0);
		}
		super.loadResources();
	}
	
	@Override
	public void reset(){
		// super.reset() runs first, so every value set below is applied after it.
		super.reset();		
		setLayer(2);
		frameCount = 1;
		setUniformScale(1.7f);
		visible2 = false;
		maxRange = 740;
		setMaxHealth(1450000f);
		setDefense(1450000f);
		
		// Speed by level: -1 gives 100, 0 gives 500, 1 gives 3000, and 2 or any other level gives
		// 5000, matching this starting value.
		speed = 5000;
		switch (getLevel()) {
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
		// applyStats is called only after health, defense and speed are set.
		applyStats();
		
		// Each part is reset only if its field is already assigned.
		if (shieldGenerator != null) shieldGenerator.reset();
		if (frontTurret != null) frontTurret.reset();
		if (orbitRing != null) orbitRing.reset();
		if (leftSpinner != null) leftSpinner.reset();
		if (rightSpinner != null) rightSpinner.reset();
		if (glowAura != null) glowAura.reset();
		if (mineLayer  != null) mineLayer .reset();
		if (missileLauncher  != null) missileLauncher .reset();
		if (smokeEmitter  != null) smokeEmitter .reset();
	}
	
	@Override
	protected void onEntityPlaced(Unit scene, float atX, float atY){
		super.onEntityPlaced(scene, atX, atY);
		// While the shield generator flies its entry path the scene unit neither fires nor
		// collides; onRemove turns both back on.
		scene.autoShoot = false;	
		scene.collidable = false;
		// target is the unit later read in performAttack case 1 and by BossSpawnInitializer.
		target = scene;
		// The generator's path is cleared and rebuilt as a single node in mode 2; on reaching it,
		// BossSpawnInitializer rewrites the path's control points.
		shieldGenerator.clearAll();
		shieldGenerator.setUniformScale(1f);
		shieldGenerator.setPathMode(2);
		shieldGenerator.addPathNode(1);
		shieldGenerator.addPathListener(new BossSpawnInitializer(this));
	}
	
	@Override
	public void removeFromNeighbors(Unit caller){
		super.removeFromNeighbors(caller);
		if (shieldGenerator != null) shieldGenerator.detachHandle();
		if (mineLayer  != null) mineLayer .detachHandle();
		if (missileLauncher  != null) missileLauncher .detachHandle();
	}
	
	@Override
	public void onRegister(Unit scene){
		super.onRegister(scene);		
		
		// X is half of scene.g_() less half of rotatingLightRegion.b(), Y likewise with j() and
		// c(); the other two flares use the same formula.
		BossLeftFlare lightBegin = new BossLeftFlare(this, scene.g_()/2 - rotatingLightRegion.b()/2, scene.j()/2 - rotatingLightRegion.c()/2, rotatingLightRegion.q());
		// The -1 count repeats the inner modifier without end, as the attack loop in onRemove
		// does; the left flare's r runs from 0 to -360 over 2.3.
		lightBegin.a(new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(new org.anddev.andengine.d.a.r(2.3f, 0f, -360f)), -1));
		scene.b(lightBegin);
		
		BossRightFlare lightEnd = new BossRightFlare(this, scene.g_()/2 - rotatingLightRegion.b()/2, scene.j()/2 - rotatingLightRegion.c()/2, rotatingLightRegion.q());
		// Same 2.3 span, but from -90 to 270, so the right flare covers 360 in the other
		// direction, starting 90 apart from the left one.
		lightEnd.a(new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(new org.anddev.andengine.d.a.r(2.3f, -90f, 270f)), -1));
		scene.b(lightEnd);
		
		// The centre flare's r runs from 0 to 360 over 1, a quicker span than the side flares'
		// 2.3.
		BossCenterFlare centerFlare = new BossCenterFlare(this, scene.g_()/2 - shipRegion.b()/2, scene.j()/2 - shipRegion.c()/2, shipRegion);
		centerFlare.a(new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(new org.anddev.andengine.d.a.r(1f, 0f, 360f)), -1));
		scene.b(centerFlare);
	}
	
	@Override
	public void onRemove(Unit scene){
		scene.autoShoot = true;
		scene.collidable = true;
		if (scene.rotation != null) scene.rotation.a(false);
		
		// Moves the scene unit over 2 along a BezierMover built from the game scene's h(), j() and
		// i() and a third of its k().
		BezierMover bm = new BezierMover(scene, 2f, MyGame.instance.scene.h(), MyGame.instance.scene.j(), MyGame.instance.scene.i(), MyGame.instance.scene.k()/3f, org.anddev.andengine.f.a.a.d.a());
		bm.a(false);
		scene.a(bm);
		// burstCount is cleared before the first weapon is added, as each firing case of
		// performAttack also does.
		scene.burstCount = 0;
		
		// glowAura is armed here, before any timed step runs.
		addWeapon(glowAura);
		
		// endless sequence of timed attack steps
		org.anddev.andengine.d.a.k loop = new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(
				new DelayedActionModifier(0 + 1f, new BossAttackStep1(this, scene)),
				new DelayedActionModifier(0 + 1f, new BossAttackStep2(this, scene)),
				new DelayedActionModifier(0 + 1.5f, new BossAttackStep3(this, scene)),
				new DelayedActionModifier(0 + 1f, new BossAttackStep4(this, scene)),
				new DelayedActionModifier(0 + 1.5f, new BossAttackStep5(this, scene)),
				new DelayedActionModifier(0 + 1.5f, new BossAttackStep6(this, scene)),
				new DelayedActionModifier(0 + 1f, new BossAttackStep7(this, scene)),
				new DelayedActionModifier(0 + 2f, new BossAttackStep8(this, scene))
				
		), -1);
		loop.a(false);
		// One cycle takes 1+1+1.5+1+1.5+1.5+1+2 = 10.5, and each of the eight steps calls
		// performAttack(scene) once.
		scene.a(loop);
		if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE) Log.i("Xelorians", "registering loop modifier");
	}
	
	/**
	 * Picks a number and arms one attack; only cases 0 to 10 are handled, so any other value does
	 * nothing. Firing cases turn autoShoot off, clear burstCount, add the weapon, call
	 * refreshTimers and turn autoShoot back on, so the weapon change happens with firing paused.
	 */
	public void performAttack(Unit scene){
		final int chance = org.anddev.andengine.f.d.a(0, 10);
		switch (chance){
		case 0:
			Level.setAudioLevels(0.9f, 0.9f);
			scene.autoShoot = false;
			scene.burstCount = 0;
			addWeapon(frontTurret);
			scene.refreshTimers();
			scene.autoShoot = true;
			break;
		case 1:
			// laserCannon is armed here only while the target is above 80 percent health.
			if (target.getStats().getHealthPercent() > 80){
				laserCannon.setSpawnParams(1, 1, 1f);
			}
			Level.setAudioLevels(0.8f, 0.9f);
			scene.autoShoot = false;
			scene.burstCount = 0;
			addWeapon(glowAura);
			scene.refreshTimers();
			scene.autoShoot = true;
			break;
		case 2:
			// smokeEmitter is detached before it gets new spawn settings.
			smokeEmitter.detachHandle();
			smokeEmitter.setSpawnParams(5, 1, 3f);
			laserCannon.setSpawnParams(1, 1, 1f);
			scene.autoShoot = false;
			scene.burstCount = 0;
			addWeapon(orbitRing);
			scene.refreshTimers();
			scene.autoShoot = true;
			break;
		case 3:
			Level.setAudioLevels(0.75f, 0.9f);
			scene.autoShoot = false;
			// The shield generator is set up only when the scene unit is below full health;
			// autoShoot stays off after this case until another case sets it.
			if (scene.getStats().getHealthPercent() < 100){
				shieldGenerator.setup(200f, 45, 25, 0.05f);
			}
			break;
		case 4:
			scene.autoShoot = false;
			scene.burstCount = 0;
			// Shot count is 360/stepDegrees, e.g. 10 for a 36-degree step, and the 0.7 spacing is
			// divided by the current index, so index 2 gives 0.35.
			leftSpinner.setBurst((int) (360f/leftSpinner.stepDegrees), 0.7f/getCurrentIndex());
			addWeapon(leftSpinner);
			scene.refreshTimers();
			scene.autoShoot = true;
			break;
		case 5:
			laserCannon.setSpawnParams(1, 1, 1f);
			scene.autoShoot = false;
			scene.burstCount = 0;
			rightSpinner.setBurst((int) (360f/rightSpinner.stepDegrees), 0.7f/getCurrentIndex());
			addWeapon(rightSpinner);
			scene.refreshTimers();
			scene.autoShoot = true;
			break;
		case 6:
			Level.setAudioLevels(0.9f, 0.9f);
			scene.autoShoot = false;
			scene.burstCount = 0;
			// Cycles the scene unit's timers without adding any weapon.
			scene.refreshTimers();
			scene.autoShoot = true;
			break;
		case 7:
			mineLayer.setSpawnParams(45, 15, 0.15f);
			pulseCannon.setSpawnParams(3, 1, 1.5f);
			// falls through to also fire the case 8 weapons
		case 8:
			shieldEmitter.setSpawnParams(2, 2, 1f);
			laserCannon.setSpawnParams(1, 1, 1f);
			break;
		case 9:
			plasmaCannon.setSpawnParams(1, 1, 1f);
			break;
		case 10:
			missileLauncher.setSpawnParams(5, 2, 1f);
			spreadCannon.setSpawnParams(2, 2, 1f);
			break;	
		}
	}
}
