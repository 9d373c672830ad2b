/*
 * A boss-stage PlasmaGunWeapon built with (1, 6) around a focal point. reset gives a 20-shot burst
 * at 0.05f spacing with a 10 by 25 weaponState, and setIndex then overrides the burst, interval
 * and speed for indexes -1 to 2.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;

final class SpreadShot extends PlasmaGunWeapon 
{

	final BossStage stage;

	SpreadShot(BossStage stage, Point2D focalPoint) {
		super(1, 6, focalPoint);
		this.stage = stage;
	}
	
	@Override
	public final void reset()
	{
		super.reset();
		setBurst(20, 1.0f);
		setInterval(0.05f);
		weaponState.height = 25.0f;
		weaponState.width = 10;
	}
	
	
	@Override 
	public final void setIndex(int index)
	{
		super.setIndex(index);
		// Any index outside -1 to 2 keeps the values set by reset. For example, index 1 gives a
		// burst of 10 with 1.5f, an interval of 0.05f and a speed of 580, while index -1 gives 7
		// shots at speed 420.
		switch(index)
		{
		case -1:

			setBurst(7, 1.5f);
			setInterval(0.06f);
			weaponState.setSpeed(420);

			break;
		case 0:
			setBurst(10, 1.5f);
			setInterval(0.06f);
			weaponState.setSpeed(480);

			break;
		case 1:
			setBurst(10, 1.5f);
			setInterval(0.05f);
			weaponState.setSpeed(580);

			break;
		case 2:
			setBurst(10, 1.5f);
			setInterval(0.04f);
			weaponState.setSpeed(680);

			break;
		}
	}


}
