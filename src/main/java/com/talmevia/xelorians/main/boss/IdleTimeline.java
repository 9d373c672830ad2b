/*
 * Plasma weapon for turrets, built with layer -1 and 15 as its second argument.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.PlasmaGunWeapon;

final class IdleTimeline extends PlasmaGunWeapon {
	IdleTimeline(Point2D originPoint) {
		super(-1, 15, originPoint);
	}
	
	/**
	 * The empty body skips the superclass setIndex, so index changes never alter this weapon.
	 */
	@Override
	public final void setIndex(int index) {
		
	}
}
