package com.talmevia.xelorians.main.weapon.base;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.scenes.SettingsScene;
import com.talmevia.xelorians.main.actors.Actor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.f.a_2;

/** Defines a weapon */
public abstract class Weapon extends Actor implements WeaponCallback
{
	/** Name of the media folder of this weapon and prefix of its media files */
	public String weaponName = "none";
	public LevelBase shooter;
	/** The entity the bullets of this weapon are attached to */
	public SettingsScene effect;
	/** The pool of bullets available for use by this Weapon */
	public BulletPool bulletPool;
	/** Set while this weapon is releasing all of its bullets */
	public boolean firing = true;
	/** Offsets from the shooter at which bullets are spawned */
	public ArrayList<Point2D> aimPoints = new ArrayList<Point2D>(2);
	/** The total count of all points */
	public int pointCount = 1;
	/** Index of the aim point used for the next shot; advanced on every shot */
	public int pointIndex = 0;
	/** The number of bullets this weapon is expected to hold */
	private final int bulletCount;
	/** The shot sound of this weapon */
	public org.anddev.andengine.a.b.a shotSound;
	/** Bullet settings and textures of this weapon */
	public BulletVelocity weaponState;
	/** Whether bullet speeds are divided by the screen scale */
	public boolean scaled;
	/** Mode number the owning ship sets on its weapon */
	public int mode = 0;
	
	/** Creates a new instance */
	public Weapon(final int id, final int bulletCount, Point2D point) {
		super();
		this.index = id;
		// pointCount starts at 1 to match the single primary aim point; addPoint keeps it equal to
		// the list size.
		this.bulletCount = bulletCount;
		/* Add the primary aim point */
		this.aimPoints.add(point);
	}
	/** Resets the actor and marks a visible weapon as busy */
	@Override
	public void reset() {
		super.reset();
		// Only a visible weapon is marked busy; an invisible one has no pool or effect entity to
		// wait for.
		if (visibleFlag)
			setBusy(true);
		
	}
	/** Adds a single aim point
	 * @param x the x-coordinate.
	 * @param y the y-coordinate. */
	public final void addPoint(float x, float y) {
		// pointCount is refreshed after every add so the wrap-around in handleAction stays inside
		// aimPoints; after one addPoint the index cycles 1, 0, 1, ...
		this.aimPoints.add(new Point2D(x, y));
		this.pointCount = this.aimPoints.size();
	}
	/** Spawns bullets from every aim point, or from the primary aim point only */
	public final void setMultiOffset(boolean multiOffset) {
		this.pointCount = multiOffset ? this.aimPoints.size() : 1;
	}
	/**
	 * Changing the size rebuilds weaponState and, for a visible weapon, reloads the texture at the
	 * new tileWidth x tileHeight and creates a new bullet pool.
	 */
	public final void setSize(int width, int height) {
		tileWidth = width;
		tileHeight = height;
		resetDefaults();
	}
	@Override
	public final void onAdded(com.talmevia.xelorians.main.projectile.Bullet projectile) {
	}

	/** Hook for subclasses, called from a bullet's path listener; does nothing by default */
	public void onLoaded(c_2 assetLoaderTexture) {
	}

	/** Lets a subclass handle a shot itself. Returning false makes the bullet take
	 * its default path from the shooting unit <u>eTarget</u>. */
	public boolean canHit(SeekerBullet seeker, Unit eTarget) {
		// Returning false makes SeekerBullet compute the velocity itself; true means the subclass
		// has placed and launched the bullet.
		return false;
	}

	/** Creates the bullet settings and, for a visible weapon, its effect entity, assets and bullet pool */
	public final void resetDefaults() {
		// weaponState is created before the visibility check, so invisible weapons still have
		// settings for bullets to read.
		weaponState = new BulletVelocity(this);
		if (!visibleFlag)
			return;
		// The effect entity is created only once and reused on later calls.
		if (effect == null) {
			effect = new SettingsScene();
			effect.c(40);
			MyGame.instance.menuScene.b(effect);
		}
		setBusy(true);
		// loadAssets must run first: it fills textureRegion, and the BulletPool constructor throws
		// on a null region.
		loadAssets();
		bulletPool = new BulletPool(this.weaponState.textureRegion.q(), this);
		reset();
	}
	@Override
	public final void onRemoved(com.talmevia.xelorians.main.projectile.Bullet projectile) {
	}

	/** Recycles all bullets made by this weapon entity */
	public final void releaseBullets() {
		// An invisible weapon never gets a bullet pool, so there is nothing to release.
		if (!visibleFlag)
			return;
		firing = true;
		ArrayList visible = new ArrayList();
		/* Obtain every bullet of the pool */
		for (int k = 0; k < this.bulletCount; k++) {
			visible.add((Bullet) bulletPool.e());
		}
		/* Return every obtained bullet to the pool */
		Iterator it = visible.iterator();
		while (it.hasNext()) {
			Bullet bullet = (Bullet) it.next();
			bullet.onStop();
		}
		visible.clear();
		firing = false;
	}
	/** Releases the bullet pool, the bullet spawner and the bullet texture */
	@Override
	public final void update() {
		// Each release is guarded by a null check, so this also runs for a weapon that never built
		// a pool, spawner or texture.
		super.update();
		if (bulletPool != null)
			bulletPool.dispose();
		bulletPool = null;
		if (bulletSpawner != null)
			bulletSpawner.dispose();
		if (weaponState != null
				&& weaponState.texture != null)
			MyGame.instance.o().j()
					.b(weaponState.texture);

	}

	/**
	 * With weaponName "laser", files are read as weapons/laser/mfx/laser_shot.ogg and
	 * weapons/laser/gfx/laser_bullet.png.
	 */
	protected void loadAssets() {
		if (!visibleFlag)
			return;
		org.anddev.andengine.a.b.b.a("weapons/" + weaponName
				+ "/mfx/");
		try {
			shotSound = org.anddev.andengine.a.b.b
					.a(MyGame.instance
							.o().h(),
							MyGame.instance,
							weaponName
									+ "_shot.ogg");
			shotSound.a(0.7f, 0.7f);
		} catch (final IOException e) {
			// A failed sound load does not stop texture loading; shotSound keeps its previous
			// value.
			a_2
					.a(e);
		}
		org.anddev.andengine.opengl.c.a.a.c
				.a("weapons/"
						+ weaponName
						+ "/gfx/");

		// The texture size comes from tileWidth and tileHeight, as set by setSize.
		weaponState.texture = new org.anddev.andengine.opengl.c.a.a.a_2(tileWidth, tileHeight,
				org.anddev.andengine.opengl.c.f.f);
		weaponState.textureRegion = org.anddev.andengine.opengl.c.a.a.c
				.a(weaponState.texture,
						MyGame.instance,
						weaponName
								+ "_bullet.png",
						0);

		// update() later passes this same texture to the same o().j() object.
		MyGame.instance.o()
				.j()
				.a(new org.anddev.andengine.opengl.c.a_2[] { weaponState.texture });
	}
}
