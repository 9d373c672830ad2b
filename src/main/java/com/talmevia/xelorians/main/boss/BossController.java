/*
 * Drives a multi-part enemy. The constructor builds the phase weapons, a Mine, a StreamerPickup,
 * the BossRootState that spawns two arms, and eight t sequences for those arms. onEntityPlaced
 * turns off the placed unit's firing and collisions and spawns leftArm and rightArm around it.
 * onRemove turns those flags back on, starts a BezierMover and attaches the nine-step runnable
 * cycle. Each runnable holds this controller and that unit and reads the package-private fields
 * below, so leftArm and rightArm must already be set by onEntityPlaced when an arm step runs.
 */
package com.talmevia.xelorians.main.boss;

import android.graphics.Point;
import android.util.Log;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.EnemyShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapons.pickup.StreamerPickup;
import com.talmevia.xelorians.main.mines.Mine;
import com.talmevia.xelorians.main.enemies.ship.FalconElectro2;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.BluePlasmaGun;
import com.talmevia.xelorians.main.enemy.shot.HomingShot;
import com.talmevia.xelorians.main.enemy.shot.OrbitingPlasmaRing;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.modifiers.MoveXModifier;
import com.talmevia.xelorians.main.modifiers.MoveYModifier;
import com.talmevia.xelorians.main.effects.BezierMover;

import java.util.ArrayList;

import org.anddev.andengine.d.a.c;
import org.anddev.andengine.d.a.k;
import org.anddev.andengine.d.a.t;
import org.anddev.andengine.f.a.a.d;
import org.anddev.andengine.f.b_2;

public final class BossController extends EnemyShip {
	/**
	 * The phase weapons are swapped onto the unit by the cycle runnables through addWeapon;
	 * shotPhase alone goes to rootState instead.
	 */
	PlasmaGunWeapon shotPhase;
	PlasmaGunWeapon attackPhase;
	BluePlasmaGun burstPhase;
	HomingShot sweepPhase;
	OrbitingPlasmaRing ringPhase;
	/**
	 * Reset in reset() and given spawn parameters (3, 2, 1.0f) by ArmSwingRunnable.
	 */
	Mine shield3;
	/**
	 * Built as StreamerPickup(1, 5.0f); BossRootState.positionEntity calls its setSpawnParams(1,
	 * 1, 0.1f).
	 */
	StreamerPickup lasers;
	/**
	 * Spawns leftArm and rightArm. Its activeEntities count lets PhaseBranchRunnable choose
	 * between sweepPhase and burstPhase.
	 */
	FalconElectro2 rootState;
	/**
	 * Arm sequences: spin for ArmSpinRunnable, swing for ArmSwingRunnable, wave for
	 * WaveDisableRunnable, one of each per arm.
	 */
	t leftSpin;
	t rightSpin;
	t leftSwing;
	t rightSwing;
	t leftWave;
	t rightWave;
	/**
	 * Assigned only in onEntityPlaced.
	 */
	Unit leftArm;
	Unit rightArm;

	public BossController(int n) {
		super(n);
		this.spriteSize = new Point(128, 64);
		initLevel("bossEP0TimeLine4", true);
		startLevel(1);
		setLayer(1);
		this.attackPhase = new BossFlameCannon(this, new Point2D(-22.0f, 20.0f));
		this.attackPhase.releaseBullets();
		// attackPhase gets a second point at (25, 20) besides the (-22, 20) offset passed to
		// BossFlameCannon.
		this.attackPhase.addPoint(25.0f, 20.0f);
		this.shotPhase = new BossCannon(this, new Point2D(0.0f, 0.0f));
		this.sweepPhase = new BossSweeper(this, new Point2D(0.0f, 0.0f));
		this.sweepPhase.releaseBullets();
		this.burstPhase = new BossBurst(this);
		this.burstPhase.releaseBullets();
		this.ringPhase = new BossRing(this);
		this.ringPhase.releaseBullets();
		// getLevel() supplies the int that BossShield passes on to Mine.
		this.shield3 = new BossShield(this, this.getLevel());
		this.lasers = new StreamerPickup(1, 5.0f);
		this.rootState = new BossRootState(this);
		// An inherited non-empty rangeList is kept as is. Only a null or empty one is replaced by
		// a list holding rootState alone.
		if (this.rangeList == null || this.rangeList.size() == 0) {
			this.rangeList = new ArrayList<>();
			this.rangeList.add(this.rootState);
		}
		// The X second arguments (-90, +90) and the Y ones (+90, -90) each sum to zero over four
		// 0.5f steps. rightSpin is the same with the X signs flipped.
		this.leftSpin = new t(new MoveXModifier(0.5f, -90.0f), new MoveYModifier(
				0.5f, 90.0f), new MoveXModifier(0.5f, 90.0f), new MoveYModifier(
						0.5f, -90.0f));
		this.leftSpin.a(false);
		this.rightSpin = new t(new MoveXModifier(0.5f, 90.0f), new MoveYModifier(
				0.5f, 90.0f), new MoveXModifier(0.5f, -90.0f), new MoveYModifier(
						0.5f, -90.0f));
		this.rightSpin.a(false);
		// A 0.8f step of +120 then a 1.8f step of -120, first arguments totalling 2.6f. leftSwing
		// and rightSwing are equal but separate objects, one per arm.
		this.leftSwing = new t(new MoveYModifier(0.8f, 120.0f),
				new MoveYModifier(1.8f, -120.0f));
		this.leftSwing.a(false);
		this.rightSwing = new t(new MoveYModifier(0.8f, 120.0f),
				new MoveYModifier(1.8f, -120.0f));
		this.rightSwing.a(false);
		// Six 0.4f steps alternating +140 and -140, summing to zero. rightWave repeats them behind
		// an extra leading c(0.4f) entry.
		this.leftWave = new t(new MoveYModifier(0.4f, 140.0f),
				new MoveYModifier(0.4f, -140.0f),
				new MoveYModifier(0.4f, 140.0f),
				new MoveYModifier(0.4f, -140.0f),
				new MoveYModifier(0.4f, 140.0f),
				new MoveYModifier(0.4f, -140.0f));
		this.leftWave.a(false);
		this.rightWave = new t(new c(0.4f),
				new MoveYModifier(0.4f, 140.0f),
				new MoveYModifier(0.4f, -140.0f),
				new MoveYModifier(0.4f, 140.0f),
				new MoveYModifier(0.4f, -140.0f),
				new MoveYModifier(0.4f, 140.0f),
				new MoveYModifier(0.4f, -140.0f));
		this.rightWave.a(false);
	}

	@Override
	public final void reset() {
		super.reset();
		setLayer(2);
		this.frameCount = 2;
		setUniformScale(2.1f);
		this.visible2 = false;
		// maxRange and health are set after super.reset, and applyStats runs only once they are in
		// place.
		this.maxRange = 580.0f;
		this.setMaxHealth(385800.0f);
		this.setHealth(385800.0f);
		this.applyStats();
		// shield3 is reset together with the controller when it has been assigned.
		if (this.shield3 != null) {
			this.shield3.reset();
		}
	}

	@Override
	protected final void onEntityPlaced(Unit unit, float f, float f2) {
		super.onEntityPlaced(unit, f, f2);
		// The placed unit starts with firing and collisions off; onRemove switches both back on.
		unit.autoShoot = false;
		unit.collidable = false;
		this.target = unit;
		// Both arms get the same second argument, j()/2 - 8, and first arguments 120 apart: if
		// g_() returns 100, the left arm gets 110 and the right arm gets -10.
		this.leftArm = this.rootState.spawnCentered(60.0f + this.target.g_() / 2.0f,
				this.target.j() / 2.0f + -8.0f);
		this.leftArm.direction = 3;
		this.rightArm = this.rootState.spawnCentered(-60.0f + this.target.g_() / 2.0f,
				this.target.j() / 2.0f + -8.0f);
		this.rightArm.direction = 5;
	}

	@Override
	public final void removeFromNeighbors(Unit unit) {
		super.removeFromNeighbors(unit);
	}

	@Override
	public final void onRemove(Unit unit) {
		// Undoes onEntityPlaced's flags and sets direction to 1 before any movement or cycle is
		// attached.
		unit.autoShoot = true;
		unit.collidable = true;
		unit.direction = 1;
		// unit.rotation.a(false) is skipped when rotation is null.
		if (unit.rotation != null) {
			unit.rotation.a(false);
		}
		// The BezierMover gets 2.0f plus four values from the scene. For example, if unit.j()
		// returns 40 and scene.h() returns 10, pathLeft is 30, and a scene.k() of 900 gives
		// bottomThird 300.
		float left = MyGame.instance.scene.h();
		float pathLeft = unit.j() / 2.0f + left;
		float top = MyGame.instance.scene.j();
		float right = MyGame.instance.scene.i();
		float bottomThird = MyGame.instance.scene.k() / 3.0f;
		d easingFunction = d.a();
		BezierMover mutatorModifier = new BezierMover(unit,
				2.0f, pathLeft, top, right, bottomThird, easingFunction);
		mutatorModifier.a(false);
		unit.a(mutatorModifier);
		// burstCount is zeroed here, and seven of the nine cycle steps also zero it themselves.
		unit.burstCount = 0;
		// The boss's attack cycle, repeated forever
		t groupModifier = new t(
				new DelayedActionModifier(2.0f, new ArmSpinRunnable(
						this, unit)),
						new DelayedActionModifier(2.0f, new ArmReleaseRunnable(
								this, unit)),
								new DelayedActionModifier(2.0f, new ShakeRunnable(
										this, unit)),
										new DelayedActionModifier(2.0f, new ResetRunnable(
												this, unit)),
												new DelayedActionModifier(2.0f, new PhaseBranchRunnable(
														this, unit)),
														new DelayedActionModifier(2.0f, new ArmSwingRunnable(
																this, unit)),
																new DelayedActionModifier(2.0f, new WaveDisableRunnable(
																		this, unit)),
																		new DelayedActionModifier(1.0f, new ClearFlagRunnable(
																				this, unit)),
																				new DelayedActionModifier(1.0f, new ShakeEndRunnable(
																						this, unit)));
		// The nine step delays sum to 16.0f (seven of 2.0f, two of 1.0f). k gets the group with
		// -1, and every runnable inside is created once here, bound to this controller and this
		// unit.
		k loopModifier = new k(groupModifier, -1);
		loopModifier.a(false);
		unit.a(loopModifier);
		// Logs only when MyGame.defaultMode is not b_2.NONE.
		if (MyGame.defaultMode != b_2.NONE) {
			Log.i("Boss", "register main enemy loop");
		}
	}
}
