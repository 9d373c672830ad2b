/*
 * Builds one boss ship. The constructor loads its timeline and three weapons, reset sets its
 * stats, and onEntityPlaced holds each new unit inert and keeps it as target. onRemove, which
 * Unit.onPathFinished calls when the entry path ends, then arms the unit, hands it a BezierMover
 * and starts the repeating weapon switch.
 */
package com.talmevia.xelorians.main.boss;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.BezierMover;
import com.talmevia.xelorians.main.enemy.shot.BluePlasmaGun;
import com.talmevia.xelorians.main.enemy.shot.HomingShot;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;
import com.talmevia.xelorians.main.entity.EnemyShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.weapon.base.Point2D;

/**
 * Boss of the bonus episode's only stage. Its cycle switches between the plasma gun, the blue
 * plasma burst and the homing shot.
 */
public final class EpisodeOneBoss extends EnemyShip {

	private PlasmaGunWeapon plasmaGun;
	private BluePlasmaGun burst;
	private HomingShot homing;

	public EpisodeOneBoss(int difficulty) {
		super(difficulty);
		spriteSize = new Point(128, 128);
		initLevel("bossEP1TimeLine0", true);
		startLevel(1);

		// Two fire points sit mirrored at -30 and +30 around the centre.
		plasmaGun = new PlasmaGunWeapon(difficulty, 20, new Point2D(-30f, 10f));
		plasmaGun.addPoint(30f, 10f);
		plasmaGun.releaseBullets();
		burst = new BluePlasmaGun(difficulty, 40);
		burst.releaseBullets();
		homing = new HomingShot(difficulty, 12, new Point2D(0f, 0f));
		homing.releaseBullets();
	}

	@Override
	public void reset() {
		super.reset();
		setLayer(2);
		// Unit.resetShotState copies this into each unit's direction, so the unit faces along its
		// entry path until onRemove sets 1 to keep the angle.
		frameCount = 2;
		setUniformScale(1.5f);
		// Unit.resetShotState copies this into autoShoot, so units start without firing.
		visible2 = false;
		maxRange = 540;
		setMaxHealth(1000000);
		setMaxShield(1000000);
		applyDifficulty();
	}

	@Override
	protected void onEntityPlaced(Unit unit, float x, float y) {
		super.onEntityPlaced(unit, x, y);
		// The unit neither shoots nor collides until onRemove, at the end of its entry path.
		unit.autoShoot = false;
		unit.collidable = false;
		target = unit;
	}

	@Override
	public void onRemove(Unit unit) {
		unit.autoShoot = true;
		unit.collidable = true;
		unit.direction = 1;
		if (unit.rotation != null) {
			unit.rotation.a(false);
		}
		BezierMover mover = new BezierMover(unit, 2.5f, MyGame.instance.scene.h(), MyGame.instance.scene.j(),
				MyGame.instance.scene.i(), MyGame.instance.scene.k() / 3f, org.anddev.andengine.f.a.a.d.a());
		mover.a(false);
		// Unit.a clears pathEnded for a BezierMover, so the boss stays in the level while off
		// screen and leaves only when destroyed.
		unit.a(mover);
		unit.burstCount = 0;
		// The plasma gun fires first, and the loop's last step switches back to it, so the cycle
		// runs plasma gun, burst, homing, plasma gun.
		addWeapon(plasmaGun);
		org.anddev.andengine.d.a.k loop = new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(
				new DelayedActionModifier(2f, new BossWeaponSwitch(this, unit, burst)),
				new DelayedActionModifier(2f, new BossWeaponSwitch(this, unit, homing)),
				new DelayedActionModifier(2f, new BossWeaponSwitch(this, unit, plasmaGun))), -1);
		loop.a(false);
		unit.a(loop);
	}
}
