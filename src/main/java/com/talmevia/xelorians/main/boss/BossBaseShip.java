/*
 * Sets up a targetable, interactive boss hull armed with a BossTurretPatterns gun at the origin.
 * Each reset retunes that gun to aimed 8 by 8 shots in bursts of 4 every 0.1, and sets defence and
 * attack power to 69500 before applying stats.
 */
package com.talmevia.xelorians.main.boss;

import android.graphics.Point;

import com.talmevia.xelorians.main.entity.SwarmShip;
import com.talmevia.xelorians.main.weapon.base.Point2D;

public class BossBaseShip extends SwarmShip {
	
	public BossBaseShip() {
		super(0,new BossTurretPatterns(new Point2D(0,0)));
		setInteractive(true);
		isTargetable = true;
		spriteSize = new Point(32,64);
		initLevel("turretboss0",false);
		setLayer(0);
	}
	
	@Override
	public void reset() {
		super.reset();
		currentBehavior.setInterval(0.1f);
		currentBehavior.setBurst(4, 4);
		currentBehavior.weaponState.aimed = true;
		currentBehavior.weaponState.width = 8;
		currentBehavior.weaponState.height = 8;
		frameCount = 1;
		// The layer 0 set in the constructor is replaced by layer 2 on every reset.
		setLayer(2);
		setUniformScale(1f);
		setDefense(69500);
		setAttackPower(69500);
		applyStats();
	}
	
}
