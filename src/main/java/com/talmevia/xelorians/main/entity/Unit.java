package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Ship;
import com.talmevia.xelorians.main.effects.BezierMover;
import com.talmevia.xelorians.main.effects.CollisionChecker;
import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.indicator.IndicatorSprite;
import com.talmevia.xelorians.main.level.shapes.SpeedModifier;
import com.talmevia.xelorians.main.level.shapes.SpeedSettings;
import com.talmevia.xelorians.main.modifiers.RotationModifier;
import com.talmevia.xelorians.main.particles.ParticleManager;
import com.talmevia.xelorians.main.path.measure.PathMeasure;
import com.talmevia.xelorians.main.path.measure.PathModifier;
import com.talmevia.xelorians.main.path.segment.PathSegment;
import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.playership.PlayerShip;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;
import com.talmevia.xelorians.main.spawn.PlayerSprite;
import com.talmevia.xelorians.main.weapon.base.SeekerBullet;
import com.talmevia.xelorians.main.weapon.base.Weapon;
import com.talmevia.xelorians.main.weapons.LightningArc;

import org.anddev.andengine.opengl.c.c.b_2;

/**
 * One on-screen instance of a LevelBase: an enemy, turret, mine, asteroid or pickup. Units are
 * pooled by the ProjectilePool of their LevelBase (data). getStats() is the unit's own copy of
 * data's Ship stats, refilled on every obtain, so each unit has its own health and shield.
 * <p>
 * A unit follows the path it was placed on (or, with path mode 0, falls with its physics
 * handler), fires data's current weapon while autoShoot is set, takes hits from the player's
 * bullets and dies when health and shield are gone.
 */
public class Unit extends IndicatorSprite
{
	public LevelBase							data;
	/** 0 while alive, 1 once LevelBase.markEntity has queued it for removal */
	public int									state			= 0;
	/** Set while the unit sits in its pool */
	public boolean								removed			= true;
	public boolean								collidable		= false;
	public boolean								autoShoot		= true;
	/** Shots fired in the current burst of the weapon */
	public int									burstCount		= 0;
	/** Seconds since the last shot, or since the end of the last burst */
	public float								lastShotTime	= 0;
	/** 1 keeps the angle, 2 faces along the path, 3 and 5 spin one way or the other, 6 either way */
	public int									direction		= 1;
	/** Placed in scene coordinates, as a part of another unit (see LevelBase.positionEntity) */
	public boolean								isForced		= false;
	public boolean								isPushed		= false;
	/** Whether the unit is inside the camera bounds; only units on screen can be hit */
	public boolean								onScreen		= false;
	/** A stationary unit never leaves the level on its own */
	public boolean								stationary		= false;
	/**
	 * Set once the unit's path has ended with the unit kept on screen, unless its ship then gave
	 * it a BezierMover (see a(modifier))
	 */
	private boolean								pathEnded		= false;
	/** Bullets of a listener unit stay dangerous after they have passed the player ship */
	public boolean								listener		= false;
	/** Added to the angle the spin modifier sets */
	public float								jitter			= 0;
	/** Id handed out by StageManager.nextId on every obtain */
	public int									hitCount;
	/** Physics handler that moves a unit in path mode 0, or one that is pushed */
	public org.anddev.andengine.c.b.a.a			rotation;
	public LightningArc							statusBar;
	public PlayerSprite							animation;
	/** Spin modifier used by directions 3, 5 and 6 */
	public RotationModifier						movement;
	public Runnable								removeRunnable;

	private Weapon								weapon;
	private org.anddev.andengine.d.a.i			path;
	private final UnitPathListener				pathListener;
	private int									pendingDamage	= 0;
	private float								damageDelay		= 0;
	private boolean								barsDirty		= false;
	private float								speedScale		= 1;

	public Unit( b_2 pTextureRegion, org.anddev.andengine.opengl.e.b pTextureBuffer, LevelBase ship )
	{
		super( pTextureRegion, pTextureBuffer, ship );

		data = ship;
		ship.physics.b( this );
		removeRunnable = new UnitRemoveTask( this );
		pathListener = new UnitPathListener( this );
	}

	/**
	 * Hook run whenever a unit is queued for removal; it keeps no state of its own.
	 */
	public static void initialize()
	{
	}

	/**
	 * Takes the weapon the unit fires from data again, e.g. after data switched its weapon.
	 */
	public final void refreshTimers()
	{
		weapon = data.currentBehavior;
	}

	/**
	 * Gives the unit a fresh copy of data's stats, at the health and shield that data's reset left,
	 * and has its bars show them.
	 */
	public final void resetState()
	{
		state = 0;
		isPushed = false;
		pendingDamage = 0;
		damageDelay = 0;
		speedScale = 1;
		stats = (Ship) data.clone();
		refresh();
	}

	public final void resetShotState()
	{
		autoShoot = data.visible2;
		burstCount = 0;
		lastShotTime = 0;
		direction = data.frameCount;
		jitter = 0;
		refreshTimers();
	}

	/**
	 * Stops the path and the spin the unit was running.
	 */
	public final void detachSprite()
	{
		if ( path != null )
		{
			b( path );
			path = null;
		}

		if ( movement != null )
		{
			b( movement );
		}
	}

	public final void setHidden( boolean hidden )
	{
		a( !hidden );
	}

	public final void setActive( boolean active )
	{
		d( !active );
	}

	/**
	 * Shows the unit at x, y. In path mode 0 it then falls with a speed picked from data's
	 * ranges.
	 */
	public final void reset( boolean visible, float x, float y )
	{
		detachSprite();
		pathEnded = false;
		a( x, y );
		setHidden( !visible );
		setActive( true );
		startSpin();

		if ( data.pathMode == 0 )
		{
			startFalling();
		}
	}

	/**
	 * Places the unit on a path: the given one, or else the next one data picks. Where data's
	 * spawn parameters are visible, the unit starts at x, y. A unit that gets no path enters at a
	 * random point above the camera and falls.
	 */
	public final void launchOnPath( Object pPath, float x, float y )
	{
		if ( pPath == null )
		{
			pPath = data.pickEntity();
		}

		if ( pPath == null && !data.spawnParams.visible )
		{
			x = org.anddev.andengine.f.d.b( ShakingSprite.shakeX, ShakingSprite.shakeY - X );
			y = ShakingSprite.shakeZ - Y;
		}

		reset( true, x, y );

		if ( pPath == null && data.pathMode != 0 )
		{
			startFalling();
		}

		if ( pPath instanceof PathMeasure )
		{
			PathMeasure measure = (PathMeasure) pPath;
			PathModifier modifier = new PathModifier( measure, org.anddev.andengine.f.a.a.c.a(), pathListener );
			modifier.setTable( measure, data );
			data.applyModifiers( modifier );
			path = modifier;
		}
		else if ( pPath instanceof PathSegment )
		{
			PathSegment segment = (PathSegment) pPath;
			PathSprite modifier = new PathSprite( segment, org.anddev.andengine.f.a.a.c.a(), pathListener );
			modifier.setSegment( segment, data );
			data.notifySpriteListeners( modifier );
			path = modifier;
		}
		else if ( pPath instanceof SpeedSettings )
		{
			SpeedSettings settings = (SpeedSettings) pPath;
			SpeedModifier modifier = new SpeedModifier( settings, org.anddev.andengine.f.a.a.c.a(), pathListener );
			modifier.setSettings( settings, data );
			path = modifier;
		}

		if ( path != null )
		{
			path.c();

			if ( data.spawnParams.visible )
			{
				a( x, y );
			}

			a( path );
		}
	}

	final void onPathFinished( org.anddev.andengine.f.a.g pModifier )
	{
		if ( pModifier != path || state != 0 )
		{
			return;
		}

		path = null;
		pathEnded = true;
		data.onRemove( this );

		if ( !centreOnScreen() && !stationary && pathEnded )
		{
			data.markEntity( this, false );
		}
	}

	/**
	 * The curve carries the unit's centre, so a path that ends with the centre on the edge of the
	 * screen or beyond has taken the unit out, even when a part of it still shows. A unit whose path
	 * has ended stays only while this holds, so one that a shake of the camera kept at the edge
	 * leaves once the camera is back.
	 */
	public final boolean centreOnScreen()
	{
		final float[] centre = isForced ? g( X / 2, Y / 2 ) : new float[] { M + X / 2, N + Y / 2 };
		return centre[ 0 ] > ShakingSprite.shakeX && centre[ 0 ] < ShakingSprite.shakeY && centre[ 1 ] > ShakingSprite.shakeZ
				&& centre[ 1 ] < ShakingSprite.shakeStrength;
	}

	/**
	 * A BezierMover (a boss's, given at the end of its entry path) roams the camera area and brings
	 * its unit back on the screen, so being off the screen for a while, e.g. while the camera
	 * zooms in, does not make that unit done: it leaves the level only when it is destroyed.
	 */
	@Override
	public void a( final org.anddev.andengine.d.a.i pModifier )
	{
		super.a( pModifier );

		if ( pModifier instanceof BezierMover )
		{
			pathEnded = false;
		}
	}

	private void startSpin()
	{
		if ( movement != null && ( direction == 3 || direction == 5 || direction == 6 ) )
		{
			movement.c();
			movement.setDirection( this );
			a( movement );
		}
	}

	private void startFalling()
	{
		if ( rotation == null )
		{
			rotation = new org.anddev.andengine.c.b.a.a( this );
			a( rotation );
		}

		a( M + org.anddev.andengine.f.d.b( data.position.x, data.position.y ), N );
		rotation.a();
		rotation.a( org.anddev.andengine.f.d.b( data.offset.x, data.offset.y ),
				data.getAccuracy() * org.anddev.andengine.f.d.b( data.velocity.x, data.velocity.y ) );
		rotation.a( true );
	}

	@Override
	protected void a( float pSecondsElapsed )
	{
		pSecondsElapsed *= speedScale;
		super.a( pSecondsElapsed );

		if ( state != 0 || removed )
		{
			return;
		}

		// A forced unit is a child of another unit, so its own position is not in scene coordinates.
		final float[] scene = isForced ? g( 0, 0 ) : new float[] { M, N };
		onScreen = scene[ 0 ] + X > ShakingSprite.shakeX && scene[ 0 ] < ShakingSprite.shakeY
				&& scene[ 1 ] + Y > ShakingSprite.shakeZ && scene[ 1 ] < ShakingSprite.shakeStrength;

		if ( barsDirty )
		{
			barsDirty = false;
			updateBars();
		}

		if ( pendingDamage > 0 )
		{
			damageDelay -= pSecondsElapsed;

			if ( damageDelay <= 0 )
			{
				int damage = pendingDamage;
				pendingDamage = 0;
				handleDeath( damage, true );

				if ( state != 0 )
				{
					return;
				}
			}
		}

		data.onEntityScored( pSecondsElapsed, this );

		if ( data.canEmit() )
		{
			ParticleManager.emitFor( this );
		}

		if ( collidable && data.isCollidable() && StageManager.explosions != null )
		{
			for ( int i = StageManager.explosions.size() - 1; i >= 0 && state == 0; --i )
			{
				( (Bullet) StageManager.explosions.get( i ) ).hitBy( this );
			}
		}

		if ( autoShoot && state == 0 )
		{
			fireWeapon( pSecondsElapsed );
		}

		// A unit that has left the screen below the camera is done, unless a path still moves it;
		// so is one whose path has ended once its centre is off the screen (e.g. when the camera
		// zooms in). A blast's push (Shockwave, Mine) takes the unit off its path, so a pushed unit
		// leaves by the same rules.
		if ( ( path == null || isPushed ) && !stationary && ( N > ShakingSprite.shakeStrength || ( pathEnded || isPushed ) && !centreOnScreen() ) )
		{
			data.markEntity( this, false );
		}
	}

	/**
	 * Fires data's weapon in bursts: one shot every interval seconds until the burst is full, then
	 * a pause of spreadFactor seconds (see Actor.setBurst). Each shot fires one bullet per aim
	 * point of the weapon.
	 */
	private void fireWeapon( float pSecondsElapsed )
	{
		if ( weapon == null || !weapon.isActive() || weapon.bulletPool == null )
		{
			return;
		}

		lastShotTime += pSecondsElapsed;

		if ( burstCount > weapon.maxShots )
		{
			if ( lastShotTime >= weapon.spreadFactor )
			{
				burstCount = 0;
				lastShotTime = 0;
			}
			return;
		}

		if ( lastShotTime >= weapon.interval && onScreen )
		{
			lastShotTime = 0;
			++burstCount;

			for ( int i = 0; i < weapon.pointCount; ++i )
			{
				( (SeekerBullet) weapon.bulletPool.e() ).handleAction( weapon.weaponState, this );
			}
		}
	}

	/**
	 * A player bullet that overlaps this unit hits it: data hears of the hit, the bullet is
	 * retired and its weapon's damage is taken.
	 */
	public final boolean onHitBy( Bullet bullet )
	{
		if ( state != 0 || !collidable || bullet.state != 0 || bullet.weapon == null
				|| !bullet.weapon.canHit( bullet, this ) || !CollisionChecker.overlaps( bullet, this ) )
		{
			return false;
		}

		data.onUnitHit( this, bullet );
		bullet.retire();
		damage( bullet.weapon.getBulletSettings().damage, bullet );
		return true;
	}

	/**
	 * Damage that reaches the unit at a point, e.g. from a beam; data shows the hit there.
	 */
	public final void applyDamage( float damage, float x, float y )
	{
		if ( state != 0 )
		{
			return;
		}

		data.onSwipe( x, y );
		damage( damage, null );
	}

	/**
	 * Damage without a bullet, e.g. from an explosion.
	 */
	public final void handleDeath( int damage, boolean ultro )
	{
		if ( state != 0 )
		{
			return;
		}

		damage( damage, null );
	}

	/**
	 * Takes the damage after delay seconds; damage scheduled meanwhile adds up.
	 */
	public final void scheduleDamage( int damage, float delay )
	{
		if ( pendingDamage == 0 || delay < damageDelay )
		{
			damageDelay = delay;
		}

		pendingDamage += damage;
	}

	private void damage( float damage, Bullet bullet )
	{
		refresh();

		if ( stats.applyDamage( damage, this ) <= 0 && stats.getHealth() <= 0 )
		{
			if ( bullet != null )
			{
				data.positionEntityWith( this, bullet );
			}
			else
			{
				data.positionEntity( this );
			}

			MyGame.instance.engineController.onEnemyKilled( this );
			data.markEntity( this, true );
		}
	}

	/**
	 * Asks for the health bars to follow the unit's stats on the next update.
	 */
	public final void refresh()
	{
		barsDirty = true;
	}

	/**
	 * The unit has run into the player ship: the ship takes data's attack power and the unit is
	 * destroyed.
	 */
	public final void attackTarget( PlayerShip ship )
	{
		if ( state != 0 )
		{
			return;
		}

		ship.getStats().applyDamage( data.getPower() * data.damageMult, this );
		ship.onBulletHit( this );
		data.placeEntity( this );
		data.markEntity( this, true );
	}

	/**
	 * The player ship has picked the unit up (a unit of an inactive LevelBase, such as a pickup).
	 */
	public final void release()
	{
		if ( state != 0 )
		{
			return;
		}

		data.onSpawn( this );
		data.markEntity( this, false );
	}

	/**
	 * Runs the unit's movement, spin and weapon at the given fraction of their speed, e.g. 0.5
	 * for half speed, until the unit goes back to its pool.
	 */
	public final void setSpeedScale( float scale )
	{
		speedScale = scale;
	}

	public final boolean isActive()
	{
		return state == 0 && !removed;
	}

	/**
	 * Stops the physics movement, e.g. before the unit is pushed again.
	 */
	public final void stopMoving()
	{
		if ( rotation != null )
		{
			rotation.a();
		}
	}
}
