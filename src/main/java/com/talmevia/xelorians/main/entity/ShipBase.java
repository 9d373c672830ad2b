/*
 * Abstract base for ships that holds the weapons, path waypoints, gun mounts, sounds, textures and
 * movement settings. It also owns a MainMenuScene container (physics), which the constructor adds
 * to the menu scene on layer 15. loadResources loads the sounds and a ship texture once and then
 * calls the onInit hook. reset restores default settings and resets every weapon and every
 * sub-ship in rangeList, and clearAll empties the path and gun lists before calling reset. dispose
 * disposes the sub-ships and drops every reference.
 */
package com.talmevia.xelorians.main.entity;

import android.graphics.Point;
import android.graphics.PointF;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Ship;
import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.spawn.SpawnSettings;
import com.talmevia.xelorians.main.weapon.base.Weapon;
import com.talmevia.xelorians.main.enemy.shot.Blaster;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.particles.ParticleConfig;
import com.talmevia.xelorians.main.render.RenderHelper;
import com.talmevia.xelorians.main.scenes.MainMenuScene;

import java.io.IOException;
import java.util.ArrayList;

import org.anddev.andengine.c.b.c.b;
import org.anddev.andengine.d.c_2;

public abstract class ShipBase extends Ship
{
	public static int						shipCount		= 0;
	/**
	 * Incremented by every constructor and never decremented, so ships get ids 1, 2, 3 in the
	 * order they are created.
	 */
	private static int						shipCounter		= 0;
	protected int							shipId			= 0;
	protected org.anddev.andengine.opengl.c.c.c				textureRegion;
	protected org.anddev.andengine.opengl.c.c.b_2				spriteTexture;
	protected Point							spriteSize		= new Point(32, 32);
	public Weapon						currentBehavior;
	public Timing									attachment;
	public ArrayList								behaviors		= new ArrayList();	//weapons this ship can fire
	/**
	 * waypoints, gunMounts and secondaryGuns are never assigned in this class, yet clearAll and
	 * the add methods use them directly, so they must be non-null before those calls.
	 */
	public ArrayList									waypoints;
	protected ArrayList										trails;
	protected ArrayList										effects;
	protected ArrayList										spawnedItems;
	public ArrayList										gunMounts;
	public ArrayList										secondaryGuns;
	protected org.anddev.andengine.a.b.a						explosionSound;
	protected org.anddev.andengine.a.b.a						flyInSound;
	public ParticleConfig							particleConfig	= new ParticleConfig(
			0.3f,
			0.4f,
			1.4f,
			0.4f,
			1.4f,
			0
			);
	public SpawnSettings								config			= new SpawnSettings();
	public boolean									visible2;
	public int										shotCount;
	public int										killCount;
	public int										frameCount;
	public float									scale;
	public int									spawnTotal;
	/**
	 * reset sets this to 1, and addPathNode refuses 0 and 3.
	 */
	public int										pathMode;
	public int										pathIndex;
	public float									maxRange;
	public float									minRange;
	public float									damageMult		= 1;
	public boolean									stopped;
	protected boolean											active2;
	public int										burstCount		= 0;
	public int										burstIndex		= 0;
	public float									lastVolume		= 0;
	public ArrayList								pathNodes		= new ArrayList(
			2
			);
	public ArrayList								pathList		= new ArrayList(
			2
			);
	private float									moveSpeed;
	private int										fireDelay;
	private float									turnRate;
	private float									accuracy;
	private float									spread;
	private float									burstTime;
	private boolean									enabled			= true;
	public boolean									isTargetable	= true;	//units touch the player ship: pickups are collected, enemies hit it
	public boolean									hasFlyInSound	= false;
	protected boolean										entityAttached	= true;
	public c_2								scene			= MyGame.instance.menuScene;
	public ArrayList								rangeList;
	protected boolean										loaded			= false;
	public PointF									velocity		= new PointF(
			0.2f,
			1.0f
			);
	protected PointF								position		= new PointF(0, 0);
	protected PointF								offset			= new PointF(0, 0);
	
	public boolean									playerShot		= false;
	public float rotation						= 0f;
	public float[]									targetPos		= new float[] { 0, 0 };
	public float[]									lastPos			= new float[] { 0, 0 };
	public boolean									firstFrame		= true;
	public MainMenuScene									physics			= new MainMenuScene();
	protected org.anddev.andengine.opengl.c.a.a.a_2									spriteRegionA;
	protected org.anddev.andengine.opengl.c.a.a.a_2									spriteRegionB;
	protected b							entityHandle;
	private boolean											needsRefresh	= true;
	
	public ShipBase(int level)
	{
		super();
		// Layer 15 is the default that setLayer later changes, and menuScene.F() follows each
		// layer change.
		physics.c(15);
		scene.b(physics);
		physics.b(false);
		MyGame.instance.menuScene.F();
		zIndex = 15;
		shipCounter++;
		shipId = shipCounter;
		setLevel(level);
	}
	
	public void dispose()
	{
		// Texture regions are handed back only when loadResources has run.
		if (loaded)
		{
			MyGame.instance.o().h().b();
			MyGame.instance.o().j().b(
					spriteRegionB, spriteRegionA
					);
		}
		if (rangeList != null)
		{
			for (LevelBase l : (ArrayList<LevelBase>) rangeList)
				l.dispose();
		}
		rangeList = null;
		if (behaviors != null)
		{
			// Each weapon, and currentBehavior below, gets update() before its reference is
			// dropped.
			for (Weapon w : (ArrayList<Weapon>) behaviors)
				w.update();
		}
		behaviors = null;
		// From here on, clearAll, addWeapon and resetBehavior throw NullPointerException, because
		// the lists they use are null.
		physics = null;
		spriteRegionA = null;
		spriteRegionB = null;
		textureRegion = null;
		spriteTexture = null;
		if (currentBehavior != null) currentBehavior.update();
		currentBehavior = null;
		attachment = null;
		particleConfig = null;
		config = null;
		waypoints = null;
		trails = null;
		effects = null;
		spawnedItems = null;
		gunMounts = null;
		secondaryGuns = null;
		pathNodes = null;
		pathList = null;
		explosionSound = null;
		flyInSound = null;
		entityHandle = null;
		scene = null;
	}
	
	public final void clearAll()
	{
		// The counters are zeroed and the handle detached before the lists are emptied, and reset
		// at the end restores the remaining defaults. spawnedItems, trails and effects may be
		// null; the other five lists may not.
		pathIndex = 0;
		shotCount = 0;
		killCount = 0;
		detachHandle();
		waypoints.clear();
		gunMounts.clear();
		secondaryGuns.clear();
		pathNodes.clear();
		pathList.clear();
		if (spawnedItems != null) spawnedItems.clear();
		if (trails != null) trails.clear();
		if (effects != null) effects.clear();
		reset();
	}
	
	public final void playFlyInSound()
	{
		// flyInSound is loaded only when both flags held during loadResources.
		if (MyGame.sfxEnabled && hasFlyInSound)
		{
			RenderHelper.drawSynced(flyInSound);
		}
	}
	
	public final void detachHandle()
	{
		if (entityAttached) MyGame.instance.menuScene.b(entityHandle);
	}
	
	public final float getMoveSpeed()
	{
		return moveSpeed;
	}
	
	public final int getFireDelay()
	{
		return fireDelay;
	}
	
	public final float getTurnRate()
	{
		return turnRate;
	}
	
	public final float getAccuracy()
	{
		return accuracy;
	}
	
	public final int registerShot()
	{
		// A player-shot ship counts toward StageManager.deaths and any other ship toward
		// killStreak. The return value is the new shotCount, so the first call returns 1.
		if (playerShot)
			StageManager.deaths++;
		else
			StageManager.killStreak++;
		shotCount++;
		return shotCount;
	}
	
	public final boolean isEnabled()
	{
		return enabled;
	}
	
	public final boolean isActive()
	{
		return this.active2;
	}
	
	protected void loadResources()
	{
		// Runs once, because loaded is set after the first pass. A failed sound load is only
		// logged, so the texture still loads and the sounds are never retried.
		if (!loaded)
		{
			org.anddev.andengine.a.b.b.a("ships/" + shipName + "/mfx/");
			try
			{
				// Sounds are loaded only if sfx is on at this moment.
				if (MyGame.sfxEnabled)
				{
					explosionSound =
							org.anddev.andengine.a.b.b.a(
									MyGame.instance.o().h(),
									MyGame.instance,
									"explosion.ogg"
									);
					explosionSound.a(1f, 1f);
					if (hasFlyInSound) flyInSound =
							org.anddev.andengine.a.b.b.a(
									MyGame.instance.o().h(),
									MyGame.instance,
									"flyin.ogg"
									);
				}
			}
			catch (final IOException e)
			{
				org.anddev.andengine.f.a_2.a(e);
			}
			org.anddev.andengine.opengl.c.a.a.c.a("ships/" + shipName
					+ "/gfx/");
			// The texture area takes spriteSize, which is 32 by 32 unless a subclass changes it.
			spriteRegionB =
					new org.anddev.andengine.opengl.c.a.a.a_2(
							spriteSize.x,
							spriteSize.y,
							org.anddev.andengine.opengl.c.f.i
							);
			spriteTexture =
					org.anddev.andengine.opengl.c.a.a.c.a(
							spriteRegionB,
							MyGame.instance,
							"ship_"
									+ shipName
									+ ".png",
							0
							);
			MyGame.instance.o().j()
					.a(new org.anddev.andengine.opengl.c.a_2[] { spriteRegionB });
			isRespawnable();
			loaded = true;
			// onInit runs last, after loaded is true, so subclasses can build on the texture that
			// was just loaded.
			onInit();
		}
	}
	
	protected final void resetBehavior()
	{
		// currentBehavior must be non-null here. The new Blaster becomes both the only entry in
		// behaviors and the currentBehavior.
		needsRefresh = true;
		behaviors.clear();
		if (currentBehavior.effect != null)
		{
			currentBehavior.effect.setActive(true);
		}
		addWeapon(new Blaster(0));
	}
	
	public final float getSpread()
	{
		return spread;
	}
	
	public final float getBurstTime()
	{
		return burstTime;
	}
	
	protected void onInit()
	{
		
	}
	
	/**
	 * Restores defaults on every reuse: moveSpeed 3, fireDelay 10, spawnTotal 10, maxRange 150,
	 * pathMode 1, active2 true. lastVolume and burstCount are left unchanged.
	 */
	@Override
	public void reset()
	{
		// minRange, damageMult, burstIndex and enabled also keep the values they had before.
		super.reset();
		refill();
		playerShot = false;
		visible2 = true;
		frameCount = 0;
		scale = 1.0f;
		rotation = 0;
		moveSpeed = 3f;
		shotCount = 0;
		killCount = 0;
		fireDelay = 10;
		spawnTotal = 10;
		pathMode = 1;
		pathIndex = 0;
		turnRate = 0;
		accuracy = 0;
		spread = 0;
		burstTime = 0;
		maxRange = 150f;
		stopped = false;
		active2 = true;
		targetPos[0] = 0;
		targetPos[1] = 0;
		lastPos[0] = 0;
		lastPos[1] = 0;
		firstFrame = true;
		// behaviors is walked only when a current weapon exists.
		if (currentBehavior != null)
		{
			currentBehavior.reset();
			int range = behaviors.size();
			for (int i = 0; i < range; i++)
				((Weapon) behaviors.get(i)).reset();
		}
		// Sub-ships in rangeList are reset too, and each runs its own reset chain.
		if (rangeList != null)
		{
			int range = rangeList.size();
			for (int i = 0; i < range; i++)
				((LevelBase) rangeList.get(i)).reset();
		}
	}
	
	public final void setPositionAndOffset(
			float x1,
			float y1,
			float offX,
			float offY
	)
	{
		offset.x = offX;
		offset.y = offY;
		position.x = x1;
		position.y = y1;
	}
	
	public final void addSecondaryGuns(int a, int b)
	{
		addSecondaryGun(a);
		addSecondaryGun(b);
	}
	
	public final void addPathsAndGun(
			int turretA,
			int turretB,
			int ignorePathNode
	)
	{
		// Despite the parameter names, all three values become waypoints, so this throws in path
		// mode 0 or 3 just as addPathNode does.
		addPathPair(turretA, turretB);
		addPathNode(ignorePathNode);
	}
	
	public final void addPathPairs(int a, int b, int c, int d)
	{
		// Adds four waypoints in the order a, b, c, d.
		addPathPair(a, b);
		addPathPair(c, d);
	}
	
	public void addWeapon(Weapon e)
	{
		needsRefresh = true;
		// A weapon already in the list is not added a second time, but it is still made current
		// and reset.
		if (!behaviors.contains(e)) behaviors.add(e);
		currentBehavior = e;
		currentBehavior.reset();
		// The cast throws ClassCastException unless this ship is a LevelBase.
		currentBehavior.shooter = (LevelBase) this;
	}
	
	public final void addPathRange(int index1, int index2)
	{
		// Inclusive at both ends: (2, 5) adds 2, 3, 4 and 5, and an index1 greater than index2
		// adds nothing.
		for (int i = index1; i <= index2; i++)
		{
			addPathNode(i);
		}
	}
	
	public final void addPathPair(int index1, int index2)
	{
		addPathNode(index1);
		addPathNode(index2);
	}
	
	public final void addSecondaryGun(int index)
	{
		secondaryGuns.add(MyGame.instance.engineController.effectManager.getShape(index));
	}
	
	public final void updateSound(boolean isExplosion)
	{
		if (MyGame.sfxEnabled && enabled)
		{
			if (isExplosion)
			{
				float vol = EffectManager.totalTime;
				// Plays the explosion at most once per 0.1 of EffectManager.totalTime. With
				// lastVolume at 2.0, a time of 2.05 is skipped, while 2.15 plays and becomes the
				// new lastVolume.
				if (vol > lastVolume + 0.1f)
				{
					RenderHelper.drawSynced(explosionSound);
					lastVolume = vol;
				}
			}
		}
	}
	
	public final void setTargetPos(float pX, float pY)
	{
		targetPos[0] = pX;
		targetPos[1] = pY;
	}
	
	public final void addGunMount(int index)
	{
		gunMounts.add(MyGame.instance.engineController.soundPlayer.getSegment(index));
	}
	
	public final void addEntryPoint(int index)
	{
		// Same as addGunMount: the segment is appended to gunMounts.
		gunMounts.add(MyGame.instance.engineController.soundPlayer.getSegment(index));
	}
	
	public final void setEnabled(boolean setEnable)
	{
		enabled = setEnable;
	}
	
	public final void setLastPos(float pX, float pY)
	{
		lastPos[0] = pX;
		lastPos[1] = pY;
	}
	
	public final void addPathNode(int index)
	{
		// Paths are refused in modes 0 and 3, so setPathMode must choose another mode first; reset
		// leaves mode 1, which accepts them.
		if (pathMode == 0 || pathMode == 3)
		{
			throw new IllegalArgumentException(
					"Nie mozna dodawac sciezek gdy PATHMODE_OFF lub PATHMODE_ONGROUND"
					);
		}
		waypoints.add(MyGame.instance.engineController.particleSystem.getShape(index));
	}
	
	public void onRegister(Unit e)
	{
		
	}
	
	public final void setActive(boolean isActive)
	{
		active2 = isActive;
	}
	
	public final void setFireDelay(int delay)
	{
		this.fireDelay = delay;
	}
	
	public void onRemove(Unit e)
	{
		
	}
	
	public final LevelBase setMoveSpeed(float speed)
	{
		this.moveSpeed = speed;
		// Returns this cast to LevelBase so that setters can be chained.
		return (LevelBase) this;
	}
	
	/**
	 * Puts the units of this ship on the given layer of the scene; ships start on layer 15. A
	 * sub-ship that dropped its container when its unit was removed (see the bosses'
	 * onEntityRemoved) has nothing left to layer.
	 */
	public final void setLayer(int layer)
	{
		if (physics != null)
			physics.c(layer);
		MyGame.instance.menuScene.F();
	}
	
	public final void setPathMode(int mode)
	{
		// Changing the mode restarts pathIndex at 0.
		pathIndex = 0;
		pathMode = mode;
	}
	
	public final void setTurnRate(float turnRate)
	{
		this.turnRate = turnRate;
	}
	
	public final void setAccuracy(float accuracy)
	{
		this.accuracy = accuracy;
	}
	
	public final void setMaxRange(float range)
	{
		this.maxRange = range;
	}
	
	public final void setMinRange(float range)
	{
		this.minRange = range;
	}
	
	/**
	 * Scales the damage the player ship takes when it runs into a unit of this ship.
	 */
	public final void setDamageMult(float mult)
	{
		this.damageMult = mult;
	}
}
