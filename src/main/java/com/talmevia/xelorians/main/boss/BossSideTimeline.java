/*
 * Side-mounted rocket weapon built with 5 as its second argument; it keeps a reference to the boss
 * but adds no behaviour of its own.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.weapon.base.Point2D;
import com.talmevia.xelorians.main.enemy.shot.RocketEnemy;

final class BossSideTimeline extends RocketEnemy {
	final BossEnemy boss;
	
	BossSideTimeline(BossEnemy boss, int layer, Point2D originPoint) {
		super(layer, 5, originPoint);
		this.boss = boss;
	}
	
	@Override
	public final void reset() {
		super.reset();
	}
}
