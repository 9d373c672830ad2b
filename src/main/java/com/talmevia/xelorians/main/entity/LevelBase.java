/*
 * Drives waves of pooled units for one ship type. The setup methods store the wave size, the speed
 * and the cap on live units, then restart the shot and kill counters. A ScoreTickCallback built in
 * startLevel calls trySpawnEntity to launch units along spawnParams. trySpawnEntity, spawnCentered
 * and spawnAt all finish in onEntityPlaced, which runs hitQueue against the new unit.
 * runPendingTasks counts kills and fires fireQueue once the wave total is reached, while
 * applyDifficulty scales kill score and attack power by level. pickEntity hands out path sources
 * from the three lists that initLevel creates.
 */
package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.graphics.ShakingSprite;
import com.talmevia.xelorians.main.path.measure.PathListener;
import com.talmevia.xelorians.main.path.measure.PathMeasure;
import com.talmevia.xelorians.main.path.measure.PathModifier;
import com.talmevia.xelorians.main.path.segment.PathSegment;
import com.talmevia.xelorians.main.path.segment.PathSprite;
import com.talmevia.xelorians.main.path.segment.PathSpriteListener;
import com.talmevia.xelorians.main.level.shapes.SpeedSettings;
import com.talmevia.xelorians.main.weapon.base.Weapon;
import com.talmevia.xelorians.main.particles.ParticleManager;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.projectile.Bullet;

import java.util.ArrayList;

public abstract class LevelBase extends ShipBase
{
	/**
	 * Weapon given to the constructor; reset adds it again after the base reset, so it is attached
	 * after every reset.
	 */
	protected Weapon levelConfig;

	public LevelSceneFactory sceneFactory;
	/**
	 * Units currently out. The spawn methods add each unit at most once, and the size of this list
	 * caps concurrent spawns in trySpawnEntity.
	 */
	public ArrayList<Unit> activeEntities = new ArrayList<Unit>();

	public org.anddev.andengine.d.a.i spawner;

	/**
	 * Created in onInit. obtainEntity and startLevel draw from it, and removeFromNeighbors passes
	 * units back to their owning level's pool.
	 */
	public ProjectilePool spawnPool;
	public boolean isDirty = false;
	public boolean isFinished = false;
	public boolean isSpawning = false;

	/**
	 * Path and start point that trySpawnEntity launches each unit with.
	 */
	public PathState spawnParams = new PathState();
	/** Run for every unit placed, see UnitRunnable */
	public ArrayList hitQueue = new ArrayList();
	/** Run once the last unit of the wave is killed, see runPendingTasks */
	public ArrayList fireQueue = new ArrayList();
	/**
	 * Set by initLevel; when false, restartSpawning resets the counters but does not hand
	 * entityHandle to menuScene.
	 */
	protected boolean autoStart;
	/** Score and attack power of this ship after the difficulty multiplier */
	private float rate, power;

	/**
	 * Casts whatever the pool returns to Unit; trySpawnEntity, spawnCentered and spawnAt all take
	 * their units here.
	 */
	private Unit obtainEntity()
	{
		Unit entity = (Unit)spawnPool.e();

		return entity;
	}

	@Override
	public void reset()
	{
		super.reset();
		addWeapon( levelConfig );
	}

	@Override
	public void dispose()
	{
		super.dispose();

		// After this the spawn, mark and removal methods would hit these nulls, so none of them
		// may run on a disposed level.
		activeEntities = null;
		spawnPool = null;
		sceneFactory = null;
		spawner = null;
		spawnParams = null;
		levelConfig = null;
	}

	public void onSpawn( Unit unit )
	{
	}

	/**
	 * Called on each tick by ScoreTickCallback. It spawns only while shotCount < spawnTotal and
	 * fewer than getFireDelay() units are out; with spawnTotal 5, a cap of 3 and 3 alive, it
	 * returns false and spawns nothing. Once shotCount reaches spawnTotal it calls detachHandle
	 * instead. Returns true only when a unit was launched.
	 */
	protected boolean trySpawnEntity()
	{
		boolean _spawnResult = false;

		if ( shotCount < spawnTotal )
		{
			if ( activeEntities.size() < getFireDelay() )
			{
				registerShot();
				Unit _entity = obtainEntity();

				_entity.launchOnPath( spawnParams.path, spawnParams.x, spawnParams.y );
				// The check keeps each unit in activeEntities once, even if the pool returns one
				// that is still listed.
				if ( !activeEntities.contains( _entity ) )
				{
					activeEntities.add( _entity );
				}

				onEntityPlaced( _entity, spawnParams.x, spawnParams.y );
				_spawnResult = true;
			}
		}
		else
		{
			detachHandle();
		}

		return _spawnResult;
	}

	public void onSwipe( float x, float y )
	{
	}

	/**
	 * Registers this level once in StageManager.cachedItems and draws `entities` units, passing
	 * each straight to markEntity. When canEmit allows it, spawns as many particles at -1000,
	 * -1000. It then builds entityHandle with getMoveSpeed() and a ScoreTickCallback, and releases
	 * currentBehavior's bullets.
	 */
	public void startLevel( int entities )
	{
		if ( isEnabled() )
		{
			org.anddev.andengine.a.b.a _camera = explosionSound;

			// Reset the camera once and restore its previous value
			if ( MyGame.sfxEnabled )
			{
				float _scale = _camera.c();
				_camera.a( 0f, 0f );
				_camera.g();
				_camera.d();
				_camera.a( _scale, _scale );
			}
		}

		if ( !StageManager.cachedItems.contains( this ) )
		{
			StageManager.cachedItems.add( this );
		}

		// isSpawning is true only while the units are drawn, the particles are made and the handle
		// is built.
		isSpawning = true;

		for ( int i = 0; i < entities; ++i )
		{
			markEntity( (Unit)spawnPool.e(), false );
		}

		if ( canEmit() )
		{
			for ( int i = 0; i < entities; ++i )
			{
				ParticleManager.obtain( particleConfig ).spawnAt( -1000f, -1000f );
			}
		}

		// restartSpawning reuses this handle, passing getMoveSpeed() to it when autoStart is set.
		entityHandle = new org.anddev.andengine.c.b.c.b( getMoveSpeed(), new ScoreTickCallback( this ) );
		currentBehavior.shooter = this;
		currentBehavior.releaseBullets();

		isSpawning = false;
	}

	/**
	 * Clamps x between ShakingSprite.shakeX + 15 and shakeY - 15 and leaves y alone. With shakeX 0
	 * and shakeY 480, x 5 becomes 15 and x 470 becomes 465. If the bounds cross, the upper one
	 * wins. _sprite is not read.
	 */
	public Unit spawnEntityAt( float x, float y, Unit _sprite )
	{
		float _offsetX, _offsetY;

		_offsetX = x;
		_offsetY = y;

		if ( _offsetX < ShakingSprite.shakeX + 15 )
		{
			_offsetX = ShakingSprite.shakeX + 15;
		}

		if ( _offsetX > ShakingSprite.shakeY - 15 )
		{
			_offsetX = ShakingSprite.shakeY - 15;
		}

		return spawnCentered( _offsetX, _offsetY );
	}

	/**
	 * Treats (_x, _y) as the centre: half of entity.g_() and entity.j() is subtracted before
	 * reset. onEntityPlaced and its hitQueue runnables still get the uncentred point.
	 */
	public final Unit spawnCentered( float _x, float _y )
	{
		float _offsetX, _offsetY;
		registerShot();

		Unit entity = obtainEntity();

		_offsetX = _x - ( entity.g_() / 2f );
		_offsetY = _y - ( entity.j() / 2f );

		entity.reset( true, _offsetX, _offsetY );

		if ( !activeEntities.contains( entity ) )
		{
			activeEntities.add( entity );
		}

		onEntityPlaced( entity, _x, _y );
		return entity;
	}

	/**
	 * Like spawnCentered, but the unit is reset at (_x, _y) unchanged.
	 */
	public final Unit spawnAt( float _x, float _y )
	{
		registerShot();

		Unit entity = obtainEntity();

		entity.reset( true, _x, _y );

		if ( !activeEntities.contains( entity ) )
		{
			activeEntities.add( entity );
		}

		onEntityPlaced( entity, _x, _y );
		return entity;
	}

	/**
	 * Timers and children are set up before hitQueue runs, so each bound UnitRunnable sees a
	 * prepared unit. The count is read once, so runnables added during the loop only run for the
	 * next placement.
	 */
	protected void onEntityPlaced( Unit _spawn, float _x, float _y )
	{
		_spawn.refreshTimers();
		_spawn.initChildren();

		playFlyInSound();

		final int _pending_count_ = hitQueue.size();

		if ( _pending_count_ > 0 )
		{
			for ( int _i_ = 0; _i_ < _pending_count_; ++_i_ )
			{
				( (UnitRunnable)hitQueue.get( _i_ ) ).bind( _spawn ).run();
			}
		}
	}

	public void onUnitHit( Unit entity, Bullet bullet )
	{
		entity.refresh();
	}

	public void onEntityScored( float max_hp, Unit entity )
	{
	}

	/**
	 * State 1 turns repeat calls into no-ops, so updateSound and the removeRunnable hand-off
	 * happen once per unit until its state changes again.
	 */
	public final void markEntity( final Unit entity, boolean _ghostMode )
	{
		// State 1 marks an entity that is already queued for removal
		if ( entity.state != 1 )
		{
			entity.state = 1;
			updateSound( _ghostMode );
			Unit.initialize();

			MyGame.instance.a( entity.removeRunnable );
		}
	}

	/**
	 * Tasks stay queued and runPendingTasks runs them; adding the same task twice makes it run
	 * twice.
	 */
	public final void addPending( Runnable value )
	{
		fireQueue.add( value );
	}

	protected void onEntityRemoved( Unit entity )
	{
		physics.b( entity );

		MyGame.instance.menuScene.F();
	}

	@Override
	protected void onInit()
	{
		spawnPool = new ProjectilePool( spriteTexture, this );
		reset();
	}

	/**
	 * Speed and fire delay are set before restartSpawning, which reads getMoveSpeed() and starts a
	 * fresh count of shots and kills.
	 */
	public final void setSpawnParams( int total, int _fireRate, float moveSpeed )
	{
		spawnTotal = total;

		setMoveSpeed( moveSpeed );
		setFireDelay( _fireRate );

		restartSpawning();

	}

	/**
	 * Same as setup, with multi offset switched off on currentBehavior first.
	 */
	public final void spawnImmediate( float range, int total, int _fireRate, float moveSpeed )
	{
		currentBehavior.setMultiOffset( false );
		setup( range, total, _fireRate, moveSpeed );
	}

	public final void setSpawnParamsWithFlag( int total, int _fireRate, float moveSpeed, boolean _multiOffset )
	{
		currentBehavior.setMultiOffset( _multiOffset );
		setSpawnParams( total, _fireRate, moveSpeed );
	}

	public static void prepareStatics()
	{
	}

	public static void releaseStatics()
	{
	}

	public static void clearStatics()
	{
	}

	/**
	 * Like setSpawnParams, but also sets maxRange.
	 */
	public final void setup( float range, int total, int _fireRate, float moveSpeed )
	{
		maxRange = range;
		spawnTotal = total;

		setMoveSpeed( moveSpeed );
		setFireDelay( _fireRate );

		restartSpawning();
	}

	@Override
	public final void setLevel( int value )
	{
		// super.setLevel runs first so that applyDifficulty reads the new level; currentBehavior
		// may still be null here.
		super.setLevel( value );
		applyDifficulty();

		if ( currentBehavior != null )
		{
			currentBehavior.setIndex( value );
		}
	}

	/**
	 * Zeroing shotCount lets trySpawnEntity spawn a full spawnTotal again, and killCount restarts
	 * the count that runPendingTasks compares against spawnTotal.
	 */
	private void restartSpawning()
	{
		applyDifficulty();

		shotCount = 0;
		killCount = 0;

		// pickEntity increments before it reads, so with three sources the round-robin order after
		// a restart is 1, 2, 0.
		pathIndex = 0;

		if ( autoStart )
		{
			if ( autoStart )
			{
				entityHandle.b( getMoveSpeed() );
				MyGame.instance.menuScene.a( entityHandle );
			}
		}
	}

	public final void addPathListener( PathListener _listener )
	{
		if ( trails == null )
		{
			trails = new ArrayList<PathListener>();
		}

		trails.add( _listener );
	}

	/**
	 * The bullet is ignored; the result is the same as positionEntity.
	 */
	public void positionEntityWith( Unit _entity, Bullet _instigator )
	{
		positionEntity( _entity );
	}

	/**
	 * Spawns one of StageManager.spawnerA's units at a point taken from this entity. Forced
	 * entities use the pair from g(0f, 0f) and others use x() and y(), each plus half of i_() and
	 * R(). spawnEntityAt then clamps x and centres the new unit on that point.
	 */
	public void positionEntity( Unit _entity )
	{
		if ( _entity.isForced )
		{
			float[] offset = _entity.g( 0f, 0f );
			StageManager.spawnerA.spawnEntityAt( offset[ 0 ] + ( _entity.i_() / 2f ), offset[ 1 ] + ( _entity.R() / 2f ),
					_entity );
		}
		else
		{
			float _offsetX, _offsetY;

			_offsetX = _entity.x() + ( _entity.i_() / 2f );
			_offsetY = _entity.y() + ( _entity.R() / 2f );

			StageManager.spawnerA.spawnEntityAt( _offsetX, _offsetY, _entity );
		}

	}

	/**
	 * Same steps as positionEntity, exposed to subclasses.
	 */
	protected void placeEntity( Unit _entity )
	{
		if ( _entity.isForced )
		{
			float[] offset = _entity.g( 0f, 0f );
			StageManager.spawnerA.spawnEntityAt( offset[ 0 ] + ( _entity.i_() / 2f ), offset[ 1 ] + ( _entity.R() / 2f ),
					_entity );
		}
		else
		{
			float _offsetX, _offsetY;

			_offsetX = _entity.x() + ( _entity.i_() / 2f );
			_offsetY = _entity.y() + ( _entity.R() / 2f );

			StageManager.spawnerA.spawnEntityAt( _offsetX, _offsetY, _entity );
		}
	}

	/**
	 * The three source lists are created before loadResources runs, so after this call pickEntity
	 * never finds them null.
	 */
	protected final void initLevel( String _txtFile, boolean autoStart )
	{
		this.autoStart = autoStart;
		shipName = _txtFile;

		waypoints = new ArrayList<PathMeasure>( 8 );
		gunMounts = new ArrayList<PathSegment>( 8 );
		secondaryGuns = new ArrayList<SpeedSettings>( 8 );

		loadResources();
	}

	public final void addEndListener( PathSpriteListener _listener )
	{
		if ( spawnedItems == null )
		{
			spawnedItems = new ArrayList<PathSpriteListener>();
		}

		spawnedItems.add( _listener );
	}

	/**
	 * Calls onSpriteChanged on each listener in the order it was added; if addEndListener was
	 * never called, nothing happens.
	 */
	public final void notifySpriteListeners( PathSprite _obj_ )
	{
		if ( spawnedItems != null )
		{
			for ( int i = 0, count = spawnedItems.size(); i < count; ++i )
			{
				PathSpriteListener _spriteListener = (PathSpriteListener)spawnedItems.get( i );

				_spriteListener.onSpriteChanged( _obj_ );
			}
		}
	}

	/**
	 * The entity argument is not read. For each LevelBase in rangeList, every active unit is
	 * flagged removed, taken off its owning level's list and passed to that level's pool; then the
	 * level's handle is detached. Walking from the end keeps the indices valid when a unit leaves
	 * the list being walked. Any entry that is not a LevelBase fails the cast.
	 */
	public void removeFromNeighbors( Unit entity )
	{
		if ( rangeList != null && rangeList.size() > 0 )
		{
			int _count = rangeList.size();

			for ( int i = 0; i < _count; ++i )
			{
				LevelBase item = (LevelBase)rangeList.get( i );

				for ( int n = item.activeEntities.size() - 1; n >= 0; --n )
				{
					Unit unit = item.activeEntities.get( n );

					unit.removed = true;

					unit.data.activeEntities.remove( unit );
					unit.data.spawnPool.c( unit );
				}

				item.detachHandle();
			}
		}
	}

	public LevelBase( int weaknessType, Weapon config )
	{
		super( weaknessType );

		levelConfig = config;
		addWeapon( config );
	}

	/**
	 * Counts a kill. From the call that brings killCount up to spawnTotal, every call runs all of
	 * fireQueue. With spawnTotal 3, calls 1 and 2 do nothing, while call 3 and any later call run
	 * the queue.
	 */
	public final void runPendingTasks()
	{
		killCount++;

		if ( killCount >= spawnTotal )
		{
			int _count = fireQueue.size();

			if ( _count > 0 )
			{
				for ( int _i = 0; _i < _count; ++_i )
				{
					( (Runnable)fireQueue.get( _i ) ).run();
				}
			}

		}
	}

	@Override
	public void onRegister( Unit p_ )
	{
		super.onRegister( p_ );
	}

	/**
	 * The multiplier is 1 + 0.05 × level above 0, 1 at level 0 and 0.8 for any negative level. At
	 * level 4 it is 1.2, so a base rate of 100 becomes a kill score of 120 through applyStats.
	 */
	public final void applyDifficulty()
	{
		float _scoreMultiplier = 1;

		if ( getLevel() > 0 )
		{
			_scoreMultiplier = 1 + ( 0.05f * getLevel() );
		}

		if ( getLevel() < 0 )
		{
			_scoreMultiplier = 0.8f;
		}

		setRate( getBaseRate() * _scoreMultiplier );
		setPower( getBasePower() * _scoreMultiplier );

		applyStats();
	}

	/**
	 * Overridable bases for applyDifficulty; by default defense drives the kill score and attack
	 * power drives power.
	 */
	protected float getBaseRate()
	{
		return getDefense();
	}

	protected float getBasePower()
	{
		return getAttackPower();
	}

	/**
	 * Neither setter re-applies anything; a new rate only becomes the score once applyStats runs.
	 */
	public final void setRate( float value )
	{
		rate = value;
	}

	public final void setPower( float value )
	{
		power = value;
	}

	/**
	 * Attack power after the difficulty multiplier: the damage the player ship takes from this
	 * ship's units and bullets.
	 */
	public final float getPower()
	{
		return power;
	}

	/**
	 * Puts the rate set by applyDifficulty into effect as the score of a kill.
	 */
	public final void applyStats()
	{
		setScore( rate );
	}

	/**
	 * Whether the units of this ship trail particles of particleConfig.
	 */
	public boolean canEmit()
	{
		return isEnabled();
	}

	/**
	 * Hook run each time the pool hands out a unit of this ship.
	 */
	public void onUnitObtained()
	{
	}

	public final void notifyListeners()
	{
		if ( effects != null )
		{
			for ( int i = 0, count = effects.size(); i < count; ++i )
			{
				effects.get( i );
			}
		}
	}

	/**
	 * Restores the four X and Y control points from their initial copies before each pass, so
	 * every listener starts from the same values and changes from earlier passes are dropped. Then
	 * calls onPointReached on each trail listener in order.
	 */
	public final void applyModifiers( PathModifier event )
	{
		event.table.pointX0 = event.table.initialX0;
		event.table.pointX1 = event.table.initialX1;
		event.table.pointX2 = event.table.initialX2;
		event.table.pointX3 = event.table.initialX3;

		event.table.pointY0 = event.table.initialY0;
		event.table.pointY1 = event.table.initialY1;
		event.table.pointY2 = event.table.initialY2;
		event.table.pointY3 = event.table.initialY3;

		if ( trails != null )
		{
			for ( int i = 0, count = trails.size(); i < count; ++i )
			{
				PathListener _listener = (PathListener)trails.get( i );

				_listener.onPointReached( event );
			}
		}
	}

	// Picks the next path source according to the current path mode
	public final Object pickEntity()
	{

		int _itemCount;

		// Modes 1, 7 and 9 use the index from f.d.a(0, size - 1) on waypoints, gunMounts and
		// secondaryGuns, leaving pathIndex alone. Modes 2, 6 and 8 step pathIndex through the same
		// lists, and since pathIndex is shared, switching modes carries on from the last position.
		// Other modes, or an empty list, return null.
		switch ( pathMode )
		{
		case 1:

			if ( waypoints.size() > 0 )
			{
				return waypoints.get( org.anddev.andengine.f.d.a( 0, waypoints.size() - 1 ) );
			}
			break;

		case 2:

			_itemCount = waypoints.size();

			// Increments, then wraps: with size 3, index 2 becomes 0. With an empty list pathIndex
			// resets to 0 and null is returned.
			if ( ++pathIndex >= _itemCount )
			{
				pathIndex = 0;
			}

			if ( _itemCount > 0 )
			{
				return waypoints.get( pathIndex );
			}
			break;

		case 6:

			_itemCount = gunMounts.size();

			if ( ++pathIndex >= _itemCount )
			{
				pathIndex = 0;
			}

			if ( _itemCount > 0 )
			{
				return gunMounts.get( pathIndex );
			}
			break;

		case 7:

			if ( gunMounts.size() > 0 )
			{
				return gunMounts.get( org.anddev.andengine.f.d.a( 0, gunMounts.size() - 1 ) );
			}
			break;

		case 8:

			_itemCount = secondaryGuns.size();

			if ( ++pathIndex >= _itemCount )
			{
				pathIndex = 0;
			}

			if ( _itemCount > 0 )
			{
				return secondaryGuns.get( pathIndex );
			}
			break;

		case 9:

			if ( secondaryGuns.size() > 0 )
			{
				return secondaryGuns.get( org.anddev.andengine.f.d.a( 0, secondaryGuns.size() - 1 ) );
			}
			break;

		default:
			break;
		}

		return null;
	}
}
