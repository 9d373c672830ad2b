/*
 * A Weapon whose obtainBullet returns null and whose bullet callbacks are empty. Starting to aim
 * picks a target, shows both sprites, registers handler on them, passes VoltgunHideTask to
 * MyGame.instance.a and adds timer2 to the menu scene. Stopping removes timer2, hides the sprites
 * and passes VoltgunDetachSceneTask instead. update() disposes the arc and nulls every reference,
 * so onAimChanged must not run after it.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.interfaces.EntityListener;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.projectile.Weapon;
import com.talmevia.xelorians.main.playership.StageManager;

public final class VoltgunScreen extends Weapon
		implements EntityListener {
	org.anddev.andengine.d.f.d originSprite;
	org.anddev.andengine.d.f.d centerSprite;
	LightningArc voltgunSprite;
	Unit target;
	private float scaleFactor = MyGame.instance.scene.j();
	private float accumulator = 0;
	/**
	 * Range for isInRange; the constructor sets 400 and the test is strict.
	 */
	private float range2;
	private Runnable updateTask;
	private Runnable detachTask;
	private org.anddev.andengine.d.a.k handler;
	/**
	 * Built with 0.02 and a TargetUpdateHandler, and added to menuScene only while aiming.
	 */
	private org.anddev.andengine.c.b.c.b timer2;

	public VoltgunScreen() {
		this.range2 = 400;
		this.name = "voltgun";
		this.voltgunSprite = new LightningArc(this.body);
		// Placed at half the gap between the ship's g_() and the art's b(), and likewise between
		// j() and c(), shifted by a further -20.
		this.centerSprite = new org.anddev.andengine.d.f.d(
				StageManager.playerShip.g_() / 2
						- MyGame.instance.expWhiteSprite.b() / 2,
				StageManager.playerShip.j() / 2
						- MyGame.instance.expWhiteSprite.c() / 2 - 20,
				MyGame.instance.expWhiteSprite.q());
		this.centerSprite.a(false);
		this.centerSprite.c(-100);
		this.originSprite = new org.anddev.andengine.d.f.d(0, 0,
				MyGame.instance.expWhiteSprite.q());
		this.originSprite.a(false);
		this.originSprite.c(40);
		initBeam();
		initialize(1);
		this.updateTask = new VoltgunHideTask(this);
		this.detachTask = new VoltgunDetachSceneTask(this);
		// One handler object is registered on both sprites when aiming starts.
		this.handler = new org.anddev.andengine.d.a.k(
				new com.talmevia.xelorians.main.weapons.EntityListener(this),
				new ShipCallback(this), new org.anddev.andengine.d.a.p(
						new org.anddev.andengine.d.a.s(0.1f, 0.2f, 0.4f)));
		this.burstSize = 1;
		setMode(1);
		this.idle = false;
		// The bullet config is non-exploding, looping and grounded, with height from scene.m().
		this.bulletConfig.height = MyGame.instance.scene.m();
		this.bulletConfig.exploding = false;
		this.bulletConfig.explodeOnImpact = false;
		this.bulletConfig.loop = true;
		this.bulletConfig.grounded = true;
		this.timer2 = new org.anddev.andengine.c.b.c.b(0.02f,
				new TargetUpdateHandler(this));
		this.setIndex(0);
		setAimEnabled(false);
	}

	@Override
	protected Bullet obtainBullet(float spawnX, float spawnY, float targetX,
								  float targetY, float speed) {
		return null;
	}

	@Override
	public void setIndex(int index) {
		this.index = index;
		// Indexes 0 to 4 map to 280, 310, 330, 350 and 380. Any other index leaves
		// bulletConfig.damage unchanged.
		switch (this.index) {
			case 0:
				this.bulletConfig.damage = 280;
				break;
			case 1:
				this.bulletConfig.damage = 310;
				break;
			case 2:
				this.bulletConfig.damage = 330;
				break;
			case 3:
				this.bulletConfig.damage = 350;
				break;
			case 4:
				this.bulletConfig.damage = 380;
				break;
		}
	}

	@Override
	public void onAdded(Bullet g) {
	}

	@Override
	public void configureBullet(Bullet g, float mDx, float mDy,
								float mStartX, float mStartY, float speed) {
	}

	/**
	 * Null is out of range; otherwise the distance from the player ship's M, N to the unit's must
	 * be under range2, so 399.9 counts and 400 does not.
	 */
	public boolean isInRange(Unit ship) {
		return ship != null
				&& Math.abs(Geometry.distance(
				StageManager.playerShip.M,
				StageManager.playerShip.N, ship.M,
				ship.N)) < this.range2;
	}

	@Override
	public boolean canHit(Bullet g, Unit c) {
		return super.canHit(g, c);
	}

	@Override
	public void resetDefaults() {
	}

	@Override
	public void onRemoved(Bullet g) {
	}

	@Override
	public void onAimChanged(boolean aiming) {
		super.onAimChanged(aiming);
		if (aiming) {
			this.target = findTarget();
			this.centerSprite.a(true);
			this.originSprite.a(true);
			this.centerSprite.a(this.handler);
			this.originSprite.a(this.handler);
			MyGame.instance.a(this.updateTask);
			MyGame.instance.menuScene.a(
					this.timer2);
			this.body.b(true);
		} else {
			this.body.b(false);
			MyGame.instance.menuScene.b(
					this.timer2);
			this.originSprite.H();
			this.centerSprite.H();
			this.centerSprite.a(false);
			this.originSprite.a(false);
			MyGame.instance.a(this.detachTask);
		}
	}

	@Override
	public void onLevelChanged(int newLevel) {
	}

	@Override
	public void update() {
		super.update();
		// Every field onAimChanged uses is nulled after the base update, and the arc is disposed
		// before its reference is dropped.
		this.centerSprite = null;
		this.originSprite = null;
		this.handler = null;
		this.target = null;
		this.timer2 = null;
		this.voltgunSprite.dispose();
		this.voltgunSprite = null;
		this.updateTask = null;
		this.detachTask = null;
	}

	@Override
	protected void playShotSound() {
	}

	@Override
	protected void loadTextures() {
		setTextureOption(org.anddev.andengine.opengl.c.f.h);
		super.loadTextures();
	}

	/**
	 * Scans StageManager.cachedItems in order and, in each active level, activeEntities in order,
	 * returning the first non-null, non-removed unit isInRange accepts rather than the nearest;
	 * null when none qualifies.
	 */
	public Unit findTarget() {
		int size = StageManager.cachedItems.size();
		for (int c = 0; c < size; c++) {
			LevelBase level = StageManager.cachedItems.get(c);
			if (level.active) {
				int i = 0;
				int size2 = level.activeEntities.size();
				if (size2 > 0) {
					for (i = 0; i < size2; i++) {
						Unit e = level.activeEntities.get(i);
						if (e != null && isInRange(e) && !e.removed)
							return e;
					}
				}
			}
		}
		return null;
	}

}
