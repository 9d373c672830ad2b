/*
 * Tunes a blaster built with the argument 6. reset and setIndex both apply interval 0.08, a burst
 * of 14 with 3.0, and tracking, so these hold whichever of the two runs last.
 */
package com.talmevia.xelorians.main.enemies.ship;

import com.talmevia.xelorians.main.enemy.shot.BlasterEnemy;
import com.talmevia.xelorians.main.weapon.base.Point2D;

final class FirestormCore extends BlasterEnemy
{
	FirestormCore(final int id, final Point2D localPos)
	{
		super(id, 6, localPos);
	}
	
	@Override
	public void reset()
	{
		super.reset();
		this.setInterval(0.08f);
		this.setBurst(14, 3.0f);
		this.weaponState.tracking = true;
	}
	
	@Override
	public void setIndex(final int index)
	{
		super.setIndex(index);
		this.weaponState.setSpeed(350f);
		this.setInterval(0.08f);
		this.setBurst(14, 3.0f);
		this.weaponState.tracking = true;
		// Index 0 gives 5 shots, 1 gives 10 and 2 gives 15. Any other index keeps the shot count
		// that super.setIndex left.
		switch (index)
		{
			case 0:
				this.weaponState.shotCount = 5;
				break;
			case 1:
				this.weaponState.shotCount = 10;
				break;
			case 2:
				this.weaponState.shotCount = 15;
				break;
		}
	}
}
