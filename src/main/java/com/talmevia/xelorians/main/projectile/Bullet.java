/*
 * Pooled projectile that moves through its behaviour object and retires itself once it leaves the
 * bounds read from ShakingSprite. It can also turn to face its path or leave a trail of spawned
 * bullets. Weapon takes it from BulletPool, whose obtain hook calls markIdle and refreshBounds.
 * retire then posts a RecycleTask that returns it to the pool, and state keeps that task from
 * being posted twice.
 */
package com.talmevia.xelorians.main.projectile;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.CurveModifier;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.bullets.BulletSpawner;

import org.anddev.andengine.opengl.c.c.b_2;

public final class Bullet extends org.anddev.andengine.d.f.d {

	/**
	 * count is shared by every Bullet instance and serial adds it once, so the first bullet built
	 * gets serial 1 and the second gets 2.
	 */
	private static int count = 0;
	protected float screenLeft;
	protected float screenTop;
	protected float screenRight;
	public float rangeX;
	public float rangeY;
	public float snapX;
	public float snapY;
	public float prevX;
	public float prevY;
	public CurveModifier trail;
	private int frameCounter = 0;
	/**
	 * Poprzednie polozenie X
	 */
	public float lastPosX = 0;
	/**
	 * Poprzednie polozenie Y
	 */
	public float lastPosY = 0;
	private float[] corners = new float[2];
	/**
	 * 0 = aktywny
	 * 1 = do zabicia
	 */
	public int state = 0;
	private int serial = 0;
	public org.anddev.andengine.d.f.d attached = null;
	/**
	 * BASE damage that it does
	 */
	public float damage = 0;
	/**
	 * Wyrzutnia z ktorej zostal wystrzelony
	 */
	public Weapon weapon;
	public org.anddev.andengine.c.b.a.a behaviour;
	private Runnable recycleTask;

	public Bullet(final b_2 tbtr, final org.anddev.andengine.opengl.e.b vbo, final Weapon weapon) {
		super(20, 20, tbtr, vbo);
		count++;
		serial += count;
		this.weapon = weapon;

		behaviour = new org.anddev.andengine.c.b.a.a(this);
		behaviour.a(false);
		// GL_ONE, GL_ONE_MINUS_SRC_ALPHA
		a(1, 771);
		a(behaviour);
		Weapon.prepare();
		Q();
		weapon.body.b(this);
		recycleTask = new RecycleTask(this);
	}

	@Override
	protected final void a(final float pSecondsElapsed) {
		final Weapon wpn = weapon;
		wpn.resetDefaults();
		boolean recycle = false;
		if(wpn.canMove) {
			// The bounds checks run only while the weapon's canMove is set. canDie tests N plus
			// rangeX against shakeZ and shakeStrength, and canShoot tests M plus rangeY against
			// shakeX and shakeY, using the range values from the last refreshBounds.
			if(wpn.canDie && (N + rangeX < ShakingSprite.shakeZ || N > ShakingSprite.shakeStrength))
				recycle = true;
			else if((wpn.canShoot) && (M + rangeY < ShakingSprite.shakeX || M > ShakingSprite.shakeY))
				recycle = true;
		}
		if(recycle) {
			retire();
		}
		else {
			BulletSettings behaviour = wpn.getBulletSettings();
			if(behaviour.grounded)
				M = StageManager.playerShip.M + StageManager.playerShip.halfWidth - X / 2;
			// frameCounter cycles 0, 1, 2, 3, so this heading snap runs on one frame in four. The
			// angle is measured from the position stored at the previous snap, and an unchanged
			// position is skipped because it gives no direction.
			if(frameCounter == 1 && behaviour.isFrozen()) {
				// Nadaj rotacje do kierunku wystrzalu
				snapX = M;
				snapY = N;
				// Ma sensowy kierunek
				if(snapX != prevX || snapY != prevY) {
					final double newAngle = Geometry.angleBetween(-prevX, prevY, -snapX, snapY);
					b(180+(float)newAngle);
				}
				prevX = M;
				prevY = N;
			}
			// The point is taken before super.a and used after it, so each frame the spawner gets
			// the segment from the previous frame's point to this one; lastPosX and lastPosY start
			// at 0.
			if(behaviour.exploding) {
				corners = g(X / 2 + wpn.stats.width / 2, Y / 2);
			}
			super.a(pSecondsElapsed);

			if(behaviour.exploding) {
				// The spawner is built on the first exploding frame and is then shared through the
				// weapon by all of its bullets.
				if(wpn.bulletSpawner == null)
					wpn.bulletSpawner = new BulletSpawner(wpn.body, wpn.stats);
				wpn.bulletSpawner.spawn(lastPosX, lastPosY, corners[0], corners[1]);
				lastPosX = corners[0];
				lastPosY = corners[1];
			}
		}
		if(frameCounter < 3)
			frameCounter++;
		else
			frameCounter = 0;
	}

	@Override
	public final void a(final float padjustFromX, final float padjustFromY) {
		super.a(padjustFromX, padjustFromY);
	}

	public final boolean hitBy(final Unit unit) {
		return unit.onHitBy(this);
	}

	public final void refreshBounds() {
		screenLeft = ShakingSprite.shakeX;
		screenTop = ShakingSprite.shakeY;
		screenRight = ShakingSprite.shakeStrength;

		// R() and i_() are read once per obtain; a() checks these stored values, not live ones.
		rangeX = R();
		rangeY = i_();
	}

	public final void setPosY(final float n) {
		N = n;
	}

	public final void retire() {
		weapon.onRemoved(this);
		// onRemoved runs on every call, but recycleTask is posted only once until markIdle sets
		// state back to 0 when the pool hands the bullet out again.
		if(state != 1) {
			this.state = 1;
			MyGame.instance.a(recycleTask);
		}
	}

	public final void markIdle() {
		this.state = 0;
	}
}
