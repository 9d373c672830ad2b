/*
 * Moves a projectile along a cubic Bezier curve: computeControlPoints places the start, two
 * control points and end relative to an offset and scale, and b evaluates the curve from the eased
 * time on each call. setOffset and setScale rebuild every point, which is why Volley calls
 * setScale and Projectile.launchFrom calls setOffset before each flight.
 */
package com.talmevia.xelorians.shooter;

import org.anddev.andengine.d.c_2;

public final class BezierMover extends org.anddev.andengine.d.a.e {

	private final Projectile projectile;
	protected float startX, startY;
	protected float ctrl1X, ctrl1Y;
	protected float ctrl2X, ctrl2Y;
	protected float endX, endY;
	private float offsetX = 0;
	private float offsetY = 0;
	float scaleX;
	float scaleY;
	final float duration;
	private float rangeX = 90;
	private float rangeY = 90;
	private final org.anddev.andengine.f.a.a.f easing;

	//> INIT ------------------------------------------------------------------------------------------
	public BezierMover(float pDuration, float scaleX, float scaleY, org.anddev.andengine.f.a.a.f pEaseFunction, Projectile projectile) {
		super(pDuration, new ProjectileListener(projectile));
		this.projectile = projectile;
		duration = pDuration;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		// computeControlPoints does not read easing, so assigning it afterwards is harmless.
		computeControlPoints();
		easing = pEaseFunction;
	}
	/**
	 * Offsets are not carried over, so a copy's curve starts at 0,0 until setOffset is called.
	 */
	private BezierMover copy() {
		return new BezierMover(duration, scaleX, scaleY, easing, projectile);
	}

	private void computeControlPoints() {
		l = duration * org.anddev.andengine.f.d.b(0.80f, 1f);
		startX = offsetX;
		startY = offsetY;
		
		float scaledRangeX = scaleX*rangeX;
		float scaledRangeY = scaleY*rangeY;
		
		float coef1_1 = org.anddev.andengine.f.d.b(0.15f, 0.35f);
		float coef1_2 = org.anddev.andengine.f.d.b(0.15f, 0.35f);
		float coef2_1 = org.anddev.andengine.f.d.b(0.15f, 0.35f);
		float coef2_2 = org.anddev.andengine.f.d.b(0.15f, 0.35f);

		int side = org.anddev.andengine.f.d.a(1, 2);

		// The branch swaps the two control points: with coefficients 0.2 and 0.3 and a scaled
		// range of 90, one side puts the first point 18 and the second 63 units right of the
		// offset, the other side 63 and 18, so the two sides give differently bent curves.
		if(side == 1){
			ctrl1X = offsetX + coef1_1 * scaledRangeX;
			ctrl1Y = offsetY + (scaledRangeY - scaledRangeY * coef2_1);
			ctrl2X = offsetX + (scaledRangeX - scaledRangeX * coef1_2);
			ctrl2Y = offsetY + coef2_2 * scaledRangeY;
		}else{
			ctrl2X = offsetX + coef1_1 * scaledRangeX;
			ctrl2Y = offsetY + (scaledRangeY - scaledRangeY * coef2_1);
			ctrl1X = offsetX + (scaledRangeX - scaledRangeX * coef1_2);
			ctrl1Y = offsetY + coef2_2 * scaledRangeY;
		}

		// The start point is the offset itself; the end is the offset plus a factor from
		// f.d.b(0.2f, 2f) times the scaled range.
		endX = offsetX + org.anddev.andengine.f.d.b(0.2f, 2f) * scaledRangeX;
		endY = offsetY + org.anddev.andengine.f.d.b(0.2f, 2f) *scaledRangeY;
		
		super.c();
	}
	public final org.anddev.andengine.d.a.i a() { return copy(); }

	//> UTILS ------------------------------------------------------------------------------------------
	public void setOffset(float x, float y){
		offsetX = x;
		offsetY = y;
		computeControlPoints();
	}
	protected void a(Object pItem) {}
	public void setScale(float pX, float pY) {
		scaleX = pX;
		scaleY = pY;
		computeControlPoints();
	}

	//> MOVER ------------------------------------------------------------------------------------------
	@Override
	protected void b(float time, Object item) {
		c_2 position = (c_2)item;
		
		// At eased t = 0.5 the four weights are 0.125, 0.375, 0.375 and 0.125, giving 0.125·start
		// + 0.375·ctrl1 + 0.375·ctrl2 + 0.125·end; at t = 0 the point equals start and at t = 1 it
		// equals end.
		final float normalizedTime = this.easing.a(g(), l);
		final float normalizedTime2 = normalizedTime * normalizedTime;
		final float normalizedTime3 = normalizedTime2 * normalizedTime;
		final float tMinusOne = 1 - normalizedTime;
		final float tMinusOne2 = tMinusOne * tMinusOne;
		final float tMinusOne3 = tMinusOne2 * tMinusOne;
		position.a(
				tMinusOne3 * startX
				+ 3 * normalizedTime * tMinusOne2 * ctrl1X
				+ 3 * normalizedTime2 * tMinusOne * ctrl2X
				+ normalizedTime3 * endX,
				tMinusOne3 * startY
				+ 3 * normalizedTime * tMinusOne2 * ctrl1Y
				+ 3 * normalizedTime2 * tMinusOne * ctrl2Y
				+ normalizedTime3 * endY);
	}
	@Override
	public void c() {
		super.c();
	}
	public final org.anddev.andengine.f.a.g d() {
		return copy();
	}
}
