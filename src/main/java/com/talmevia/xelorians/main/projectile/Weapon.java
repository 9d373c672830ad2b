/*
 * Base for player weapons. It owns a HelpScene body, which each Bullet and addon sprite is passed
 * to, plus a BulletPool and the bulletConfig settings. setTextureSize, or initialize directly,
 * loads textures, builds the pool and creates the first bullets. startFire registers a timer whose
 * FireTimerCallback calls fire and then pauseFire; obtainBullet and configureBullet place each
 * shot relative to the player ship. update tears everything down, after which the weapon must not
 * fire again.
 */
package com.talmevia.xelorians.main.projectile;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.render.RenderHelper;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.scenes.HelpScene;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.opengl.c.a.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

public abstract class Weapon
extends com.talmevia.xelorians.main.actors.Actor
implements com.talmevia.xelorians.main.interfaces.EntityListener {
	/**
	 * Weapon type ids 0 to 13, one per constant; they are static but not final.
	 */
	public static int STREAMER = 0;
	public static int BLASTER = 1;
	public static int PLASMA_GUN = 2;
	public static int ARC = 3;
	public static int CRUSHER_SHOT_PRIMARY = 4;
	public static int CRUSHER_SHOT_SECONDARY = 5;
	public static int VOLT_GUN = 6;
	public static int ROCKETS = 7;
	public static int SIDE_PLASMA = 8;
	public static int FIREBALL = 9;
	public static int RED_PION = 10;
	public static int YELLOW_PION = 11;
	public static int SIDE_PLASMA_ALT = 12;
	public static int TRIPLE_BLASTER = 13;
	public b_2 altAddonRegion;
	protected org.anddev.andengine.d.f.d primaryShot;
	protected org.anddev.andengine.d.f.d secondaryShot;
	public BulletSettings bulletConfig;
	public org.anddev.andengine.a.b.a shotSound;
	public BulletPool pool;
	public a_2 addonAtlas;
	public a_2 altAddonAtlas;
	public b_2 addonRegion;
	protected Random random = new Random();
	public String name = "blaster";
	private int shotCount = 0;
	/**
	 * Defaults to 2 and is overwritten by initialize with maxActive.
	 */
	protected int bulletCount = 2;
	/**
	 * Used for all three atlases in loadTextures, so setTextureOption must run before initialize
	 * to take effect.
	 */
	private org.anddev.andengine.opengl.c.f textureOption = org.anddev.andengine.opengl.c.f.f;
	public boolean hasAddon = false;
	public boolean hasAltAddon = false;
	public int fireMode = 0;
	public boolean fireOnTouch = false;
	public boolean idle = false;
	private boolean aimEnabled = true;

	protected static void prepare() {}
	public HelpScene body;

	/**
	 * Gets a bullet through the pool, configures it from bulletConfig, then calls onAdded.
	 */
	protected Bullet obtainBullet(final float offsetX, final float offsetY, final float originX, final float originY, final float power) {
		final Bullet result = (Bullet) pool.e();
		configureBullet(result, offsetX, offsetY, originX, originY, power);
		onAdded(result);
		return result;
	}

	// ========================================================================
	// Constructors
	// ========================================================================

	public Weapon() {
		// MyGame.instance and its menuScene must already exist when any Weapon is constructed.
		body = new HelpScene();
		body.c(40);
		MyGame.instance.menuScene.b(body);
	}

	public final void initialize(final int maxActive) {
		// Pocisk
		this.bulletCount = maxActive;
		// Nothing is loaded unless visibleFlag is set, as initBeam does; otherwise bulletConfig
		// and pool stay null.
		if(visibleFlag) {
			// bulletConfig must exist before loadTextures, which writes texture and textureRegion
			// into it, and the pool is built from that region.
			bulletConfig = new BulletSettings();
			loadTextures();
			this.pool = new BulletPool(bulletConfig.textureRegion, this);
			final ArrayList<Bullet> zlevels = new ArrayList<Bullet>();
			// Each pool.e() on the new pool yields a Bullet: with maxActive 3, three are built and
			// passed to onBulletCreated, then retired, which posts a RecycleTask for each.
			for(int i = 0; i < bulletCount; i++) {
				final Bullet shot = (Bullet) pool.e();
				zlevels.add(shot);

				onBulletCreated(shot);
			}

			for(final Bullet o : zlevels) {

				o.retire();
			}
			zlevels.clear();

			// hasAddon wins over hasAltAddon; each pair shares one region and follows the ship on
			// its own.
			if(hasAddon) {
				primaryShot = new LeftAddonSprite(this, addonRegion);
				secondaryShot = new RightAddonSprite(this, addonRegion);
				body.b(primaryShot);
				body.b(secondaryShot);
			}
			else if(hasAltAddon) {
				primaryShot = new AltLeftAddonSprite(this, altAddonRegion);
				secondaryShot = new AltRightAddonSprite(this, altAddonRegion);
				body.b(primaryShot);
				body.b(secondaryShot);
			}
		}
	}

	protected void onBulletCreated(final Bullet shot) {}

	protected void configureBullet(final Bullet shot, final float offsetX, final float offsetY, final float originX, final float originY, final float power) {
		// Reverses the recycle hook in BulletPool, which calls a(false), behaviour.a(false) and
		// d(true) on the bullet.
		shot.a(true);
		shot.behaviour.a(true);
		shot.d(false);
		shot.damage = power;
		if(shot.X != bulletConfig.width)
			shot.j(bulletConfig.width);
		if(shot.Y != bulletConfig.height)
			shot.k(bulletConfig.height);

		// Example without hidden: ship M 100, ship X 40, shot width 6 and offsetX 0 give 100 + 20
		// - 3 = 117; ship N 500 and height 16 give 484 plus offsetY.
		final float pairX = bulletConfig.hidden ? StageManager.playerShip.getCenterX() - shot.X / 2 :
			StageManager.playerShip.M + StageManager.playerShip.X / 2 - shot.X / 2 + offsetX;
			final float pairY = StageManager.playerShip.N - shot.Y + offsetY;
			shot.a(pairX, pairY);

			final float pairOriginX = bulletConfig.originX + originX;
			final float pairOriginY = -bulletConfig.getMaxY() + originY;
			shot.behaviour.a(pairOriginX, pairOriginY);

			shot.behaviour.c(-bulletConfig.getGravity());
			// exploded selects 800 for behaviour.d; otherwise it is reset to 0, so a reused bullet
			// keeps no earlier value.
			if(bulletConfig.exploded) {
				shot.behaviour.d(800f);
			}
			else {
				shot.behaviour.d(0);
			}
			if(bulletConfig.isStuck()) {
				final float angle = org.anddev.andengine.f.d.a((float) Math.atan2(shot.behaviour.c, -shot.behaviour.d));
				shot.b(angle);
			}
			else
				shot.b(0f);
	}

	public final void setTextureSize(final int i, final int j, final int anzahl) {
		// tileWidth and tileHeight must be set before initialize, because loadTextures sizes the
		// bullet texture from them.
		tileWidth = i;
		tileHeight = j;
		initialize(anzahl);
	}

	public final void setTextureOption(final org.anddev.andengine.opengl.c.f txtOpt) {
		textureOption = txtOpt;
	}

	public final void setActive(final boolean b) {
		// The four body flags always move as two opposite pairs; BulletPool passes true on every
		// obtain and false once activeCount reaches 0.
		if (b) {
			body.a(true);
			body.d(false);
			body.c(true);
			body.e(false);
		} else {
			body.a(false);
			body.d(true);
			body.c(false);
			body.e(true);
		}
	}

	public void onLevelChanged(final int level) {}

	public final void setMode(final int mode) {
		fireMode = mode;
	}

	public final void setAimEnabled(final boolean enabled) {
		aimEnabled = enabled;
	}

	/**
	 * The beam is drawn with the bullet texture, which initialize loads only while visibleFlag is
	 * set.
	 */
	protected final void initBeam() {
		visibleFlag = true;
	}

	public boolean canHit(final Bullet bullet, final Unit unit) {
		return unit.onScreen;
	}

	public final BulletSettings getBulletSettings() {
		return bulletConfig;
	}

	public void onAimChanged(final boolean active) {}

	/**
	 * Tear-down. Afterwards bulletConfig and pool are null, so obtainBullet, configureBullet and
	 * update must not run again.
	 */
	@Override
	public void update() {
		super.update();
		// Runs before bulletConfig is nulled below; in the other order the texture reference
		// would be lost.
		MyGame.instance.o().j().b(bulletConfig.texture);
		// Each addon atlas is passed to j().b, mirroring its j().a registration in loadTextures.
		if(hasAddon) {
			addonRegion = null;
			MyGame.instance.o().j().b(addonAtlas);
		}
		if(hasAltAddon) {
			altAddonRegion = null;
			MyGame.instance.o().j().b(altAddonAtlas);
		}
		textureOption = null;
		bulletConfig = null;
		body.H();
		body.G();
		primaryShot = null;
		secondaryShot = null;
		// The pool drops its own references before the weapon drops the pool.
		pool.release();
		pool = null;
		name = null;
	}

	public void resetDefaults() {}

	public final void startFire() {
		// The timer null check keeps repeated calls from registering a second timer.
		if(isActive() && timer == null) {
			timer = new org.anddev.andengine.c.b.c.b(interval, new FireTimerCallback(this));
			MyGame.instance.o().a(timer);
		}
	}

	public final void stopFire() {
		if(timer != null) {
			// The timer is paused before it is unregistered, and clearing it lets a later
			// startFire create a new one.
			pauseFire();
			MyGame.instance.o().b(timer);
			timer = null;
		}
	}

	public final void pauseFire() {
		// FireTimerCallback calls this after every tick, whether or not it fired.
		if(isActive() && timer != null)
			timer.b();
	}

	public final void fire() {
		// fire and fireAgain have the same body: count the shot, pass index to onLevelChanged,
		// which does nothing here, then play the sound.
		shotCount++;
		onLevelChanged(index);
		playShotSound();
	}

	public final void fireAgain() {
		shotCount++;
		onLevelChanged(index);
		playShotSound();
	}

	protected void playShotSound() {
		// The sound plays only when both sfxEnabled and alive are set.
		if (MyGame.sfxEnabled && alive) {
			RenderHelper.drawSynced(shotSound);
		}
	}

	protected void loadTextures() {
		// With the default name "blaster" this loads weapons/blaster/mfx/blaster_shot.ogg and
		// weapons/blaster/gfx/blaster_bullet.png.
		final String path = "weapons/" + name;
		org.anddev.andengine.a.b.b.a(path + "/mfx/");
		try {
			shotSound = org.anddev.andengine.a.b.b.a(MyGame.instance.o().h(), MyGame.instance,
					name + "_shot.ogg");
		}
		catch (final IOException e) {}
		org.anddev.andengine.opengl.c.a.a.c.a(path + "/gfx/");
		// The bullet texture uses tileWidth by tileHeight and textureOption, so both must be set
		// beforehand.
		bulletConfig.texture = new a_2(tileWidth, tileHeight, textureOption);

		bulletConfig.textureRegion = org.anddev.andengine.opengl.c.a.a.c.a(
				bulletConfig.texture, MyGame.instance, name + "_bullet.png", 0);
		MyGame.instance.o().j().a(new org.anddev.andengine.opengl.c.a_2[] { bulletConfig.texture });
		if(hasAddon) {
			// Both addon variants load the same file name + "_addon.png" into a 64 by 64 atlas.
			addonAtlas = new a_2(64, 64, textureOption);
			addonRegion = org.anddev.andengine.opengl.c.a.a.c.a(
					addonAtlas, MyGame.instance, name + "_addon.png", 0);
			MyGame.instance.o().j().a(new org.anddev.andengine.opengl.c.a_2[] { addonAtlas });
		}
		if(hasAltAddon) {
			altAddonAtlas = new a_2(64, 64, textureOption);
			altAddonRegion = org.anddev.andengine.opengl.c.a.a.c.a(
					altAddonAtlas, MyGame.instance, name + "_addon.png", 0);
			MyGame.instance.o().j().a(new org.anddev.andengine.opengl.c.a_2[] { altAddonAtlas });
		}
	}
}
