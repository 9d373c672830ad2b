/*
 * FirestormLarge variant for this level. Its reset() calls super.reset(), then sets visible2 to
 * false and fixes the speed and health before applyStats(). Placed entities start with autoShoot
 * off. On removal, shooting is turned back on, direction is set to 1 and a SlideMover is attached.
 */
package com.talmevia.xelorians.main.stage;

import com.talmevia.xelorians.main.effects.SlideMover;
import com.talmevia.xelorians.main.enemies.ship.FirestormLarge;
import com.talmevia.xelorians.main.entity.Unit;

final class ShieldedEnemy extends FirestormLarge {

	final BehindEnemyLinesLevel level;

	ShieldedEnemy(BehindEnemyLinesLevel level, int currentDifficulty) {
		super(currentDifficulty);
		this.level = level;
	}

	@Override
	public final void reset() {
		super.reset();
		visible2 = false;
		setMoveSpeed(1300);
		setHealth(52900);
		setMaxHealth(52900);
		applyStats();
	}

	@Override
	protected final void onEntityPlaced(Unit entity, float pX, float pY) {
		super.onEntityPlaced(entity, pX, pY);
		// Shooting stays off from placement until onRemove turns it back on.
		entity.autoShoot = false;
	}

	@Override
	public final void onRemove(Unit entity) {
		entity.autoShoot = true;
		entity.direction = 1;
		
		SlideMover slide = new SlideMover(1.5f, entity, 300,
				org.anddev.andengine.f.a.a.d.a());
		slide.a(false);
		entity.a(slide);
	}
}
