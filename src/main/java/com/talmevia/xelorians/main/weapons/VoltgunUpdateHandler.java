/*
 * Per-tick callback for StreamerWeapon that ignores pSecondsElapsed. While the weapon isActive and
 * active3 is set, it destroys or deflects SeekerBullets by their horizontal distance to the player
 * ship; then, whenever the weapon is active, it damages the unit findTarget returns.
 */
package com.talmevia.xelorians.main.weapons;

import com.talmevia.xelorians.main.effects.EffectManager;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.particles.ParticleManager;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.weapon.base.SeekerBullet;

import org.anddev.andengine.c.b.b_2;

final class VoltgunUpdateHandler implements b_2 {
	final StreamerWeapon level;

	VoltgunUpdateHandler(StreamerWeapon streamerWeapon) {
		this.level = streamerWeapon;
	}

	@Override
	public final void a_(float pSecondsElapsed) {
		float difficultyRatio = EffectManager.timeScale;
		if (this.level.isActive()) {
			if (this.level.active3) {
				try {
					// Each entry is cast to SeekerBullet; any exception, a failed cast included,
					// is swallowed and ends the scan for this tick.
					int size = StageManager.bullets.size();
					SeekerBullet item = null;
					if (StageManager.bullets != null && size != 0) {
						for (int i = 0; i < size; i++) {
							item = (SeekerBullet) StageManager.bullets
									.get(i);
							if(!item.queued) {
								float dist = Math.abs((StageManager.playerShip.M + StageManager.playerShip.X
										/ 2)
										- (item.M + item.X / 2));
								// Shots right above the player are destroyed, nearby ones are bent away
								if(dist < 10) {
									ParticleManager.obtain(this.level.particles).spawnAt(item.M + item.X / 2,
											item.N + item.Y / 2);
									item.recycle();
								}
								else if(dist < 70) {
									float diff = 300 / dist;
									if (item.M > this.level.beam.M)
										item.modifier.c = item.modifier.c
												- diff;
									else
										item.modifier.c = item.modifier.c
												+ diff;
								}
							}
						}
					}
				} catch (Exception e) {
				}
			}
			Unit from = this.level.findTarget();
			float[] conv;
			if (from != null) {

				// Damage is damage times timeScale, so 280 at 0.5 deals 140 this tick; unforced
				// units take it at the ship's M and N + Y - 30, forced ones at conv[1] from g of
				// half g_() and j().
				if (!from.isForced) {
					from.applyDamage(this.level.getBulletSettings().damage
							* difficultyRatio,
							StageManager.playerShip.M, from.N + from.Y
									- 30);
				} else {
					conv = from.g(from.g_() / 2, from.j() / 2);
					from.applyDamage(
							difficultyRatio
									* this.level.getBulletSettings().damage,
							StageManager.playerShip.M, conv[1]);
				}
			}
		}
	}

	@Override
	public final void b() {

	}

}
