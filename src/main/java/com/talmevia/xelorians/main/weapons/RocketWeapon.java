/*
 * Fires homing rockets that fly along a curve toward a randomly picked enemy and deal area damage
 * when they hit. Each level-change event requests one bullet. configureBullet alternates the
 * launch side, fills the bullet's CurveModifier with start, control and end values, picks a target
 * and attaches the curve. canHit adds a counter-shot or a flash for the hit unit, then damages
 * idle units within 200 units of the impact. A bullet gets its curve once and keeps it, together
 * with a callback that retires the bullet.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.effects.CurveModifier;
import com.talmevia.xelorians.main.entity.EnemyShip;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.interfaces.EntityListener;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.particles.ParticleManager;
import com.talmevia.xelorians.main.bullets.BulletSpawner;
import com.talmevia.xelorians.main.graphics.ShakingSprite;

/**
 * Player Weapon: Rockets
 */

public final class RocketWeapon extends Weapon implements EntityListener {
	/**
	 * This value is passed to every CurveModifier the weapon creates.
	 */
	private float scale = 0.6f;
	private boolean toggleSide = true;
	private ParticleConfig flashEffect;
	public BulletSpawner trail;


	public RocketWeapon() {
		flashEffect = new ParticleConfig(0.2f, 0.1f, 1.5f, 0.1f, 1.5f, 1);
		flashEffect.setColor(255f, 111f, 111f);
		
		hasAddon = true;
		name = "rockets";
		
		setTextureSize(8, 32, 6);
		setInterval(0.2f);

		burstSize = 2;

		bulletConfig.width = 8;
		bulletConfig.homing = true;
		bulletConfig.height = 20;
		bulletConfig.exploded = false;
		bulletConfig.setPiercing(false);
		bulletConfig.damage = 11500;
		bulletConfig.exploding = false;
		bulletConfig.setAutoAim(true);
		

		fireOnTouch = true;

		setIndex(0);
		
		trail = new BulletSpawner(body);
		
		// Pre-warm the flash effect pool off-screen
		for (int i = 0; i < 10; i++) {
			ParticleManager.obtain(flashEffect).spawnAt(-1000,-1000);
			ParticleManager.obtain(flashEffect).spawnAt(-1000,-1000);
		}
	}

	@Override
	public void onAdded(Bullet bullet) {
		
	}

	@Override
	protected void configureBullet(Bullet bullet, float x, float y, float rotation, float rotationCenterX,
			float rotationCenterY) {
		bullet.a(true);
		bullet.behaviour.a(false);
		bullet.behaviour.c = 0;
		bullet.behaviour.d = 0;

		bullet.d(false);
		super.onBulletCreated(bullet);
		
		// A bullet that already has a curve keeps it, and later shots only overwrite its values
		// below.
		if (bullet.trail == null) {
			bullet.trail = new CurveModifier(this, scale, 0,0,0,0,0,0, org.anddev.andengine.f.a.a.b.a());
			bullet.trail.a(false);
			bullet.trail.c();
			bullet.trail.a(new RocketDespawnCallbackAlt(this));
		}


		// The flag flips for each configured bullet, so consecutive rockets take x2 alternately
		// from secondaryShot and primaryShot.
		toggleSide = !toggleSide;

		float x2 = 0;
		if (toggleSide) {
			x2 = primaryShot.M;
		} else {
			x2 = secondaryShot.M;
		}

		// The x argument is not used here; the first value is built from primaryShot.X/2 plus the
		// chosen side's x2. The caller's y is added to the ship's y() and bullet.j().
		bullet.a(primaryShot.X/2 + x2, StageManager.playerShip.y() + y + bullet.j());

		bullet.trail.startValue = x2;
		bullet.trail.controlA = StageManager.playerShip.y() ;

		float x1 = org.anddev.andengine.f.d.b(MyGame.instance.scene.h(), MyGame.instance.scene.i());
		float yEnd = MyGame.instance.scene.j()-50;

		bullet.trail.endOffset = yEnd;
		bullet.trail.endValue = x1;
		bullet.trail.controlC = StageManager.playerShip.N-org.anddev.andengine.f.d.b(100f,200f);
		
		bullet.trail.controlB = org.anddev.andengine.f.d.b(ShakingSprite.shakeX, ShakingSprite.shakeY);
		bullet.trail.c();

		// Groups are scanned in cachedItems order. In the first active group that has entities,
		// one entity is drawn at random. If that entity is removed, the scan moves on to the next
		// group instead of drawing again. If no group yields a unit, setTarget receives null.
		Unit target = null;

		LevelBase group;
		int totalGroups = StageManager.cachedItems.size();
		int w = 0;
		for (int u = 0; u < totalGroups; u++) {
			group = StageManager.cachedItems.get(u);
			if (group.active) {
				w = group.activeEntities.size();
				if (w > 0) {
					Unit candidate = group.activeEntities.get(random.nextInt(w));
					if (!candidate.removed) {
						target = candidate;
						break;
					}
				}
			}
			
		}

		bullet.trail.setTarget(target);
		bullet.a(bullet.trail);


	}
	
	@Override
	public boolean canHit(Bullet bullet, Unit target) {
		boolean result = super.canHit(bullet, target);
		
		// The counter-shot, flash and splash run only when the base class reports a hit.
		if (result) {
			// An EnemyShip target triggers redShape.fireAt only when the random value c is 1. Any
			// other target spawns a flash particle at the rocket's M and N instead.
			if (target.data instanceof EnemyShip) {
				int c = org.anddev.andengine.f.d.a(1,2);
				if (c == 1) {
					StageManager.redShape.fireAt(2, target);
				}
			} else {
				ParticleManager.obtain(flashEffect).spawnAt(bullet.M, bullet.N);
			}
			
			// Every enemy in range takes the full bulletConfig.damage (11500), with no falloff.
			int damage = bulletConfig.damage;
			float x = bullet.M, y = bullet.N;
			
			Unit enemy;

			LevelBase group;
			int totalGroups = StageManager.cachedItems.size();
			int w = 0;
			// Splash damage to every idle enemy within 200 units of the impact
			for (int u = 0; u < totalGroups; u++) {
				group = StageManager.cachedItems.get(u);
				if (group.active) {
					w = group.activeEntities.size();
					for (int i = 0; i < w; i++) {
						// An exception from one unit is caught, so the remaining units in the
						// group are still processed.
						try {
							enemy = group.activeEntities.get(i);
							// Only units in state 0 are considered, and each one within 200 of the
							// impact gets handleDeath with the full damage and true.
							if (enemy.state == 0) {
								if (Math.abs(Geometry.distance(x, y, enemy.x(), enemy.y())) <= 200f) {
									enemy.handleDeath(damage, true);
								}
							}
						} catch (Exception e) {	}
					}
				}
			}
		}
		
		return result;
	}

	@Override
	public void onRemoved(Bullet b) {
		b.H();
	}

	@Override
	public void onLevelChanged(int level) {
		// This does not call super.onLevelChanged and always requests the bullet at 0, 0;
		// configureBullet chooses the side later.
		obtainBullet(0, 0, 0, 0, 0);
	}
	
	@Override
	protected void onBulletCreated(Bullet bullet) {
		super.onBulletCreated(bullet);
		
		// Creation here follows the same pattern as in configureBullet but attaches
		// RocketDespawnCallback. A bullet keeps the callback of whichever path gives it a curve
		// first.
		if (bullet.trail == null) {
			bullet.trail = new CurveModifier(this, scale, 0,0,0,0,0,0, org.anddev.andengine.f.a.a.b.a());
			bullet.trail.a(false);
			bullet.trail.c();
			bullet.trail.a(new RocketDespawnCallback(this));
		}
	}

	@Override
	public void update() {
		super.update();
		
		trail.dispose();
		trail = null;
		
		flashEffect = null;
	}
}
