/*
 * Simpler enemy rocket that only configures the base Weapon: a burst of 10 narrow, seeking,
 * piercing, wall-ignoring bullets at speed 455. It also loads an explosion sound when visibleFlag
 * is set. canHit, onLoaded and setIndex are inherited unchanged.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.bullets.BulletSettings;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.Weapon;
import com.talmevia.xelorians.main.particles.ParticleConfig;

import java.io.IOException;

import org.anddev.andengine.f.a_2;

public class RocketEnemySimple extends Weapon {

	private org.anddev.andengine.a.b.a explosionSound;
	private float hitRadius = 40f;
	private ParticleConfig trailEffect;

	public RocketEnemySimple(final int index, final int kind, final Point2D p) {
		super(index, kind, p);

		// It shares the asset name with RocketEnemy, so both read the same rocketsenemy files.
		this.weaponName = "rocketsenemy";
		this.tileWidth = 32;
		this.tileHeight = 32;
		this.stats = new BulletSettings(0, 0, 0.05f, 30);
		this.trailEffect = new ParticleConfig(0.2f, 0.1f, 1, 0.1f, 1, 0);

		this.resetDefaults();
		this.setIndex(index);
	}

	@Override
	public void reset() {
		super.reset();

		this.burstSize = 2;
		this.setInterval(0.25f);
		// This class does not adjust damage 40 and range 450 per tier.
		this.setBurst(10, 1);
		this.weaponState.height = 24;
		this.weaponState.width = 8;
		this.weaponState.damage = 40;
		this.weaponState.setRange(450);
		this.weaponState.setSpeed(455);
		this.weaponState.solid = false;
		this.weaponState.ignoreWalls = true;
		this.weaponState.setSeeking(true);
		this.weaponState.setPiercing(true);
		this.weaponState.tracking = false;
		this.weaponState.setLocked(false);
		this.weaponState.explodes = true;
	}

	@Override
	public final void onBulletHit(ActionHandler actionHandler, int damage) {

	}

	@Override
	public final void onExhausted() {

	}

	@Override
	protected final void loadAssets() {
		super.loadAssets();

		// Reads weaponName + "_explosion.ogg" from weapons/rocketsenemy/mfx/; on IOException
		// explosionSound stays null.
		if (visibleFlag) {
			org.anddev.andengine.a.b.b.a("weapons/" + weaponName + "/mfx/");
			try {
				explosionSound = org.anddev.andengine.a.b.b.a(MyGame.instance.o().h(), MyGame.instance, weaponName + "_explosion.ogg");
			} catch (final IOException e) {
				a_2.a(e);
			}
		}
	}

}
