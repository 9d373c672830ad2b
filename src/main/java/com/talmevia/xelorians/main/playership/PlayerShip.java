/*
 * Player ship entity. The constructor loads the explosion art and the gethit/destroy sounds,
 * attaches the ship, a following shield sprite and an explosion sprite to menuScene, and wires up
 * the listener and runnable classes in this package. While state is STATE_ALIVE or STATE_HIT, each
 * update tests the ship's box against active units in StageManager.cachedItems and against
 * StageManager.bullets. Hits go to unit.attackTarget or onProjectileHit, and bullets that leave
 * the view are recycled. die() sets STATE_DEAD and starts either the death callback or the flash
 * sequence, and the flash sequence moves state through STATE_HIT back to STATE_ALIVE.
 */
package com.talmevia.xelorians.main.playership;

import android.util.Log;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Ship;
import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.effects.CollisionChecker;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapon.base.SeekerBullet;
import com.talmevia.xelorians.main.indicator.IndicatorSprite;
import com.talmevia.xelorians.main.projectile.Shockwave;
import com.talmevia.xelorians.main.render.RenderHelper;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.particles.ParticleManager;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.a.b.b;
import org.anddev.andengine.d.a.k;
import org.anddev.andengine.d.a.n;
import org.anddev.andengine.d.a.t;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.opengl.c.a.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;
import org.anddev.andengine.opengl.c.c.c;

public final class PlayerShip extends IndicatorSprite {

	/**
	 * Static, so it is shared with ShipFlashSequenceListener. The update's collision checks run
	 * only in STATE_ALIVE or STATE_HIT, while the hit handlers and die() act only in STATE_ALIVE.
	 */
	public static int state = PlayerShip.STATE_ALIVE;
	public static int STATE_ALIVE = 0;
	public static int STATE_DEAD = 1;
	public static int STATE_HIT = 2;
	/**
	 * Counts flash-sequence callbacks. die(true) zeroes it, and ShipFlashSequenceListener acts on
	 * the values 1, 2 and 3.
	 */
	int flashCount;
	/**
	 * Set by disableFire() and cleared at the end of every update, so a request lasts one frame.
	 */
	boolean deathRequested = Boolean.FALSE;

	private ShipContext context;

	/**
	 * Filled in the constructor. Only scaledWidth and scaledHeight are refreshed later, by c(w,
	 * h), and those two set the extent of the collision box used in the update.
	 */
	public float width = 1;
	public float scaledWidth = 1;
	public float halfWidth = 1;
	public float height = 1;
	public float scaledHeight = 1;
	public float halfHeight = 1;

	/**
	 * startY is 800 below the spawn y. moveModifier is built from pX, pX, startY and startY - 800,
	 * so it runs between that point and the spawn y.
	 */
	public float startX;
	public float startY;

	private a_2 explosionAtlas;
	private c explosionRegion;
	private org.anddev.andengine.a.b.a hitSound;
	public org.anddev.andengine.a.b.a destroySound;

	d shipSprite;
	a explosionSprite;

	private ParticleConfig healthBar;
	private n moveModifier;

	protected Runnable resetRunnable;
	public org.anddev.andengine.d.a.k movementModifier;

	public PlayerShip(float pX, float pY, b_2 texture, Ship ship) {
		super(pX, pY, texture, ship);
		this.startX = pX;
		this.startY = pY + 800;

		// The Ship passed in is reset and refilled before it becomes stats, and getStats() returns
		// this same object.
		ship.reset();
		this.stats = ship;
		this.stats.refill();

		this.context = new ShipContext(this);

		// The ships/<shipName>/gfx/ prefix is passed in before the explosion image is requested by
		// file name.
		org.anddev.andengine.opengl.c.a.a.c.a("ships/" + this.stats.shipName + "/gfx/");
		this.explosionAtlas = new a_2(1024, 1024,
				org.anddev.andengine.opengl.c.f.f);

		this.explosionRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				this.explosionAtlas, MyGame.instance, "ship_player1_explosion_death.png", 8, 8);
		MyGame.instance.o().j()
				.a(this.explosionAtlas);

		b.a("ships/player1/mfx/");

		// Both sounds share one try block, so if the first load throws, the second is not
		// attempted and both stay null. The exception is only handed to a logging call.
		try {
			this.hitSound = b
					.a(MyGame.instance.o()
							.h(), MyGame.instance, "gethit.ogg");
			this.destroySound = b.a(MyGame.instance.o()
					.h(), MyGame.instance, "destroy.ogg");
		} catch (IOException e) {
			org.anddev.andengine.f.a_2.a(e);
		}
		this.c(150);
		MyGame.instance.menuScene.b((c_2) this);
		MyGame.instance.menuScene.F();

		// shipSprite is a PlayerFollowSprite built from the Ship's shield region. It starts at
		// g(0.0F), and restartMovement and ShipResetRunnable set it back to that value.
		this.shipSprite = new PlayerFollowSprite(ship.getShieldRegion());
		this.shipSprite.a(GL10.GL_SRC_ALPHA, 771);
		this.shipSprite.g(0.0F);
		this.shipSprite.c(100);
		a shadow = new a(0, 0,
				MyGame.instance.engineSprite.v());
		shadow.b(0.972549F, 0.972549F, 0.972549F);
		this.b(shadow);
		shadow.a(this.g_() / 2
				- shadow.g_() / 2, this.j() - 4);

		shadow.a(100L);

		this.explosionSprite = new a(this.g_() / 2
				- this.explosionRegion.t() / 2, this.j() / 2
				- this.explosionRegion.u() / 2, this.explosionRegion);

		this.explosionSprite.f(1F);

		this.healthBar = new ParticleConfig(0.25f, 0.1f, 6, 0.1f,
				6, 1);
		this.healthBar.setColor(255, 255, 140);

		this.moveModifier = new n(pX, pX, this.startY, this.startY - 800);
		this.moveModifier.a(true);

		this.width = this.g_();
		this.height = this.j();
		this.halfWidth = this.width / 2;
		this.halfHeight = this.height / 2;
		this.scaledWidth = this.i_();
		this.scaledHeight = this.R();

		this.a(pX, pY);

		this.resetRunnable = new ShipResetRunnable(this);

		// movementModifier is a sequence of two steps, 0.05 going 0 to 1 and then 0.2 going 1 to
		// 0. Its second listener, ShipTargetListener, posts resetRunnable from b().
		this.movementModifier = new k(new ShipNoopListener(this),
				new ShipTargetListener(this),
				new t(new org.anddev.andengine.d.a.a(0.05F, 0.0F, 1.0F),
						new org.anddev.andengine.d.a.a(0.2F, 1.0F, 0.0F)));

		MyGame.instance.menuScene.b((c_2) this.shipSprite);

		// Attached with interval argument 1. Its listener repairs stats by stats.speed on each
		// callback while health is below max health.
		this.a(new org.anddev.andengine.c.b.c.b(1, new ShipHealModifierListener(
				this)));

		// The explosion sprite is parked at -3000, -3000 and attached once. After a(20L, ...),
		// ShipVisibilityListener posts ShipHideRunnable, which detaches it again until die() needs
		// it.
		this.explosionSprite.f(2);
		this.explosionSprite.a(-3000, -3000);
		MyGame.instance.menuScene.b((c_2) this.explosionSprite);
		ParticleManager.obtain(this.healthBar).spawnAt(-1000,
				-1000);
		this.explosionSprite.a(20L, new ShipVisibilityListener(this));

	}

	/**
	 * Does nothing once health is 0 or below. Otherwise it resets shipSprite to g(0.0F) and calls
	 * b and then a with the single shared movementModifier, so every hit reuses the same object.
	 */
	private void restartMovement() {
		if (this.stats.getHealth() > 0) {
			this.shipSprite.g(0.0F);
			this.shipSprite.b(this.movementModifier);
			this.shipSprite.a(this.movementModifier);
		}
	}

	@Override
	protected final void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);

		if (state == STATE_ALIVE || state == STATE_HIT) {
			ShipContext context = this.context;
			// The ship's box runs from (M, N) to (M + scaledWidth, N + scaledHeight). Unit and
			// bullet rectangles are tested against it.
			float minX = context.ship.M, minY = context.ship.N,
					maxX = context.ship.scaledWidth + minX,
					maxY = context.ship.scaledHeight + minY;
			// The view rectangle is read from ShakingSprite statics in this order: min x shakeX,
			// min y shakeZ, max x shakeY, max y shakeStrength. Bullets that touch none of it are
			// recycled.
			float viewMinX = ShakingSprite.shakeX, viewMinY = ShakingSprite.shakeZ,
					viewMaxX = ShakingSprite.shakeY, viewMaxY = ShakingSprite.shakeStrength;
			Unit unit;
			LevelBase item;
			SeekerBullet bullet;
			int i = 0, length, q;
			StageManager.spawnCounter = 0;

			// Unit checks are skipped entirely while MyGame.gameState is 2.
			if (StageManager.cachedItems != null && MyGame.gameState != 2) {
				q = StageManager.cachedItems.size();
				for (; i < q; i++) {
					item = StageManager.cachedItems.get(i);
					// Holding the lock on activeEntities keeps the list stable while it is indexed
					// by j.
					synchronized (item.activeEntities) {
						// Only items with zIndex 15 that are targetable and non-empty are scanned,
						// and only units whose state is 0.
						if (item.zIndex == 15
								&& item.isTargetable
								&& item.activeEntities.size() > 0) {
							length = item.activeEntities.size();
							StageManager.spawnCounter += q;
							for (int j = 0; j < length; j++) {
								unit = item.activeEntities
										.get(j);

								if (unit.state == 0) {
									// Active units are tested only in STATE_ALIVE. Forced units
									// use CollisionChecker.overlaps, the rest a rectangle from (M,
									// N) to (M + X, N + Y), and either test calls attackTarget on
									// the ship.
									if (unit.data.active
											&& state == STATE_ALIVE) {
										if (unit.isForced) {
											if (CollisionChecker
													.overlaps(
															unit,
															StageManager.playerShip))
												unit.attackTarget(StageManager.playerShip);
										} else {
											LevelBase.prepareStatics();
											if (org.anddev.andengine.b.a
													.a(minX,
															minY,
															maxX,
															maxY,
															unit.M,
															unit.N,
															unit.X
																	+ unit.M,
															unit.Y
																	+ unit.N))
												unit.attackTarget(StageManager.playerShip);
										}
									} else if (org.anddev.andengine.b.a
											.a(minX,
													minY,
													maxX,
													maxY,
													unit.M - 10,
													unit.N - 10,
													unit.X + (unit.M - 10)
															+ 20,
													unit.Y + (unit.N - 10)
															+ 20))
										unit.release();
								}
							}
						}
					}
				}
			}
			// While a request is pending, no bullet is hit-tested. Every bullet's recycleTask is
			// handed to MyGame.instance.a, and this branch does not lock the list.
			if (context.ship.deathRequested) {
				length = StageManager.bullets.size();
				if (StageManager.bullets != null && length != 0) {
					for (int i2 = 0; i2 < length; i2++) {
						final SeekerBullet b = (SeekerBullet) StageManager.bullets
								.get(i2);
						MyGame.instance
								.a(b.recycleTask);
					}
				}
			} else
				synchronized (StageManager.bullets) {
					length = StageManager.bullets.size();
					if (StageManager.bullets != null && length != 0) {
						for (i = 0; i < length; i++) {
							try {
								if (i < length) {
									bullet = (SeekerBullet) StageManager.bullets
											.get(i);
									// Queued bullets are skipped, neither hit-tested nor recycled
									// here.
									if (bullet.queued == false) {
										float bulletEndX = bullet.X + bullet.M, bulletEndY = bullet.Y + bullet.N;

										// bullets already below the ship can no longer hit it
										if (bullet.target.listener == false
												&& bullet.N + bullet.Y > StageManager.playerShip.N
														+ StageManager.playerShip.Y
														+ 90) {
											q = 1;
											// speed up homing bullets that passed the ship
											if (bullet.weapon.weaponState.visible
													&& bullet.modifier.d > 0)
												bullet.modifier
														.a(bullet.modifier.c * 1.1f,
																bullet.modifier.d * 1.1f);
										} else
											q = 0;
										if (q == 0
												&& org.anddev.andengine.b.a
														.a(minX,
																minY,
																maxX,
																maxY,
																bullet.M,
																bullet.N,
																bulletEndX,
																bulletEndY)) {
											// When gameState is 2 the hit is not reported, but the
											// bullet is still recycled.
											if (MyGame.gameState != 2)
												StageManager.playerShip
														.onProjectileHit(bullet);
											// length-- and i-- keep the loop on the same index,
											// matching a list that shrinks by one on recycle().
											// Fallen bullets stay in the list and keep their slot.
											if (!bullet.weapon.weaponState.fallen) {
												bullet.recycle();
												length--;
												i--;
											}
										} else if (!org.anddev.andengine.b.a
												.a(viewMinX,
														viewMinY,
														viewMaxX,
														viewMaxY,
														bullet.M,
														bullet.N,
														bulletEndX,
														bulletEndY)) {
											bullet.recycle();
											length--;
											i--;
										}
									}
								}
							} catch (Exception e) {

							}
						}
					}
				}
		}
		this.deathRequested = Boolean.FALSE;

	}

	@Override
	public final void a(float pX, float pY) {
		super.a(pX, pY);
	}

	/**
	 * Acts only in STATE_ALIVE and applies no damage itself. A life is lost, passing the timeline
	 * progress truncated to int (12.7 becomes 12), when the unit is playerShot or the shield is
	 * already 0 or below. restartMovement runs only for active units.
	 */
	public final void onBulletHit(Unit unit) {
		if (state == STATE_ALIVE) {
			if (MyGame.sfxEnabled) {
				RenderHelper.drawThrottled(this.hitSound);
			}
			
			StageManager.returnToMenu();
			if (unit.data.active)
				this.restartMovement();
			if (unit.data.playerShot)
				MyGame.instance.engineController
						.loseLife((int) MyGame.instance.engineController.timeline
								.getProgress());
			else if (this.stats.getShield() <= 0)
				MyGame.instance.engineController
						.loseLife((int) MyGame.instance.engineController.timeline
								.getProgress());
		}
	}

	/**
	 * Damage is applied before the shield check, so a hit that brings the shield to 0 costs a life
	 * in the same call.
	 */
	public final void onProjectileHit(SeekerBullet bullet) {
		if (state == STATE_ALIVE) {
			if (MyGame.sfxEnabled) {
				RenderHelper.drawThrottled(this.hitSound);
			}
			
			StageManager.returnToMenu();
			this.restartMovement();
			this.stats.applyDamage(bullet.weapon.weaponState.damage, null);
			if (this.stats.getShield() <= 0)
				MyGame.instance.engineController
						.loseLife((int) MyGame.instance.engineController.timeline
								.getProgress());
		}
	}

	@Override
	public final void b(float pRotation) {
		// Values outside the open range (-30, 30) are ignored, not clamped: 29.9 is applied, while
		// 30 keeps the previous rotation.
		if (pRotation < 30 && pRotation > -30)
			super.b(pRotation);
	}

	/**
	 * Acts only from STATE_ALIVE, so further calls do nothing until the flash sequence restores
	 * STATE_ALIVE. Setting STATE_DEAD also stops the update's collision checks.
	 */
	public final void die(boolean continueGame) {
		if (state == STATE_ALIVE) {
			if (MyGame.defaultMode != org.anddev.andengine.f.b_2.NONE)
				Log.i("XeloriansD", "destroy, status:" + state +
						", comtinue:" + continueGame);
			Shockwave.explodeWithOptions(this.M + this.g_() / 2,
					this.N + this.j() / 2, 10000.0F, 400.0f, 0.0F, true, false,
					0.0F, false, false);
			RenderHelper.drawThrottled(this.destroySound);

			state = STATE_DEAD;
			this.a(false);
			MyGame.instance.engineController
					.setActiveWeapon(MyGame.instance.engineController.selectedWeapon);
			ParticleManager.obtain(this.healthBar).spawnAt(this.M
					+ this.g_() / 2,
					this.N + this.j() / 2);
			// Runs only when explosionSprite.v() returns null. The sprite is re-attached to
			// menuScene centred on the ship. After a(7L, ...), ShipExplodeStartListener posts
			// ShipExplosionShowRunnable, which detaches it again.
			if (this.explosionSprite.v() == null) {
				this.explosionSprite.f(org.anddev.andengine.f.d.b(2.3F, 3F));
				this.explosionSprite.b(org.anddev.andengine.f.d.a(0, 360));
				this.explosionSprite.a(this.M + this.g_() / 2
						- this.explosionSprite.g_() / 2, this.N
						+ this.j() / 2
						- this.explosionSprite.j() / 2);
				MyGame.instance.menuScene.b((c_2) this.explosionSprite);
				Shockwave.explode(this.M + this.g_() / 2,
						this.N + this.j() / 2, 2500.0F, 300, 0, true, false);
				this.explosionSprite.d(Boolean.FALSE);
				this.explosionSprite.a(true);
				this.explosionSprite.a(7L, new ShipExplodeStartListener(this));
			}

			// With continueGame false, ShipDeathModifierListener runs the death path. Otherwise
			// flashCount must be zeroed before ShipFlashSequenceListener is registered, because
			// that listener counts from it.
			if (!continueGame) {
				((EffectManager) MyGame.instance.o())
						.a(new org.anddev.andengine.c.b.c.b(1, new ShipDeathModifierListener(
								this)));
			} else {
				this.flashCount = 0;
				((EffectManager) MyGame.instance.o())
						.a(new org.anddev.andengine.c.b.c.b(1, new ShipFlashSequenceListener(
								this)));
			}
		}
	}

	/**
	 * Puts the ship at startX, startY, 800 below spawn, then calls c() on moveModifier and
	 * attaches it. This relies on moveModifier having been built in the constructor.
	 */
	public final void loadTextures() {
		super.a(this.startX, this.startY);
		this.moveModifier.c();
		this.a(this.moveModifier);
	}

	/**
	 * Keeps scaledWidth and scaledHeight in step with the new size, so the collision box in the
	 * next update uses them.
	 */
	@Override
	public final void c(float pWidth, float pHeight) {
		super.c(pWidth, pHeight);
		this.scaledWidth = this.i_();
		this.scaledHeight = this.R();
	}

	/**
	 * While the flag is set, the update queues every bullet's recycleTask instead of hit-testing
	 * any bullet.
	 */
	public final void disableFire() {
		this.deathRequested = Boolean.TRUE;
	}

	@Override
	public final Ship getStats() {
		return this.stats;
	}
}
