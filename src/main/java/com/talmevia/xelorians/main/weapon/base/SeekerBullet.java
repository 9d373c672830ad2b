package com.talmevia.xelorians.main.weapon.base;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.interfaces.ActionHandler;
import com.talmevia.xelorians.main.modifiers.BezierPathModifier;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.bullets.BulletSpawner;
import com.talmevia.xelorians.main.render.RenderHelper;

import org.anddev.andengine.opengl.c.c.b_2;

/** Bullet fired from a unit along the path set by its weapon */
public final class SeekerBullet extends Bullet implements ActionHandler
{
	/** Scene coordinates of the bullet's center */
	private float[] centerCoords = new float[2];
	/** The unit this bullet was fired from */
	public Unit target;
	/** The path modifier of this bullet */
	public BezierPathModifier listener;
	/** Unregisters the path modifier from this bullet */
	private Runnable removeTask;
	/** Recycles this bullet */
	public Runnable recycleTask;
	/** Previous center of the bullet, used by the exhaust effect */
	public float lastX = 0, lastY = 0;

	/** Creates a new instance */
	public SeekerBullet(final b_2 textureRegion,
			Weapon _weapon,
			final org.anddev.andengine.opengl.e.b vbo) {
		// The Bullet constructor attaches to weapon.effect, so the weapon needs its effect entity
		// before any bullet is built.
		super(textureRegion, _weapon, vbo);

		listener = new BezierPathModifier(
				org.anddev.andengine.f.a.a.c
						.a(),
						new ShotListener(this));
		removeTask = new RemoveTask(this);
		recycleTask = new RecycleTask(this);
		// Every bullet is added to MyGame.instance.pendingItems when it is constructed.
		MyGame.instance.pendingItems.add(this);
	}
	/** Steers, turns and spins the bullet and emits its exhaust effect */
	@Override
	protected final void a(final float pSecondsElapsed) {
		// centerCoords is read only by the exhaust block below, which runs under the same flag.
		if (this.weapon.weaponState.exploding)
			/* Center of the bullet in scene coordinates */
			this.centerCoords = this.g(X / 2, Y / 2);
		super.a(pSecondsElapsed);
		// The remainder is positive for any elapsed time that is not 0 or a multiple of 12, e.g.
		// 0.016 % 12 = 0.016.
		if (this.weapon.weaponState.homing && pSecondsElapsed % 12f > 0) {
			if (this.weapon.weaponState.homing) {
				/* Steer sideways towards the player ship while above it */
				if (y() < StageManager.playerShip.y()) {
					float dx = M
							- StageManager.playerShip.M;
					float dy = N - StageManager.playerShip.N;
					/* Approximated distance to the player ship */
					int distance = (int) Math.sqrt(Math.pow(
							dx, 2) + Math.pow(
									dy, 2));
					// Distance over speed gives the time to reach the ship; with distance 300 and
					// speed 150 that is 2, and a 100 px horizontal gap then needs 50 per unit of
					// time.
					float targetCalculated = distance / this.weapon.weaponState.getMaxY();
					float velocityRatio = ( StageManager.playerShip.M
							+ StageManager.playerShip.X / 2
							- M - X / 2 )
							/ targetCalculated;
					// c moves by a fixed 8 per frame towards the wanted value instead of jumping
					// to it.
					float earlier = modifier.c;
					/* Move sideways */
					if (earlier != velocityRatio) {
						if ( ( earlier - velocityRatio ) > 0 )
							modifier.c = earlier - 8;
						else
							modifier.c = earlier + 8;
					}
				}
			}
			if (!this.weapon.weaponState.exploded)
				if (this.weapon.weaponState.isStuck())
					this.updateAngle();
		}
		if (this.weapon.weaponState.exploded) {
			/* Spin around the center */
			P = X / 2;
			Q = Y / 2;
			b(O + 30f);
		}
		if (this.weapon.weaponState.exploding) {
			// One spawner is created lazily and shared by all bullets of the weapon.
			if (this.weapon.bulletSpawner == null)
				this.weapon.bulletSpawner = new BulletSpawner(this.weapon.effect, this.weapon.stats);
			/* Exhaust effect from the previous to the current center */
			this.weapon.bulletSpawner.spawn(this.lastX, this.lastY, this.centerCoords[0], this.centerCoords[1]);
			this.lastX = centerCoords[0];
			this.lastY = centerCoords[1];
		}
	}

	@Override
	public final void a(final float pX, final float pY) {
		super.a(pX, pY);
	}

	/** Fires this bullet from the given unit; the weapon may handle the shot itself */
	@Override
	public final boolean handleAction(final BulletVelocity state, final Unit pushedEntity) {
		// vY starts at 0 and every branch below sets it.
		float vX, vY = 0;
		this.target = pushedEntity;
		/* Show bullet */
		this.a(true);
		this.d(false);
		this.modifier.a(true);
		this.modifier.b();
		this.b(state.scaleX, state.scaleY, state.scaleZ);
		if (X != state.width)
			j(state.width);
		if (Y != state.height)
			k(state.height);
		/* Advance to the next aim point */
		Weapon weapon = this.weapon;
		// The index advances before the lookup and also when canHit handles the shot; with two
		// points the first shot uses index 1.
		weapon.pointIndex++;
		if (weapon.pointIndex >= weapon.pointCount)
			weapon.pointIndex = 0;
		boolean result = this.weapon.canHit(this, pushedEntity);
		if (!result) {
			// The sound comes from the firing unit's own weapon, not from this.weapon.
			if (MyGame.sfxEnabled
					&& target.data.isEnabled())
				RenderHelper.drawThrottled(target.data.currentBehavior.shotSound);

			Point2D p = this.weapon.aimPoints.get(this.weapon.pointIndex);
			float tX = StageManager.playerShip.getCenterX()
					- this.X / 2;
			float tY = StageManager.playerShip.getCenterY()
					- this.Y / 2;
			float eX = pushedEntity.X / 2;
			float eY = pushedEntity.Y / 2;
			/* Aim point of the unit in scene coordinates */
			float[] locs = pushedEntity
					.g(p.offsetX + eX, p.offsetY + eY);
			float pX = locs[0], pY = locs[1];
			
			// The spawn position includes the state offsets, but the direction below is computed
			// from the offset-free point.
			super.a(pX + state.offsetX, pY + state.offsetY);
			float diffX = pX - tX;
			float diffY = pY - tY;
			double dB = Math.sqrt(diffX * diffX + diffY * diffY);
			float speed = state.getMaxY();
			// With dB 200 and speed -100, time is 2; an aimed shot then sets vX to (tX - pX) / 2.
			float time =  (float) dB / Math.abs(speed); 
			if (this.weapon.weaponState.aimed) { 
				vX = (tX - pX) / time;
				if (this.weapon.weaponState.hit)
					vY = ( tY - pY ) / time;
				else
					vY = speed;
			}
			else if (this.weapon.weaponState.tracking) {
				vX = ( StageManager.playerShip.M
						+ StageManager.playerShip.X / 2 - pushedEntity.M - pushedEntity.X / 2 ) / time;
				vY = speed;
			}
			else if (this.weapon.weaponState.guided) {
				vX = 0;
				vY = speed;
			}
			else {
				vX = 0;
				vY = speed;
			}
			this.modifier.a(vX, vY);
			this.b(org.anddev.andengine.f.d.a(
					(float) Math.atan2(this.modifier.c, -this.modifier.d)));
			
			result = true;
		} 
		/* Start the exhaust from the bullet's current center */
		float[] start = this.g(X / 2, Y / 2);
		this.lastX = start[0];
		this.lastY = start[1];
		return result;
	}

	/** Drops the references of this bullet */
	@Override
	public final void dispose() {
		super.dispose();
		this.target = null;
		this.recycleTask = null;
		this.listener = null;
		this.removeTask = null;
	}

	public final Runnable getRecycleTask() {
		return this.recycleTask;
	}

	@Override
	public final Unit getResult() {
		return this.target;
	}

	public final Runnable getRemoveTask() {
		return this.removeTask;
	}

}
