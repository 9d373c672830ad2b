/*
 * Moves a shape along random cubic Bezier curves inside a square of side size, centered on the
 * sprite's center and kept horizontally between ShakingSprite.shakeX and shakeY. Each update turns
 * elapsed time into a curve parameter with the interpolator, evaluates the curve, and places the
 * shape so that the point lies at its center. When the parameter reaches exactly 1, the next curve
 * starts from the old end point, with random control and end points inside the square.
 */
package com.talmevia.xelorians.main.effects;

import com.talmevia.xelorians.main.graphics.ShakingSprite;

import org.anddev.andengine.d.c_2;

public final class SlideMover extends org.anddev.andengine.d.a.e {
	private float left, top, startX, startY, controlAX, controlAY, controlBX, controlBY,
			endX, endY, width, height, centerX, centerY;
	private final org.anddev.andengine.f.a.a.f interpolator;
	private org.anddev.andengine.d.f.d sprite;
	private final float size;

	public SlideMover(float pathDuration, final org.anddev.andengine.d.f.d pSp, float size,
			org.anddev.andengine.f.a.a.f interpolator) {
		super(pathDuration);
		this.sprite = pSp;
		this.centerX = (sprite.x()+sprite.g_()/2);
		this.centerY = (sprite.y()+sprite.j()/2);
		this.size = size;
		left = centerX - size / 2f;
		top = centerY - size / 2f;
		width = size;
		height = size;

		// Keep the area between the horizontal bounds.
		if (left - sprite.g_() < ShakingSprite.shakeX)  {
			// Example: size 100 and center x 150 give left 100; with sprite width 40 and shakeX
			// 80, 100 - 40 < 80, so left becomes 80.
			left = ShakingSprite.shakeX;
		}
		if (left + width + sprite.g_() > ShakingSprite.shakeY) {
			// Example: shakeY 480, width 100 and sprite width 40 cap left at 340.
			left = ShakingSprite.shakeY - width  - sprite.g_();
		}
		// The first curve starts and ends at the center with its controls at opposite corners, so
		// it loops out and back.
		startX = centerX;
		startY = centerY;
		controlAX = left;
		controlAY = top;
		controlBX = controlAX + width;
		controlBY = controlAY + height;
		endX = centerX;
		endY = centerY;
		this.interpolator = interpolator;
	}

	/**
	 * The copy measures the sprite again, so its square is centered on where the sprite is at copy
	 * time.
	 */
	private SlideMover copy() {
		return new SlideMover(l, sprite, size, interpolator);
	}

	@Override
	public final org.anddev.andengine.d.a.i a() {
		return this.copy();
	}

	@Override
	protected final void a(Object item) {
	}

	@Override
	protected final void b(final float pSecondsElapsed, final Object item) {
		final c_2 shape = (c_2) item;

		// 1. Get the calculated intensity from the interpolator
		float intensity = this.interpolator.a(g(), l);
		

		// 2. Calculate and set the Bezier positions for x and y
		final float intensity_two = intensity * intensity;
		final float intensity_three = intensity_two * intensity;
		final float inverse_intensity = 1 - intensity;
		final float inverse_intensity_two = inverse_intensity * inverse_intensity;
		final float inverse_intensity_three = inverse_intensity_two
				* inverse_intensity;

		final float positionX = inverse_intensity_three * this.startX + 3 * inverse_intensity_two
				* intensity * this.controlAX + 3 * inverse_intensity * intensity_two * this.controlBX
				+ intensity_three * this.endX;
		final float positionY = inverse_intensity_three * this.startY + 3 * inverse_intensity_two
				* intensity * this.controlAY + 3 * inverse_intensity * intensity_two * this.controlBY
				+ intensity_three * this.endY;

		if (intensity == 1) {
			super.c();
			startX = endX;
			startY = endY;
			controlAX = org.anddev.andengine.f.d.b(left, left+width);
			controlBX = org.anddev.andengine.f.d.b(left, left+width);
			endX = org.anddev.andengine.f.d.b(left, left+width);
			

			controlAY = org.anddev.andengine.f.d.b(top, top+height);
			controlBY = org.anddev.andengine.f.d.b(top, top+height);
			endY = org.anddev.andengine.f.d.b(top, top+height);
		}
		// Like BezierMover, the curve point is applied after subtracting half the size.
		shape.a(positionX - sprite.g_() / 2, positionY - sprite.j() / 2);
	}

	@Override
	public final org.anddev.andengine.f.a.g d() {
		return this.copy();
	}
}
