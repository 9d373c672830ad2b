package com.talmevia.xelorians.main.boss;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.BezierMover;
import com.talmevia.xelorians.main.enemies.ship.FalconX;
import com.talmevia.xelorians.main.enemy.shot.OrbitingPlasmaRing;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;
import com.talmevia.xelorians.main.entity.EnemyShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapons.pickup.AsteroidCrusherPickup;

import java.util.ArrayList;

/**
 * Boss of the fourth Homeworld stage. Two armor turrets sit on its body; its cycle switches
 * between the center turret and the spinner, and the laser ships fly from its body to the bottom
 * of the screen.
 */
public class TwinTurretBoss extends EnemyShip {
	PlasmaGunWeapon centerTurret;
	OrbitingPlasmaRing spinner;
	FalconX laser;
	AsteroidCrusherPickup shockWave;
	private ArmorTurret armorTurret;

	public TwinTurretBoss(int difficulty) {
		super(difficulty);
		spriteSize = new Point(128, 128);
		initLevel("bossEP0TimeLine3", true);
		startLevel(1);

		// Two fire points sit mirrored at -20 and +20 around the centre.
		centerTurret = new PlasmaGunWeapon(difficulty, 20, new Point2D(-20f, 10f));
		centerTurret.addPoint(20f, 10f);
		centerTurret.releaseBullets();
		spinner = new OrbitingPlasmaRing(difficulty, 36, 20, 0f);
		spinner.releaseBullets();

		laser = new FalconX(difficulty, (byte) 0);
		// Dropped each time an armor turret is destroyed.
		shockWave = new AsteroidCrusherPickup(difficulty);
		armorTurret = new ArmorTurret(this);
		if (rangeList == null || rangeList.size() == 0) {
			rangeList = new ArrayList<>();
			rangeList.add(armorTurret);
		}
	}

	@Override
	public void reset() {
		super.reset();
		setLayer(2);
		frameCount = 2;
		setUniformScale(1.2f);
		visible2 = false;
		maxRange = 540;
		setMaxHealth(750000);
		setMaxShield(750000);
		applyDifficulty();
	}

	@Override
	protected void onEntityPlaced(Unit unit, float x, float y) {
		super.onEntityPlaced(unit, x, y);
		// The unit neither shoots nor collides until onRemove, at the end of its entry path.
		unit.autoShoot = false;
		unit.collidable = false;
		target = unit;
		// The twin turrets sit 40 to either side of the target's centre.
		armorTurret.spawnCentered(target.g_() / 2f - 40, target.j() / 2f + 10);
		armorTurret.spawnCentered(target.g_() / 2f + 40, target.j() / 2f + 10);
		// Segment 0 is rebuilt by BossHudLayout for every laser ship.
		laser.clearAll();
		laser.setUniformScale(1f);
		laser.setPathMode(6);
		laser.addGunMount(0);
		laser.addEndListener(new BossHudLayout(this));
	}

	@Override
	public void positionEntity(Unit unit) {
		super.positionEntity(unit);
		laser.detachHandle();
	}

	@Override
	public void positionEntityWith(Unit unit, Bullet bullet) {
		super.positionEntityWith(unit, bullet);
		laser.detachHandle();
	}

	@Override
	public void removeFromNeighbors(Unit unit) {
		super.removeFromNeighbors(unit);
		if (laser != null) {
			laser.detachHandle();
		}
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
		unit.a(mover);
		unit.burstCount = 0;
		addWeapon(centerTurret);
		// Four steps of 2 s each, repeated forever; the last one also fires the laser ships.
		org.anddev.andengine.d.a.k loop = new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(
				new DelayedActionModifier(2f, new SpinnerSwitch(this, unit)),
				new DelayedActionModifier(2f, new CenterTurretSwitch(this, unit)),
				new DelayedActionModifier(2f, new SpinnerSwitchAlt(this, unit)),
				new DelayedActionModifier(2f, new CenterTurretLaserSwitch(this, unit))), -1);
		loop.a(false);
		unit.a(loop);
	}
}
