/*
 * One step of a scroll started by Level.scrollBy: each tick adds pace to layerGroup.speed until
 * its rounded value equals the rounded target, then a ScrollResumeTask is posted.
 */
package com.talmevia.xelorians.main.level;

import com.talmevia.xelorians.main.MyGame;

final class ScrollStepCallback implements org.anddev.andengine.c.b.c.a {
	private final float startX;
	private final float speed;
	final Level level;

	ScrollStepCallback(Level level, float target, float pace) {
		this.level = level;
		// startX holds the target, not a starting value.
		startX = target;
		speed = pace;
	}

	@Override
	public final void a(final org.anddev.andengine.c.b.c.b call) {
		if (Math.round(level.layerGroup.speed) == Math
				.round(startX)) {
			MyGame.instance.a(new ScrollResumeTask(this, startX, call));
		} else {
			level.layerGroup.speed += speed;
			call.b();

		}
	}
}
