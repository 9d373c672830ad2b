/*
 * Enemy rocket weapon whose bullets get a path from a start point, two control points and an end
 * point. canHit builds that path at the player ship and the target, and gives it to the bullet's
 * listener. onLoaded hits the player ship if the bullet is within hitRadius, plays the explosion,
 * spawns particles and passes the bullet's remove and recycle tasks on. loadAssets loads the
 * explosion sound, and setIndex sets damage and range per tier.
 */
package com.talmevia.xelorians.main.enemy.shot;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.bullets.BulletSettings;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.weapon.base.SeekerBullet;
import com.talmevia.xelorians.main.weapon.base.Weapon;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.particles.ParticleManager;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.render.RenderHelper;

import java.io.IOException;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.f.a_2;

public class RocketEnemy extends Weapon {

	private org.anddev.andengine.a.b.a explosionSound;
	private float hitRadius = 40f;
	private ParticleConfig trailEffect;

	public RocketEnemy(final int index, final int kind, final Point2D p) {
		super(index, kind, p);

		this.weaponName = "rocketsenemy";
		this.tileWidth = 32;
		this.tileHeight = 32;
		this.stats = new BulletSettings(0, 0, 0.1f, 30);
		this.trailEffect = new ParticleConfig(0.2f, 0.1f, 1, 0.1f, 1, 0);

		this.resetDefaults();
		this.setIndex(index);
	}

	@Override
	public void reset() {
		super.reset();

		this.burstSize = 2;
		this.setInterval(0.25f);
		this.setBurst(6, 1);
		this.weaponState.height = 24;
		this.weaponState.width = 14;
		this.weaponState.damage = 50;
		this.weaponState.setRange(450);
		// Damage 50 and range 450 remain only for indices outside -1 to 2, which setIndex
		// overrides.
		this.weaponState.setSpeed(0);
		this.weaponState.solid = false;
		this.weaponState.ignoreWalls = true;
		this.weaponState.setSeeking(true);
		this.weaponState.setPiercing(true);
		this.weaponState.tracking = false;
		this.weaponState.setLocked(false);
		this.weaponState.explodes = true;
	}

	@Override
	public final void setIndex(final int i) {
		super.setIndex(i);

		// Tiers -1 to 2 give damage 10, 20, 30, 40 and range 150, 200, 300, 400.
		if (i == -1) {
			this.weaponState.damage = 10;
			this.weaponState.setRange(150);
		}

		if (i == 0) {
			this.weaponState.damage = 20;
			this.weaponState.setRange(200);
		}

		if (i == 1) {
			this.weaponState.damage = 30;
			this.weaponState.setRange(300);
		}

		if (i == 2) {
			this.weaponState.damage = 40;
			this.weaponState.setRange(400);
		}
	}

	@Override
	public final void onBulletHit(ActionHandler actionHandler, int damage) {

	}

	@Override
	public final void onExhausted() {

	}

	@Override
	public final void onLoaded(c_2 sprite) {
		// Explode on close range with the player
		if (Math.abs(Geometry.distance(sprite.x(), sprite.y(), StageManager.playerShip.x(), StageManager.playerShip.y())) < hitRadius) {
			StageManager.playerShip.onProjectileHit((SeekerBullet) sprite);
		}

		// explosionSound stays null when loadAssets skipped it or failed to read the file.
		if (explosionSound != null) {
			RenderHelper.drawSynced(explosionSound);
		}
		ParticleManager.obtain(this.trailEffect).spawnAt(sprite.x(), sprite.y());

		MyGame.instance.a(((SeekerBullet) sprite).getRemoveTask());
		MyGame.instance.a(((SeekerBullet) sprite).getRecycleTask());
	}

	@Override
	public final boolean canHit(SeekerBullet spr, Unit target) {

		spr.modifier.a(false);
		// pointIndex selects which aim point offsets the end of the path.
		final Point2D offset = this.aimPoints.get(this.pointIndex);

		if (MyGame.sfxEnabled) {
			RenderHelper.drawThrottled(this.shotSound);
		}

		if (spr.listener != null) {

			// Start is player x minus half spr.X, and player y plus playerShip.j() plus half
			// spr.Y.
			final float startX = StageManager.playerShip.x() - (spr.X / 2);
			final float startY = (StageManager.playerShip.y() + StageManager.playerShip.j()) + (spr.Y / 2);

			final float endX = target.X / 2 + offset.offsetX;
			final float endY = target.Y / 2 + offset.offsetY;

			// The end point is what target.g returns for half target.X and half target.Y, plus the
			// aim offset.
			final float[] targetPoint = target.g(endX, endY);
			// Control x values come from d.b over targetX ± 100 and from targetX - 80 to startX +
			// 80; both y values come from d.b over the target-to-start y span.
			final float cp1x = org.anddev.andengine.f.d.b(targetPoint[0] - 100, targetPoint[0] + 100);
			final float cp2x = org.anddev.andengine.f.d.b(targetPoint[0] - 80, startX + 80);
			final float cp1y = org.anddev.andengine.f.d.b(targetPoint[1], startY);
			final float cp2y = org.anddev.andengine.f.d.b(targetPoint[1], startY);

			spr.listener.c();
			// setPath takes the end point first, then the controls, then the start point and
			// maxDistance.
			spr.listener.setPath(targetPoint[0], targetPoint[1], cp1x, cp1y, cp2x, cp2y, startX, startY, this.weaponState.maxDistance);
			spr.listener.c();
			spr.a(spr.listener);
		}
		return true;
	}

	@Override
	protected final void loadAssets() {
		super.loadAssets();

		// The sound loads only when visibleFlag is set. An IOException goes to a_2.a and leaves
		// explosionSound null.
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
