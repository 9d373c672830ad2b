/*
 * Base for modifiers that run for a fixed duration. a(delta, item) adds as much of delta as fits
 * before duration and calls onApply. On reaching the end it sets the finished flag m and calls
 * b(item); c() rewinds it.
 */
package com.talmevia.xelorians.main.effects;

/**
 * This is a modifier that should not be instantiated directly.
 */
public abstract class TimedModifier extends org.anddev.andengine.f.a.c {
	protected float duration;
	protected float elapsed;

	public TimedModifier(final float duration) {
		this.duration = duration;
	}

	public TimedModifier(final float duration, final org.anddev.andengine.f.a.j pModifierListener) {
		super(pModifierListener);
		this.duration = duration;
	}

	@Override
	public final float a(final float delta, final Object item) {
		if (this.m) {
			return 0;
		}
		if (this.elapsed == 0) {
			this.c(item);
		}
		float offset;
		// Example: duration 1, elapsed 0.9 and delta 0.3 use 0.1, finish the modifier, and return
		// 0.1 as the time consumed.
		if((this.elapsed + delta) < this.duration) {
			offset = delta;
		}
		else {
			
			offset = this.duration - this.elapsed;
		}
		this.elapsed += offset;
		this.onApply(item);
		if (this.duration != -1 && this.elapsed >= this.duration) {
			this.elapsed = this.duration;
			this.m = true;
			this.b(item);
		}
		return offset;
	}

	protected abstract void onApply(Object item);

	@Override
	public final float b() {
		return this.duration;
	}

	public final float getElapsed() {
		return this.elapsed;
	}

	@Override
	public void c() {
		this.m = false;
		this.elapsed = 0;
	}
}
