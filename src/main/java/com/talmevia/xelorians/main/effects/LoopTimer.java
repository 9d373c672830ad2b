/*
 * Calls a TickListener once a set interval of update time has accumulated. Until activate() is
 * called, it fires once and then waits for b() to clear finished and elapsed. After activate(), it
 * fires every interval, as many times per update as the time allows.
 */
package com.talmevia.xelorians.main.effects;

import org.anddev.andengine.c.b.b_2;

public final class LoopTimer implements b_2 {
	public float interval;
	public float elapsed;
	protected final TickListener listener;
	private boolean paused;
	private boolean finished;

	public LoopTimer(float interval, final TickListener pListener) {
		this(interval, pListener, (byte) 0);
	}

	private LoopTimer(float interval, final TickListener listener,
			byte unused) {

		this.interval = interval;
		this.paused = false;
		this.listener = listener;
	}

	public final void activate() {

		this.paused = true;
	}

	@Override
	public final void a_(final float elapsed) {
		if(paused) {
			this.elapsed += elapsed;

			// Example: interval 1, elapsed 0.2 and delta 2.5 give two ticks and leave 0.7.
			while (this.elapsed >= this.interval) {
				this.elapsed -= this.interval;
				this.listener.onTick(this);
			}
		}
		else if (!this.finished) {
			this.elapsed += elapsed;

			if (this.elapsed >= this.interval) {
				this.finished = true;
				this.listener.onTick(this);
			}
		}
	}

	@Override
	public final void b() {
		this.finished = false;
		this.elapsed = 0;
	}
}
