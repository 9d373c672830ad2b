/*
 * Deferred pull. When run, it calls Shockwave.pushTargets on the stored targets with double the
 * power and direction -1, which negates the velocity that direction 1 would give.
 */
package com.talmevia.xelorians.main.projectile;

import java.util.ArrayList;

final class PushTask implements Runnable  {

	private final ArrayList targets;
	private final float x;
	private final float y;
	private final float power;

	PushTask(final ArrayList targets, final float x, final float y, final float power) {
		this.targets = targets;
		this.x = x;
		this.y = y;
		this.power = power;
	}

	@Override
	public final void run() {
		Shockwave.pushTargets(targets, x, y, power * 2, -1);
	}
}
