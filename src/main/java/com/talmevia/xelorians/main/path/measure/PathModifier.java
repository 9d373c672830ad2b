/*
 * Moves an entity along a cubic Bezier curve. c(), the restart, copies the four points of the
 * PathMeasure, divides their distance from the camera centre by the scene's u() value when that is
 * not 1, and picks a random x offset within shape.targetPos and a random y offset within
 * shape.lastPos. onApply turns elapsed time into t through the interpolator, evaluates the curve,
 * subtracts half of the entity's X and Y values and adds the offset. setTable must be called
 * before c(), which reads shape.
 */
package com.talmevia.xelorians.main.path.measure;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.entity.ShipBase;
import com.talmevia.xelorians.main.entity.Slowdown;
import com.talmevia.xelorians.main.entity.Unit;
import com.talmevia.xelorians.main.effects.SimpleModifier;

import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.j;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.f.a.a.f;
import org.anddev.andengine.f.a.g;

/**
 * Moves an entity along the cubic Bezier curve of a {@link PathMeasure}.
 * The control points are scaled around the screen centre by the current
 * zoom, and the whole curve is shifted by a random offset taken from the
 * ship's ranges.
 */
public final class PathModifier extends SimpleModifier {

	public PathMeasure table;
	private final f path;
	private ShipBase shape;

	private float startX, ctrl1X, ctrl2X, endX;
	private float startY, ctrl1Y, ctrl2Y, endY;
	private float offsetX = 0.0f, offsetY = 0.0f;
	private float lastT = 0.0f;
	private float scale = 1.0f;
	private float[] startPoint = {0, 0}, ctrl1Point = {0, 0}, ctrl2Point = {0, 0}, endPoint = {0, 0};

	public PathModifier(PathMeasure table, f interpolator, j listener) {
		super(table.scale, listener);

		this.table = table;
		path = interpolator;
		scale = MyGame.instance.scene.u();
	}

	private float[] scalePoint(float x, float y, float[] store) {
		// With cameraWidth 480, scale 2 and x 400: (400-240)/2+240 = 320, so a scale above 1 pulls
		// points toward the centre.
		final float xN = ((x-MyGame.cameraWidth/2)/scale)+MyGame.cameraWidth/2;
		final float yN = ((y-MyGame.cameraHeight/2)/scale)+MyGame.cameraHeight/2;

		store[0] = xN;
		store[1] = yN;
		return store;
	}

	@Override
	public i a() {
		return null;
	}

	public void setTable(PathMeasure table, ShipBase shape) {
		this.table = table;
		// The duration depends on the ship as well as on the table.
		duration = Slowdown.getDuration(table.scale, shape);
		this.shape = shape;
	}

	@Override
	protected void onApply(Object pEntity) {
		final c_2 entity = (c_2) pEntity;

		final float t = path.a(this.elapsed, duration);

		final float inverse = 1 - t;
		final float squaredT = t * t;
		final float squaredInverse = inverse * inverse;
		final float powerOfTInverse = squaredInverse * inverse;
		final float power3T = squaredT * t;
		final float powerInverse3T = squaredInverse * 3 * t;
		final float powerInverse3TSquared = squaredT * (3 * inverse);

		// Bernstein weights (1-t)^3, 3(1-t)^2 t, 3(1-t) t^2 and t^3; at t = 0.5 they are 0.125,
		// 0.375, 0.375 and 0.125, so the point is one eighth of each end plus three eighths of
		// each control point.
		final float calculateX = (startX * powerOfTInverse) + (powerInverse3T * ctrl1X) + (powerInverse3TSquared * ctrl2X);
		final float endX = this.endX * power3T;
		final float finalX = calculateX + endX - (((org.anddev.andengine.d.e.b) entity).X/2);
		final float x = finalX + offsetX;
		final float calculateY = (startY * powerOfTInverse) + (powerInverse3T * ctrl1Y) + (powerInverse3TSquared * ctrl2Y);
		final float endY = this.endY * power3T;
		final float finalY = calculateY + endY - (((org.anddev.andengine.d.e.b) entity).Y/2);
		final float y = finalY + offsetY;

		// The heading is recomputed only once t has moved by at least 0.01 since the last
		// recompute, and only for units whose direction is 2.
		float diff = lastT - t;
		if (diff < 0) diff *= -1;

		if (diff >= 0.01f) {
			lastT = t;

			if (((Unit)entity).direction == 2) {
				// The angle is taken from the entity's current M and N to the new point, so it
				// must run before entity.a moves the entity.
				entity.b(Geometry.angleBetween(-((org.anddev.andengine.d.e.c) entity).M, ((org.anddev.andengine.d.e.c) entity).N, -x, y));
			}
		}
		entity.a(x, y);
	}

	@Override
	public g d() {
		return null;
	}

	@Override
	public void c() {
		super.c();
		scale = MyGame.instance.scene.u();

		// When u() is exactly 1 the points are copied unchanged, skipping scalePoint.
		if (scale != 1.0f) {
			final float[] point0 = scalePoint(table.pointX0, table.pointY0, startPoint);
			final float[] point1 = scalePoint(table.pointX1, table.pointY1, ctrl1Point);
			final float[] point2 = scalePoint(table.pointX2, table.pointY2, ctrl2Point);
			final float[] point3 = scalePoint(table.pointX3, table.pointY3, endPoint);

			startX = point0[0];
			startY = point0[1];
			ctrl1X = point1[0];
			ctrl1Y = point1[1];
			ctrl2X = point2[0];
			ctrl2Y = point2[1];
			endX = point3[0];
			endY = point3[1];
		} else {
			startX = table.pointX0;
			ctrl1X = table.pointX1;
			ctrl2X = table.pointX2;
			endX = table.pointX3;
			startY = table.pointY0;
			ctrl1Y = table.pointY1;
			ctrl2Y = table.pointY2;
			endY = table.pointY3;
		}
		// A fresh offset is drawn on every restart, so two passes over one table seldom follow the
		// same line.
		offsetX = 0 + org.anddev.andengine.f.d.b(shape.targetPos[0], shape.targetPos[1]);
		offsetY = 0 + org.anddev.andengine.f.d.b(shape.lastPos[0], shape.lastPos[1]);
		// Cleared so the first update after a restart can recompute the heading as soon as t
		// reaches 0.01.
		lastT = 0.0f;
	}
}
