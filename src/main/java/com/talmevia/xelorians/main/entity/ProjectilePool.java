/*
 * Pool of Unit objects for one LevelBase ship. a() builds a Unit on a shared buffer and texture
 * region and hands it to the ship's onRegister. b(Object) raises the counts and attaches a
 * PlayerSprite and a new id; a(Object) lowers the counts, hides the unit and turns off its
 * collision. activeCount is static and counts across every pool, while inUseCount counts only this
 * pool's units. The ship's physics container is set active only while inUseCount is non-zero.
 */
package com.talmevia.xelorians.main.entity;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.spawn.PlayerSprite;
import com.talmevia.xelorians.main.playership.StageManager;

import org.anddev.andengine.f.b.a;
import org.anddev.andengine.opengl.e.b;

public final class ProjectilePool extends a
{
	public static int				activeCount	= 0;
	private LevelBase			ship;
	private b	buffer;
	private org.anddev.andengine.opengl.c.c.b_2 textureRegion;
	public int						inUseCount	= 0;
	
	public ProjectilePool(org.anddev.andengine.opengl.c.c.b_2 texture, LevelBase ship)
	{
		if (texture == null)
		{
			throw new IllegalArgumentException(
					"The texture region must not be NULL"
					);
		}
		buffer = new b(35044);
		buffer.a(texture.b(), texture.c());
		this.ship = ship;
		this.textureRegion = texture;
		// inUseCount is still 0 here, so the container starts inactive.
		ship.physics.b(inUseCount != 0);
	}
	
	@Override
	protected final Object a()
	{
		Unit e = new Unit(textureRegion, buffer, ship);
		e.movement = MyGame.instance.getLoadingScreen();
		ship.onRegister(e);
		return e;
	}
	
	@Override
	protected final void a(Object e)
	{
		Unit unit = ((Unit) e);
		activeCount--;
		inUseCount--;
		if (unit.data.config.enabled)
		{
			StageManager.bulletPool.release(unit.animation);
		}
		unit.removed = true;
		unit.resetState();
		unit.detachSprite();
		if (unit.statusBar != null)
		{
			unit.statusBar.container.d(true);
			unit.statusBar.container.a(false);
		}
		unit.setHidden(true);
		unit.collidable = false;
		if (unit.data.pathMode == 0
		    && unit.rotation != null) unit.rotation.a(false);
		int range = unit.particles.size();
		for (int i = 0; i < range; i++)
		{
			unit.particles.get(i).resetIfDelayed();
		}
		unit.setActive(false);
		// The counts were lowered above, so returning the last unit in use (1 to 0) deactivates
		// the physics container.
		if (unit.data.physics != null) unit.data.physics
		    .setActive(inUseCount != 0);
	}
	
	@Override
	protected final void b(Object e)
	{
		Unit unit = ((Unit) e);
		super.b(unit);
		unit.resetState();
		if (unit.data.config.enabled)
		{
			// The sprite is taken only when config.enabled is set, which matches the release in
			// a(Object).
			unit.animation =
					(PlayerSprite) StageManager.bulletPool.pool.e();
			unit.animation.setTarget(unit);
		}
		activeCount++;
		inUseCount++;
		unit.collidable = true;
		unit.hitCount = StageManager.nextId();
		unit.resetShotState();
		unit.detachSprite();
		int range = unit.particles.size();
		for (int i = 0; i < range; i++)
		{
			unit.particles.get(i).updatePosition();
		}
		unit.data.onUnitObtained();
		unit.initChildren();
		unit.removed = false;
		// The counts were raised above, so the first unit taken (0 to 1) activates the container.
		if (unit.data.physics != null) unit.data.physics
				.setActive(inUseCount != 0);
	}
}
