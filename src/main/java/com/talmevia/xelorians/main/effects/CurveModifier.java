/*
 * Moves a shape along a quadratic Bezier curve whose end point follows a target unit, and spawns
 * trail pieces through the RocketWeapon's trail. TimedModifier drives it: each update advances the
 * elapsed time and calls onApply. onApply turns elapsed over duration into a curve parameter with
 * the interpolator, moves the end point to the target's center, evaluates the curve and writes the
 * shape's M and N. Once the target is null or removed, the end point stays fixed until c() clears
 * that state.
 */
package com.talmevia.xelorians.main.effects;

import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.weapons.RocketWeapon;

import org.anddev.andengine.d.c_2;

/**
 * Moves a shape along a quadratic Bezier curve towards its target and draws a trail behind it.
 */

public final class CurveModifier extends SimpleModifier {

	/**
	 * startValue and controlA are the start X and Y, controlB and controlC the control point, and
	 * endValue and endOffset the end point, as onApply pairs them.
	 */
	public float startValue;
	public float controlA;
	public float endValue;

	public float endOffset;
	public float controlB;
	public float controlC;

	private RocketWeapon scene;
	private Unit target;
	private boolean targetLost = false;

	private final org.anddev.andengine.f.a.a.f interpolator;

	public CurveModifier(RocketWeapon scene, float pathDuration, float pathX,
			float revX, float revOX, float revOY, float pathMaxX, float pathMaxY,
			org.anddev.andengine.f.a.a.f interpolator) {

		super(pathDuration);

		this.scene = scene;

		this.startValue = pathX;
		this.controlA = revX;
		this.controlB = revOX;

		this.controlC = revOY;

		this.endValue = pathMaxX;
		this.endOffset = pathMaxY;
		this.interpolator = interpolator;
	}

	/**
	 * The copy keeps the current end point, which may be the target's last center, but not the
	 * target, so setTarget has to be called on it.
	 */
	private CurveModifier copy() {
		return new CurveModifier(this.scene, duration, startValue, controlA,
				controlB, controlC, endValue, endOffset, interpolator);
	}

	@Override
	public final org.anddev.andengine.d.a.i a() {
		return this.copy();
	}

	public final void setTarget(final Unit u) {
		this.target = u;
	}

	@Override
	protected final void onApply(Object item) {
		final c_2 shape = (c_2) item;

		// 1. Get the calculated intensity from the interpolator
		float intensity = this.interpolator.a(getElapsed(), this.duration);
		// The shape's center before this update, passed to the trail as its other end.
		float p0x = ((org.anddev.andengine.d.f.d) shape).M + ((org.anddev.andengine.d.f.d) shape).X/2;
		float p0y = ((org.anddev.andengine.d.f.d) shape).N + ((org.anddev.andengine.d.f.d) shape).Y/2;
		// Follow the target's center until it is missing or removed; then keep the last end point.
		if (!targetLost) {
			if (target == null || target.removed) {
				targetLost = true;
			} else {
				endValue = target.M + target.X / 2;
				endOffset = target.N + target.Y / 2;
			}
		}
		// 2. Calculate and set the Bezier positions for x and y
		final float intensity_two = intensity * intensity;
		final float inverse_intensity = 1 - intensity;
		final float inverse_intensity_two = inverse_intensity
				* inverse_intensity;

		// Example: at intensity 0.5 this is 0.25·startValue + 0.5·controlB + 0.25·endValue.
		final float QuadraticX = inverse_intensity_two * this.startValue
				+ 2 * inverse_intensity * intensity * this.controlB + intensity_two*this.endValue;
		final float QuadraticY = inverse_intensity_two * this.controlA
				+ 2 * inverse_intensity * intensity * this.controlC
				+ intensity_two * this.endOffset;

		// Trail pieces spawn only over the first 80% of the curve.
		if (intensity <= .80f)
			scene.trail.spawn(QuadraticX + ((org.anddev.andengine.d.e.b) shape).X / 2,
					QuadraticY + ((org.anddev.andengine.d.e.b) shape).Y / 2,
					p0x, p0y);
		((org.anddev.andengine.d.e.c) shape).M = QuadraticX;
		((org.anddev.andengine.d.e.c) shape).N = QuadraticY;
	}

	@Override
	public final void c() {
		super.c();
		this.targetLost = false;
	}

	@Override
	public final org.anddev.andengine.f.a.g d() {
		return this.copy();
	}

}
