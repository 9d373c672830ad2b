/*
 * On each a(timer) call, either strikes the current target or looks for a new one, and then always
 * calls timer.b(). A strike needs a non-null, active, in-range target. It plays shotSound when sfx
 * is on and outer is alive, calls body.b(true), moves originSprite and the curve onto the target,
 * and applies bulletConfig.damage through handleDeath.
 */
package com.talmevia.xelorians.main.weapons;

import org.anddev.andengine.c.b.c.a;
import org.anddev.andengine.c.b.c.b;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.render.RenderHelper;

final class TargetUpdateHandler implements a {
	final VoltgunScreen outer;

	TargetUpdateHandler(VoltgunScreen outer) {
		this.outer = outer;
	}

	@Override
	public final void a(b timer) {
		if (outer.target != null && outer.target.isActive()
				&& outer.isInRange(outer.target)) {
			if (MyGame.sfxEnabled && outer.alive)
				RenderHelper.drawThrottled(outer.shotSound);
			outer.body.b(true);

			// For isForced targets, the point comes from g(X / 2, Y / 2) rather than from adding X
			// / 2 and Y / 2 to M and N as the other branch does.
			if (outer.target.isForced) {
				float mEntityUnitCenter[] = outer.target.g(
						outer.target.X / 2.0f, outer.target.Y / 2.0f);
				outer.originSprite
						.a(mEntityUnitCenter[0]
								- MyGame.instance.expWhiteSprite.b()
								/ 2,
								mEntityUnitCenter[1]
										- MyGame.instance.expWhiteSprite
												.c()
										/ 2);
				outer.voltgunSprite
						.updateCurve(StageManager.playerShip.M
								+ StageManager.playerShip.X
								/ 2.0f,
								StageManager.playerShip.N, mEntityUnitCenter[0],
								mEntityUnitCenter[1]);
			} else {
				outer.originSprite
						.a(outer.target.M
								+ outer.target.X
								/ 2.0f
								- MyGame.instance.expWhiteSprite
										.b() / 2,
								outer.target.N
										- MyGame.instance.expWhiteSprite
												.c() / 2
										+ outer.target.Y / 2.0f);
				outer.voltgunSprite.updateCurve(StageManager.playerShip.M
						+ StageManager.playerShip.X / 2.0f,
						StageManager.playerShip.N, outer.target.M
								+ outer.target.X
								/ 2.0f, outer.target.N
								+ outer.target.Y / 2.0f);
			}

			outer.target.handleDeath(outer.bulletConfig.damage, true);
		} else {
			// stop drawing
			outer.originSprite.a(-1000f, -1000f);
			outer.body.b(false);

			// find the closest target
			outer.target = outer.findTarget();

			// A target found out of range triggers one more findTarget. The result is kept either
			// way and checked again on the next call.
			if (outer.target != null && outer.target.isActive()
					&& !outer.isInRange(outer.target))
				outer.target = outer.findTarget();
		}

		timer.b();
	}
}
