/*
 * Mutable holder for seven integer camera bounds and offsets, a float scale and a configured flag
 * that only set turns on; reset, which the constructor also runs, puts left, top and right at -5,
 * the rest at 0, scale at 1, and clears the flag.
 */
package com.talmevia.xelorians.main.level;

public final class CameraState {
	int left;
	int top;
	int right;
	int bottom;
	int offsetX;
	int offsetY;
	int zoom;
	float scale;
	private boolean configured = false;

	public CameraState() {
		this.reset();
	}

	public final void reset() {
		this.configured = false;
		this.scale = 1.0F;
		this.left = -5;
		this.top = -5;
		this.right = -5;
		this.bottom = 0;
		this.offsetX = 0;
		this.offsetY = 0;
		this.zoom = 0;
	}

	/**
	 * Scale is the second parameter, between left and top, not in field order.
	 */
	public final void set(int left, float scale, int top, int right, int bottom,
			int offsetX, int offsetY, int zoom) {
		this.left = left;
		this.scale = scale;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.zoom = zoom;
		this.configured = true;
	}

	public final boolean isConfigured() {
		return this.configured;
	}
}
