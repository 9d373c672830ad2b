/*
 * Moves a SeekerBullet along a cubic Bezier curve and lays a bullet trail behind it. setPath must
 * run first: it stores the four control points, samples the curve at 11 even steps, sums the chord
 * lengths and sets duration from that length and the speed. Each onApply eases the elapsed time,
 * evaluates the curve and offsets it by half the entity's X and Y. It turns the bullet while its
 * target is active, moves it, and spawns trail bullets from the last recorded point while the
 * target is not removed.
 */
package com.talmevia.xelorians.main.modifiers;

import com.talmevia.xelorians.main.weapon.base.SeekerBullet;
import com.talmevia.xelorians.main.extras.Geometry;
import com.talmevia.xelorians.main.bullets.BulletSpawner;

import org.anddev.andengine.d.a.i;
import org.anddev.andengine.d.a.j;
import org.anddev.andengine.d.c_2;
import org.anddev.andengine.f.a.a.f;
import org.anddev.andengine.f.a.g;

public final class BezierPathModifier extends com.talmevia.xelorians.main.effects.SimpleModifier {
	// ===========================================================
	// Fields
	// ===========================================================

	private float
	x0, x1, x2, x3,
	y0, y1, y2, y3,
	elapsed2 = 0, length;

	/**
	 * Curve samples at r = 0, 0.1, ..., 1, used only to estimate the path length.
	 */
	private float[]
			xs = new float[11],
			ys = new float[11];

	private final f ease;

	// ===========================================================
	// Constructors
	// ===========================================================

	public BezierPathModifier(final f pEaseFunction, j pModifierListener) {
		// The 1.2-second duration holds until setPath replaces it.
		super(1.2f, pModifierListener);
		ease = pEaseFunction;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected final void onApply(final Object pItem) {
		final c_2 entity = (c_2)pItem;

		// The four weights below are the cubic Bernstein terms of this eased value. At 0.5 they
		// are 0.125, 0.375, 0.375 and 0.125.
		float time = ease.a(elapsed, duration);
		float sx0 = (1 - time) * (1 - time) * (1 - time);
		float sx1 = 3 * time * (1 - time) * (1 - time);
		float sx2 = 3 * time * time * (1-time);
		float sx3 = time * time * time;

		float
		px = sx0 * x0 + sx1 * x1 + sx2 * x2 + sx3 * x3 - ((org.anddev.andengine.d.e.b) entity).X / 2,
		py = sx0 * y0 + sx1 * y1 + sx2 * y2 + sx3 * y3 - ((org.anddev.andengine.d.e.b) entity).Y / 2;

		final float[] npos;

		// npos is taken before the move below. It is read only under the same not-removed check,
		// so it is null only when it goes unused.
		if(!((SeekerBullet) entity).target.removed)
		npos = ((SeekerBullet)entity).g(((SeekerBullet)entity).X / 2, ((SeekerBullet)entity).Y / 2);
		else npos = null;

		if(((SeekerBullet)entity).target.isActive()) {
			entity.b(Geometry.angleBetween(-px, py, -((SeekerBullet)entity).M, ((SeekerBullet)entity).N));
		}

		// And move the entity onto the path.
		entity.a(px, py);

		if(!((SeekerBullet)entity).target.removed) {

			// The weapon's spawner is created on first use and reused by later updates.
			if(((SeekerBullet)entity).weapon.bulletSpawner == null) {
				((SeekerBullet)entity).weapon.bulletSpawner = new BulletSpawner(((SeekerBullet)entity).weapon.effect, ((SeekerBullet)entity).weapon.stats);
			}

			((SeekerBullet)entity).weapon.bulletSpawner.spawn(((SeekerBullet)entity).lastX, ((SeekerBullet)entity).lastY, npos[0], npos[1]);
			((SeekerBullet)entity).lastX = npos[0];
			((SeekerBullet)entity).lastY = npos[1];
		}
	}

	public final void setPath(float pX0, float pY0, float pX1, float pY1, float pX2, float pY2, float pX3, float pY3, float speed) {
		x0 = pX0;
		x1 = pX1;
		x2 = pX2;
		x3 = pX3;

		y0 = pY0;
		y1 = pY1;
		y2 = pY2;
		y3 = pY3;

		length = 0;
		for(int i=0; i <= 10; i++) {
			xs[i] = 0;
			ys[i] = 0;
		}

		float r = 0.1f;
		float step = 0.1f;
		int rindex = 0;

		// r is computed from the slot index, so the samples run from 0 up to 1 and every slot is
		// written.
		while(rindex <= 10) {
			r = rindex * step;
			final float
					sx0 = (1 - r) * (1 - r) * (1 - r),
					sx1 = 3 * r * (1 - r) * (1 - r),
					sx2 = 3 * r * r * (1-r),
					sx3 = r * r * r,

					vx = sx0 * x0 + sx1 * x1 + sx2 * x2 + sx3 * x3,
					vy = sx0 * y0 + sx1 * y1 + sx2 * y2 + sx3 * y3;

			xs[rindex] = vx;
			ys[rindex] = vy;

			rindex++;
		}
		// Slot 0 holds the r = 0 sample. It is set to the start point.
		xs[0] = x0;
		ys[0] = y0;

		// Example: the points (0,0), (0,0), (100,0) and (100,0) lie on one line, so the 10 chords
		// sum to 100, and a speed of 200 gives a 0.5-second duration. A speed of 0 makes the float
		// division give infinity, or NaN when the length is also 0.
		for(int ri=0; ri <= 10; ri++) {
			// Slot 0 has no previous point, so it starts no segment.
			if(ri == 0) continue;

			length += Math.abs(Geometry.distance(xs[ri], ys[ri], xs[ri-1], ys[ri-1]));
		}

		// x units per second
		duration = length / speed;
	}

	@Override
	public final i a() {
		return null;
	}

	@Override
	public final void c() {
		super.c();
		// Restarting also clears elapsed2 along with the base state.
		elapsed2 = 0;
	}

	@Override
	public final g d() {
		return null;
	}
}
