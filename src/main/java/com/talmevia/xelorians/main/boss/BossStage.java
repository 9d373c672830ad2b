/*
 * Boss enemy that builds and owns the parts, pickups, weapons and particle setting; the other boss
 * classes in this package read these through its package-private fields. onEntityPlaced freezes
 * the placed unit, records it as target and spawns eight minions around it. onRegister attaches a
 * red glow sprite and a blue one. onRemove unfreezes the unit, adds a Bezier mover and
 * wanderPattern, then attaches a seven-step action sequence. Those steps read target, which
 * onEntityPlaced sets.
 */
package com.talmevia.xelorians.main.boss;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.interfaces.LevelSession;
import com.talmevia.xelorians.main.effects.BezierMover;
import com.talmevia.xelorians.main.weapons.pickup.PlasmaGunPickup;
import com.talmevia.xelorians.main.weapons.pickup.RocketsPickup;
import com.talmevia.xelorians.main.weapons.pickup.SidePlasmaPickupB;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.enemies.ship.FalconX;
import com.talmevia.xelorians.main.entity.EnemyShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.BluePlasmaGun;
import com.talmevia.xelorians.main.enemy.shot.OrbitingPlasmaRing;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.projectile.Bullet;

import java.util.ArrayList;

public final class BossStage extends EnemyShip {
	/**
	 * Shared particle setup that the charge, fire-burst and warning steps emit at the unit's
	 * center.
	 */
	ParticleConfig glow;
	PlasmaGunPickup leftGun;
	RocketsPickup centerGun;
	SidePlasmaPickupB rightGun;
	Mine bodyPart;
	FalconX helperPart;

	/**
	 * Weapon that BossPhaseSwitch swaps in when the target's shield is under 70 percent.
	 */
	BluePlasmaGun idleAction;
	PlasmaGunWeapon wanderPattern;
	/**
	 * Weapon re-added by the charge and fire-burst steps.
	 */
	OrbitingPlasmaRing chargeAction;
	/**
	 * Minion spawner used by onEntityPlaced; it is put in rangeList only when that list is empty.
	 */
	private TurbineTurret rootAction;
	private LevelSession gameContext;

	public BossStage(int unitID, LevelSession session) {
		super(unitID);
		this.gameContext = session;
		glow = new ParticleConfig(0.6f, 1, 1, 1, 1, 0);
		glow.setColor(153, 153, 255);
		glow.setMotion(0, 7, 0, 7);
		glow.size = 0.6f;
		spriteSize = new Point(128, 128);
		initLevel("bossEP0TimeLine1", true);
		startLevel(1);

		leftGun = new PlasmaGunPickup(4, 5);
		centerGun = new RocketsPickup(0, 5);
		rightGun = new SidePlasmaPickupB(4, 5);

		bodyPart = new BossBodyPart(this, unitID);
		helperPart = new BossHelper(this, unitID);
		idleAction = new BurstShot(this);
		idleAction.releaseBullets();
		// The start point (30, 20) plus the three added points gives one point for each sign
		// combination of ±30 and ±20.
		wanderPattern = new SpreadShot(this, new Point2D(30, 20));
		wanderPattern.addPoint(-30, 20);
		wanderPattern.addPoint(30, -20);
		wanderPattern.addPoint(-30, -20);
		wanderPattern.releaseBullets();
		chargeAction = new SweepShot(this);
		chargeAction.releaseBullets();
		rootAction = new MinionSpawner(this);

		// rangeList is replaced only when it is null or empty, so an existing list keeps its
		// entries and rootAction is not added to it.
		if (rangeList == null || rangeList.size() == 0) {
			rangeList = new ArrayList<>();
			rangeList.add(rootAction);
		}
	}

	@Override
	public void reset() {
		super.reset();
		setLayer(2);
		frameCount = 2;
		setUniformScale(1.5f);
		visible2 = false;
		maxRange = 540;

		// Health is 225 * 6000 = 1,350,000 and defense is 225 * 10000 = 2,250,000, both set before
		// applyDifficulty runs.
		setMaxHealth(225 * 6000);
		setDefense(225 * 10000);
		speed = 5000;
		applyDifficulty();
	}

	@Override
	protected void onEntityPlaced(Unit posPlayerEntity, float x, float y) {
		super.onEntityPlaced(posPlayerEntity, x, y);
		// The unit stops shooting and colliding while placed; onRemove turns both back on.
		posPlayerEntity.autoShoot = false;
		posPlayerEntity.collidable = false;
		// target is set before the spawns below, which center on half of target.g_() and half of
		// target.j(): four minions at x ±85, y ±20 and four at x ±55, y ±35.
		target = posPlayerEntity;

		// Minion Spawns
		rootAction.spawnCentered(85 + target.g_() / 2,
				20 + target.j() / 2);
		rootAction.spawnCentered(-85 + target.g_() / 2,
				20 + target.j() / 2);
		rootAction.spawnCentered(85 + target.g_() / 2,
				-20 + target.j() / 2);
		rootAction.spawnCentered(-85 + target.g_() / 2,
				-20 + target.j() / 2);

		rootAction.spawnCentered(55 + target.g_() / 2,
				35 + target.j() / 2);
		rootAction.spawnCentered(-55 + target.g_() / 2,
				35 + target.j() / 2);
		rootAction.spawnCentered(55 + target.g_() / 2,
				-35 + target.j() / 2);
		rootAction.spawnCentered(-55 + target.g_() / 2,
				-35 + target.j() / 2);

		// Helper Unit
		helperPart.clearAll();
		helperPart.setUniformScale(1f);
		helperPart.setPathMode(2);
		helperPart.addPathNode(1);
		helperPart.addPathListener(new SpawnPlacer(this));
	}

	@Override
	public void positionEntity(Unit enemy) {
		super.positionEntity(enemy);
		// Each positioning override calls the base first and then detaches bodyPart.
		bodyPart.detachHandle();
	}

	@Override
	public void positionEntityWith(Unit target, Bullet bullet) {
		super.positionEntityWith(target, bullet);
		bodyPart.detachHandle();
	}

	@Override
	public void removeFromNeighbors(Unit enemy) {
		super.removeFromNeighbors(enemy);
		// The null checks let this run without error even when bodyPart or helperPart is not yet
		// assigned.
		if (bodyPart != null) {
			bodyPart.detachHandle();
		}
		if (helperPart != null) {
			helperPart.detachHandle();
		}
	}

	@Override
	public void onRegister(Unit entity) {
		super.onRegister(entity);
		// Two pulsing glow sprites attached to the boss body
		org.anddev.andengine.d.f.d redGlow = new BossRedGlow(this,
				entity.g_() / 2f - MyGame.instance.expWhiteSprite.b() / 2,
				MyGame.instance.expWhiteSprite.q());
		// The red glow's inner modifiers take 0.1 with 1, 0.4 and then the reverse; both outer
		// wrappers get -1.
		redGlow.a(new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(
				new org.anddev.andengine.d.a.a(0.1f, 1f, 0.4f),
				new org.anddev.andengine.d.a.a(0.1f, 0.4f, 1f)), -1));
		entity.b(redGlow);
		// Same position and texture as the red glow; the blue one uses 0.3 with 1, 0.7 and the
		// reverse.
		org.anddev.andengine.d.f.d blueGlow = new BossBlueGlow(this,
				entity.g_() / 2f - MyGame.instance.expWhiteSprite.b() / 2,
				MyGame.instance.expWhiteSprite.q());
		blueGlow.a(new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(
				new org.anddev.andengine.d.a.a(0.3f, 1f, 0.7f),
				new org.anddev.andengine.d.a.a(0.3f, 0.7f, 1f)), -1));
		entity.b(blueGlow);
	}

	@Override
	public void onRemove(Unit enemy) {
		// Reverses onEntityPlaced's freeze so the unit can shoot and collide again.
		enemy.autoShoot = true;
		enemy.collidable = true;
		enemy.direction = 1;
		if (enemy.rotation != null) {
			enemy.rotation.a(false);
		}
		BezierMover bezierMover = new BezierMover(enemy, 2.5f, MyGame.instance.scene.h(), MyGame.instance.scene.j(), MyGame.instance.scene.i(), MyGame.instance.scene.k() / 3f,
				org.anddev.andengine.f.a.a.d.a());
		bezierMover.a(false);
		enemy.a(bezierMover);

		// burstCount is zeroed before wanderPattern is added, the same order the step classes use
		// before addWeapon.
		enemy.burstCount = 0;
		this.addWeapon(wanderPattern);

		// A new sequence is built on every onRemove. Seven DelayedActionModifiers of 2f each wrap
		// retreat, explode, fire burst, warning, idle, phase switch and charge, in that order.
		// Every step except idle also gets the removed unit.
		org.anddev.andengine.d.a.k modifier = new org.anddev.andengine.d.a.k(
				new org.anddev.andengine.d.a.t(
						new DelayedActionModifier(2f, new RetreatTask(this, enemy)),
						new DelayedActionModifier(2f, new ExplodeTask(this, enemy)),
						new DelayedActionModifier(2f, new BossFireBurstAction(this,
								enemy)),
						new DelayedActionModifier(2f, new BossWarningAction(this, enemy)),
						new DelayedActionModifier(2f, new BossIdleAction(this)),
						new DelayedActionModifier(2f, new BossPhaseSwitch(this, enemy)),
						new DelayedActionModifier(2f, new BossChargeAttack(this, enemy))),
				-1);
		modifier.a(false);
		enemy.a(modifier);
	}
}
