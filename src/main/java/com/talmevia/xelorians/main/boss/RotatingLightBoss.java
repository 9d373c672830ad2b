/*
 * Builds a boss ship with the same entry and weapon-switch flow as EpisodeOneBoss, plus a light
 * texture. loadResources loads the texture before the parent's resources, and onRegister attaches
 * two copies of it to each unit. The ion turret fires first after the entry path; each
 * BossWeaponSwitch step, built with 2 seconds, then hands the unit the spinner, the ring and the
 * turret again.
 */
package com.talmevia.xelorians.main.boss;

import android.graphics.Point;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.BezierMover;
import com.talmevia.xelorians.main.enemy.shot.OrbitingPlasmaRing;
import com.talmevia.xelorians.main.enemy.shot.PlasmaRing;
import com.talmevia.xelorians.main.enemy.shot.SmallIonShot;
import com.talmevia.xelorians.main.entity.EnemyShip;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.interfaces.LevelSession;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;
import com.talmevia.xelorians.main.weapon.base.Point2D;

import org.anddev.andengine.opengl.c.a.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

/**
 * Boss of the third Homeworld stage. Two lights turn on its body, and its cycle switches between
 * the ion turret, the spinner and the ring.
 */
public final class RotatingLightBoss extends EnemyShip {

	/**
	 * Filled by loadResources and read by onRegister, so onRegister needs loadResources to have
	 * run first, or rotatingLightRegion is still null.
	 */
	private a_2 rotatingLightTexture;
	private b_2 rotatingLightRegion;

	private SmallIonShot frontTurret;
	private OrbitingPlasmaRing spinner;
	private PlasmaRing ring;

	public RotatingLightBoss(int difficulty, LevelSession session) {
		super(difficulty);
		spriteSize = new Point(128, 128);
		initLevel("bossEP0TimeLine2", true);
		startLevel(1);

		// Two fire points sit mirrored at -27 and +27 around the centre.
		frontTurret = new SmallIonShot(difficulty, new Point2D(-27f, 0f));
		frontTurret.addPoint(27f, 0f);
		frontTurret.releaseBullets();
		// Same arguments as TwinTurretBoss's spinner.
		spinner = new OrbitingPlasmaRing(difficulty, 36, 20, 0f);
		spinner.releaseBullets();
		ring = new PlasmaRing(difficulty);
		ring.releaseBullets();
	}

	@Override
	protected void loadResources() {
		// The light is loaded from the ship's own folder, before the parent loads the ship.
		if (!loaded) {
			// Runs only while loaded is unset, so later calls keep the texture and region made the
			// first time.
			org.anddev.andengine.opengl.c.a.a.c.a("ships/" + shipName + "/gfx/");
			rotatingLightTexture = new a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
			MyGame.instance.o().j().a(new org.anddev.andengine.opengl.c.a_2[]{rotatingLightTexture});
			rotatingLightRegion = org.anddev.andengine.opengl.c.a.a.c.a(rotatingLightTexture, MyGame.instance, "rotating_light.png", 0);
		}
		super.loadResources();
	}

	@Override
	public void reset() {
		super.reset();
		setLayer(2);
		// Unit.resetShotState makes this each unit's direction, facing along the entry path until
		// onRemove sets 1.
		frameCount = 2;
		setUniformScale(1.5f);
		visible2 = false;
		maxRange = 540;
		// Lower than EpisodeOneBoss's 1000000 and higher than TwinTurretBoss's 750000.
		setMaxHealth(900000);
		setMaxShield(900000);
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
	public void onRegister(Unit unit) {
		super.onRegister(unit);
		// Two lights at the centre of the body turn in opposite directions.
		float x = unit.g_() / 2 - rotatingLightRegion.b() / 2;
		// Like x above, y is half of unit.j() less half of rotatingLightRegion.c(). For example,
		// 128 and 64 give 64 - 32 = 32.
		float y = unit.j() / 2 - rotatingLightRegion.c() / 2;
		org.anddev.andengine.d.f.d left = new org.anddev.andengine.d.f.d(x, y, rotatingLightRegion.q());
		left.a(1, 771);
		left.a(new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(new org.anddev.andengine.d.a.r(2.3f, 0f, -360f)), -1));
		unit.b(left);
		// The second light reuses x, y and the region; only the last two arguments of its modifier
		// differ from the first's.
		org.anddev.andengine.d.f.d right = new org.anddev.andengine.d.f.d(x, y, rotatingLightRegion.q());
		right.a(1, 771);
		right.a(new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(new org.anddev.andengine.d.a.r(2.3f, -90f, 270f)), -1));
		unit.b(right);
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
		// The turret fires first, and the loop's last step returns to it.
		addWeapon(frontTurret);
		org.anddev.andengine.d.a.k loop = new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.t(
				new DelayedActionModifier(2f, new BossWeaponSwitch(this, unit, spinner)),
				new DelayedActionModifier(2f, new BossWeaponSwitch(this, unit, ring)),
				new DelayedActionModifier(2f, new BossWeaponSwitch(this, unit, frontTurret))), -1);
		loop.a(false);
		unit.a(loop);
	}
}
