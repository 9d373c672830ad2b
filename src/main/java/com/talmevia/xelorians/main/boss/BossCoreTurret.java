/*
 * A BossBaseShip kept idle: reset zeroes path mode, turn rate and accuracy and disables its
 * behaviour, which BossRetreatTask later re-enables through boss.coreTurret; entities it places
 * are made stationary.
 */
package com.talmevia.xelorians.main.boss;

import com.talmevia.xelorians.main.entity.Unit;

final class BossCoreTurret extends BossBaseShip {
	
	private final Boss owner;
	
	BossCoreTurret(final Boss pContainer) {
		super();
		owner = pContainer;
	}
	
	@Override
	public final void reset() {
		super.reset();
		setPathMode(0);
		setTurnRate(0);
		setAccuracy(0);
		currentBehavior.setEnabled(false);
	}
	
	@Override
	protected final void onEntityPlaced(Unit pEntity, float pPlacedAtX, float pPlacedAtY) {
		super.onEntityPlaced(pEntity, pPlacedAtX, pPlacedAtY);
		pEntity.stationary = true;
	}
	
	@Override
	protected final void onEntityRemoved(Unit pEntity) {
		// Does not call super; it clears physics, then passes the removed entity to
		// owner.target.b.
		physics = null;
		owner.target.b(pEntity);
	}
	
}
