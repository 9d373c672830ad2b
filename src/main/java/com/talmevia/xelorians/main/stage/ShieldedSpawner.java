/*
 * A Destroyer used as the stage's destroyer field. When a unit is removed, it sets autoShoot and
 * collidable, sets direction to 1, builds a SlideMover from 2.0f, the unit and 200.0f, and hands
 * it to the unit.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.effects.SlideMover;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemies.ship.Destroyer;
import org.anddev.andengine.f.a.a.d;

final class ShieldedSpawner extends Destroyer
{
	final FrozenWorldStage owner;
	ShieldedSpawner(FrozenWorldStage owner, int pShapeOption)
	{
		super( pShapeOption);
		this.owner = owner;
	}
	@Override
	public final void onRemove(Unit pU)
	{
		pU.autoShoot = true;
		pU.collidable = true;
		pU.direction = 1;
		SlideMover sm = new SlideMover(2.0f, pU, 200.0f, d.a());
		sm.a(false);
		pU.a(sm);
	}
}
