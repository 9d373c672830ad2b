/*
 * A FirestormLarge variant used by OverTheTopStage. reset() clears visible2 and sets a move speed.
 * Placement turns the placed unit's autoShoot off, and removal turns it back on, sets its
 * direction to 1 and attaches a SlideMover to the unit.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.effects.SlideMover;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.enemies.ship.FirestormLarge;

/**
 * Enemy that holds fire while placed; when removed it fires again
 * and slides away.
 */
final class GuardedEnemy extends FirestormLarge {
	
	final OverTheTopStage stage;
	
	GuardedEnemy(OverTheTopStage stage, int difficulty) {
		super(difficulty);
		this.stage = stage;
	}

	@Override
	public void reset() {
		// The superclass reset runs first, so these two settings take precedence over anything it
		// assigns.
		super.reset();
		visible2 = false;
		setMoveSpeed(1300f);
	}
	@Override
	protected final  void onEntityPlaced(Unit sprite, float posX, float posY) {
		super.onEntityPlaced(sprite, posX, posY);
		sprite.autoShoot = false;
	}
	
	@Override
	public void onRemove(Unit sprite) {
		sprite.autoShoot = true;
		sprite.direction =1;	
		final SlideMover slideMover = new SlideMover(1.5f, sprite, 300f,  org.anddev.andengine.f.a.a.d.a());
		slideMover.a(false);
		sprite.a(slideMover);
	}
}
