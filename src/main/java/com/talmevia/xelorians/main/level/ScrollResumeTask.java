/*
 * Ends a scrollBy run: ScrollStepCallback passes it to MyGame.instance.a, and it snaps
 * layerGroup.speed exactly to the target, then removes the step timer from MyGame.instance.o().
 */
package com.talmevia.xelorians.main.level;

import com.talmevia.xelorians.main.MyGame;

final class ScrollResumeTask implements Runnable {
	private final org.anddev.andengine.c.b.c.b timer;
	private final float targetX;
	final ScrollStepCallback parent;

	ScrollResumeTask(ScrollStepCallback parent, float targetX, org.anddev.andengine.c.b.c.b timer) {
		this.parent = parent;
		this.targetX = targetX;
		this.timer = timer;
	}

	@Override
	public final void run() {
		parent.level.layerGroup.speed = targetX;

		MyGame.instance.o().b(timer);

	}
}
