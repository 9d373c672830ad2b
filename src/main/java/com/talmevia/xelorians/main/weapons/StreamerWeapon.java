/*
 * Runs a continuous aimed beam weapon: instead of spawning bullets, it stretches one beam sprite
 * from the ship to the closest qualifying unit and shows a cursor there. onAimChanged switches the
 * body, HUD sprite, ship arrow, queued tasks and shot sound on or off, and resets the target on
 * disable. findTarget walks the active groups of StageManager.cachedItems, filters units by
 * collidability, position and overlap with the beam, and keeps the one whose y2 is nearest the
 * ship's N. The cursor is built from hitRegion, which loadTextures assigns. update releases the
 * atlas and clears the sprite and modifier fields.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.render.RenderHelper;
import com.talmevia.xelorians.main.interfaces.EntityListener;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.graphics.ShakingSprite;

import java.io.IOException;

import org.anddev.andengine.opengl.c.a.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

/**
 * Player Aim-based weapon: Streamer
 */

public final class StreamerWeapon extends Weapon implements EntityListener {
	/**
	 * findTarget sets this to the chosen unit's y2, and resetTarget sets it to
	 * ShakingSprite.shakeZ.
	 */
	private float targetY = MyGame.instance.scene.j();
	/**
	 * This flag keeps hitSound from being restarted while a lock lasts; resetTarget clears it and
	 * stops the sound.
	 */
	private boolean soundPlaying = false;
	/**
	 * findTarget stores the chosen unit's distance here, and resetTarget sets it to 2000.
	 */
	private float targetDistance = 0.0f;

	org.anddev.andengine.d.f.d hudSprite;
	org.anddev.andengine.d.f.d aimSprite;
	org.anddev.andengine.d.f.d beam;
	
	private org.anddev.andengine.d.a.k beamModifier, beamPulse, beamMover;
	public boolean active3 = false;

	private org.anddev.andengine.d.f.d cursor;

	private a_2 atlas;
	private b_2 hitRegion;
	private org.anddev.andengine.a.b.a hitSound;

	private org.anddev.andengine.d.c.b hitGlow;
	private org.anddev.andengine.d.c.b trailGlow;
	/**
	 * Holds the previous findTarget result; when both it and a new result exist, refresh is called
	 * on both.
	 */
	private Unit lockedTarget;
	ParticleConfig particles = new ParticleConfig(0.2f, 0.1f, 0.40f, 0.1f, 0.40f, 0);

	public StreamerWeapon() {
		name = "streamer";

		hudSprite = new org.anddev.andengine.d.f.d(StageManager.playerShip.g_()/2 - MyGame.instance.expWhiteSprite.b()/2,
				StageManager.playerShip.j()/2 - MyGame.instance.expWhiteSprite.c()/2 - 20, MyGame.instance.expWhiteSprite.q());
		hudSprite.a(false);

		aimSprite = new StreamerBeamSprite(this, StageManager.playerShip.g_()/2 - MyGame.instance.expWhiteSprite.b()/2,
				StageManager.playerShip.j()/2 - MyGame.instance.expWhiteSprite.c()/2 - 20, MyGame.instance.expWhiteSprite.q());
		aimSprite.j(80);

		initBeam();

		initialize(1);

		beam = new org.anddev.andengine.d.f.d(0, 0, bulletConfig.textureRegion);
		beam.b(0.8627451f, 0.89411765f, 0.92156863f);

		body.b(beam);

		beamModifier = new org.anddev.andengine.d.a.k(new org.anddev.andengine.d.a.s(0.1f, 0.2f, 0.4f), -1);
		beamPulse = new org.anddev.andengine.d.a.k(new StreamerTouchCallback(this), new StreamerListener(this),
				new org.anddev.andengine.d.a.s(0.1f, 0.3f, 0.8f));
		beamMover = new org.anddev.andengine.d.a.k(new FadeModifier(beam.Y-aimSprite.j()/3, new StreamerHitCallback(this)), -1);

		aimSprite.a(beamMover);

		burstSize = 1;

		setMode(1);

		idle = false;

		bulletConfig.damage = 600;

		bulletConfig.height = MyGame.instance.scene.m();
		bulletConfig.exploding = false;
		bulletConfig.explodeOnImpact = false;

		bulletConfig.loop = true;

		bulletConfig.grounded = true;

		setIndex(0);

		beam.a(new VoltgunUpdateHandler(this));

		// Building the cursor reads hitRegion, so loadTextures must already have run by this
		// point.
		cursor = new org.anddev.andengine.d.f.d(StageManager.playerShip.g_()/2 - hitRegion.b()/2,
				StageManager.playerShip.j()/2 - hitRegion.c()/2 - 20, hitRegion.q());
		cursor.a(false);

		cursor.c(151);
		hudSprite.c(151);
		beam.c(148);
		aimSprite.c(149);

		body.b(cursor);

		cursor.a(beamPulse);

		// Aim starts disabled. The closing onAimChanged(false) puts the beam, HUD sprite, cursor
		// and sounds into their off state before first use.
		setAimEnabled(false);

		MyGame.instance.menuScene.F();

		onAimChanged(false);
	}

	/**
	 * Returns the beam to its no-target state. It stops hitSound and clears soundPlaying, so the
	 * next lock starts the sound again. It then resets targetY from shakeZ, repositions and
	 * resizes the beam from shakeZ and the ship, hides the cursor and sets targetDistance to 2000.
	 * findTarget calls it when no unit qualifies, and onAimChanged calls it on disable.
	 */
	private void resetTarget() {
		soundPlaying = false;
		RenderHelper.drawPlain(hitSound);
		
		targetY = ShakingSprite.shakeZ;
		beam.a(StageManager.playerShip.M + StageManager.playerShip.X/2 - beam.X/2, targetY);
		beam.k(Math.abs(ShakingSprite.shakeZ) + StageManager.playerShip.N + StageManager.playerShip.Y/3);
		cursor.a(false);
		cursor.d(true);
		targetDistance = 2000;
	}
	
	/**
	 * Always returns null, so this method creates no bullet for this weapon.
	 */
	@Override
	protected Bullet obtainBullet(float x, float y, float rotation, float rotationCenterX, float rotationCenterY) {
		return null;
	}

	@Override
	public void setIndex(int index) {
		// The index is assigned directly without super.setIndex, and indices other than 0, 1 and 2
		// leave the interval and burst size unchanged.
		this.index = index;
		
		switch (index) {
			case 0:
				// Index 0 fires far more often: every 0.015 s, against 0.24 s and 0.23 s for
				// indices 1 and 2.
				setInterval(0.015f);
				burstSize = 1;
				break;
			
			case 1:
				setInterval(0.24f);
				burstSize = 1;
				break;

			case 2:
				setInterval(0.23f);
				burstSize = 1;
				break;
		}
	}

	@Override
	public void onAdded(Bullet b) {
		
	}

	@Override
	public void configureBullet(Bullet b, float x, float y, float rotation, float rotationCenterX, float rotationCenterY) {
		
	}

	@Override
	public boolean canHit(Bullet bullet, Unit target) {
		return super.canHit(bullet, target);
	}

	@Override
	public void resetDefaults() {
		
	}

	@Override
	public void onRemoved(Bullet b) {
		
	}

	@Override
	public void onAimChanged(boolean enable) {
		super.onAimChanged(enable);

		if (enable) {
			body.b(true);
		} else {
			body.b(false);
			beam.a(-1000f, -1000f);
			
			resetTarget();
		}

		if (enable) {
			StageManager.playerShip.hideArrow();
			
			hudSprite.a(true);
			hudSprite.H();
			hudSprite.a(beamModifier);

			MyGame.instance.a(new VoltgunCleanupTask(this));
		} else {
			StageManager.playerShip.showArrow();
			
			hudSprite.H();
			hudSprite.a(false);

			MyGame.instance.a(new VoltgunDetachTask(this));
		}

		// The shot sound is touched only when MyGame.sfxEnabled is set. On enable it gets a(true)
		// and is started with drawSynced; on disable it gets a(false) and goes through drawPlain.
		if (MyGame.sfxEnabled) {
			if (enable) {
				shotSound.a(true);
				RenderHelper.drawSynced(shotSound);
			} else {
				shotSound.a(false);
				RenderHelper.drawPlain(shotSound);
			}
		}
	}

	@Override
	public void onLevelChanged(int level) {
	}

	@Override
	public void update() {
		super.update();
		
		// The atlas is handed to b on the same object that loadTextures passed it to with a,
		// before the reference is dropped.
		MyGame.instance.o().j().b(atlas);
		
		hudSprite = null;
		aimSprite = null;
		cursor = null;
		beamModifier = null;
		beam = null;
		atlas = null;
		hitRegion = null;
		beamPulse = null;
		beamMover = null;
		lockedTarget = null;
		hitGlow = null;
		trailGlow = null;
		particles = null;
	}

	@Override
	protected void playShotSound() {
		// Disabled in this weapon type (handled in aim trigger instead)
	}

	@Override
	protected void loadTextures() {
		setTextureOption(org.anddev.andengine.opengl.c.f.h);
		
		super.loadTextures();
		
		// The directory strings built from name are "weapons/streamer/gfx/" and
		// "weapons/streamer/mfx/". They are set before the hit texture and the hit sound are
		// loaded by file name.
		org.anddev.andengine.opengl.c.a.a.c.a("weapons/" + name + "/gfx/");
		
		atlas = new a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		hitRegion = org.anddev.andengine.opengl.c.a.a.c.a(atlas, MyGame.instance, "streamer_hit.png", 0);
		
		MyGame.instance.o().j().a(atlas);

		org.anddev.andengine.a.b.b.a("weapons/" + name + "/mfx/");
		
		// If loading fails, the IOException goes to the error call and hitSound keeps its previous
		// value.
		try {
			hitSound = org.anddev.andengine.a.b.b.a(MyGame.instance.o().h(), MyGame.instance, name + "_hit.ogg");
		} catch (IOException e1) {
			org.anddev.andengine.f.a_2.a(e1);
		}
	}

	// Picks the nearest valid target in front of the ship and stretches the beam to it
	public final Unit findTarget() {
		// The search starts at 5000, so a unit whose distance is 5000 or more is never chosen.
		float closestDistance = 5000;
		float distance = 0;
		Unit result = null;

		float x1, x2, y1, y2;
		boolean skip;

		LevelBase group;
		int totalGroups = StageManager.cachedItems.size();
		for (int u = 0; u < totalGroups; u++) {
			group = StageManager.cachedItems.get(u);
			if (group.active) {
				for (int i = 0, s = group.activeEntities.size(); i < s; i++) {
					Unit target = group.activeEntities.get(i);

					skip = false;

					// x1 and y1 form the range tested against the beam's M..M+X, while x2 and y2
					// come from N. For forced units, all four values are replaced by
					// getBoundingBox entries 0 to 3, with half of Y taken off the last.
					x1 = target.M;
					x2 = target.N;
					y1 = x1 + target.X;
					y2 = x2 + target.Y-30;

					// A non-collidable unit skips every later test. Forced units also bypass the N
					// tests against the ship and the scene.
					if (!target.collidable) skip = true;

					if (target.isForced && !skip) {
						float region[] = target.getBoundingBox();
						x1 = region[0];
						x2 = region[1];
						y1 = region[2];
						y2 = region[3] - target.Y/2;
					}

					if (!target.isForced && !skip) {
						if (x2 > StageManager.playerShip.N) {
							skip = true;
						}
						if (!skip && target.N < MyGame.instance.scene.j()) {
							skip = true;
						}
					}

					// Overlap example: with the beam at M=100 and X=20, a unit with x1=110 and
					// y1=150 is kept, and one with y1=90 is skipped.
					if (!skip && beam.M > y1) {
						skip = true;
					}

					if (!skip && (beam.M + beam.X) < x1) {
						skip = true;
					}

					if (!skip) {
						// Both x arguments are 0, so only the ship's N and y2 take part. A
						// distance of exactly 0 fails the > 0 check and is never picked.
						distance = Geometry.distance(0, StageManager.playerShip.N, 0, y2);

						if (distance > 0 && distance < closestDistance) {
							closestDistance = distance;

							// The beam is resized and moved for each closer candidate, so after
							// the loops it matches the closest one.
							beam.k(distance);

							beam.a(StageManager.playerShip.M + StageManager.playerShip.X/2 - beam.X/2, y2 +  StageManager.playerShip.Y/3);

							result = target;
							targetY = y2;
							targetDistance = distance;
						}
					}
				}
			}
		}

		if (result != null) {
			// refresh runs on both the new and the previous unit whenever a previous lock exists,
			// even if they are the same unit.
			if (lockedTarget != null) {
				result.refresh();
				lockedTarget.refresh();
			}

			cursor.a(true);
			cursor.d(false);
			cursor.a(beam.x() - cursor.g_()/2 + beam.g_()/2, beam.y() - cursor.j()/2);

			// Without this guard, hitSound would be restarted on every call while a lock lasts.
			if (!soundPlaying) {
				hitSound.a(true);
				RenderHelper.drawSynced(hitSound);
				soundPlaying = true;
			}
			
			lockedTarget = result;
		} else {
			resetTarget();
		}

		return result;
	}
}
