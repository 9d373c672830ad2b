/*
 * Wraps a Ship in a sprite that builds optional children: two bars fed maximum and current health,
 * an ArrowSprite made from the same region, and one PlacedSprite per weapon spawn point.
 * initChildren runs from both constructors and again on every b(). Null checks and the empty
 * particle list keep it from building a child twice, while the arrow's settings are reapplied each
 * time. Drawing is skipped while drawEnabled is false.
 */
package com.talmevia.xelorians.main.indicator;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.Ship;
import com.talmevia.xelorians.main.entity.LevelBase;
import com.talmevia.xelorians.main.graphics.PlacedSprite;
import com.talmevia.xelorians.main.graphics.SpawnPoint;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.opengl.c.c.b_2;

public class IndicatorSprite extends org.anddev.andengine.d.f.d {
	protected Ship stats;
	protected ArrowSprite arrow;
	/**
	 * One PlacedSprite per weapon spawn point; initChildren fills it only while it is empty.
	 */
	public ArrayList<PlacedSprite> particles = new ArrayList<PlacedSprite>();
	org.anddev.andengine.d.c.c whiteBar;
	org.anddev.andengine.d.c.c greenBar;
	private int variant = 0;
	public boolean drawEnabled = true;
	/**
	 * Null unless the second constructor ran; then the arrow is built with this buffer too.
	 */
	private org.anddev.andengine.opengl.e.b texture;

	public IndicatorSprite(float pX, float pY, b_2 pTextureRegion,
			Ship stats2) {
		super(pX, pY, pTextureRegion);
		this.stats = stats2;
		// With getShowClouds false the bar flag is cleared before initChildren reads it, so no
		// bars are built.
		if (!MyGame.instance.currentLevel.getLevelInfo().getShowClouds())
			this.stats.setHealthBarVisible(false);
		Q();
		initChildren();
	}

	public IndicatorSprite(b_2 pTextureRegion,
			org.anddev.andengine.opengl.e.b pTextureBuffer, LevelBase stats) {
		super(-50000, -50000, pTextureRegion, pTextureBuffer);
		this.stats = stats;
		if (!MyGame.instance.currentLevel.getLevelInfo().getShowClouds())
			this.stats.setHealthBarVisible(false);
		this.texture = pTextureBuffer;
		Q();
		// Must come before initChildren, which passes variant to the new arrow as its frame.
		this.variant = stats.arrowMode;
		initChildren();
	}

	public final void initChildren() {
		if (stats.healthBarVisible) {
			if (whiteBar == null) {
				whiteBar = new WhiteBarSprite(this);
				greenBar = new GreenBarSprite(this);
				b(whiteBar);
				b(greenBar);
			}
		}
		// The arrow needs both B and stats.hasArrow(); it is built once from U(), plus the buffer
		// when one was given.
		if (B) {
			if (stats.hasArrow()) {
				if (arrow == null) {
					if (texture == null)
						arrow = new ArrowSprite(U(), variant);
					else
						arrow = new ArrowSprite(U(), texture,
								variant);
					b(arrow);
					arrow.c(1);
				}
				// These run on every initChildren call, not just when the arrow is new.
				arrow.b(0, 0, 0);
				arrow.g(0.4f);
			}
		}
		if (stats.getWeapons().size() > 0 && particles.size() == 0) {
			c(7);
			org.anddev.andengine.opengl.e.b tbufferObr = new org.anddev.andengine.opengl.e.b(
					35044);
			tbufferObr.a(MyGame.instance.engineSprite.t(),
					MyGame.instance.engineSprite.u());
			org.anddev.andengine.opengl.e.b tbufferObr2 = new org.anddev.andengine.opengl.e.b(
					35044);
			tbufferObr2.a(MyGame.instance.electricitySprite.t(),
					MyGame.instance.electricitySprite.u());
			for (SpawnPoint a : (ArrayList<SpawnPoint>) stats.getWeapons()) {
				PlacedSprite sprite = null;
				// Mode 1 takes engine art and mode 2 electricity art, each sharing the one buffer
				// made above for it.
				if (a.mode == 1) {
					sprite = new PlacedSprite(
							MyGame.instance.engineSprite.v(),
							a, tbufferObr);
				}
				if (a.mode == 2) {
					sprite = new PlacedSprite(
							MyGame.instance.electricitySprite
									.v(),
							a, tbufferObr2);
				}
				b(sprite);
				sprite.a();
				sprite.c(15);
				particles.add(sprite);
			}
		}
		F();
	}

	@Override
	public final void a(boolean mVisible) {
		super.a(mVisible);
		if (!mVisible) {
			d(true);
			e(true);
			c(false);
		} else {
			d(false);
			e(false);
			c(true);
		}
	}

	@Override
	public final void b() {
		super.b();
		initChildren();
	}

	@Override
	protected final void b(GL10 pGL) {
		super.b(pGL);
	}

	@Override
	protected final void c(GL10 pGL, org.anddev.andengine.c.a.b pCamera) {
		if (drawEnabled)
			super.c(pGL, pCamera);
	}

	public Ship getStats() {
		return stats;
	}

	public final float getCenterX() {
		return M + i_() / 2;
	}

	public final float getCenterY() {
		return N + R() / 2;
	}

	public final float getMidX() {
		return M + g_() / 2;
	}

	public final float getMidY() {
		return N + j() / 2;
	}

	/**
	 * Needs the bars already built: they stay null until initChildren sees healthBarVisible true.
	 */
	public final void updateBars() {
		if (stats.healthBarVisible) {
			whiteBar.j(
					stats
					.getMaxHealth());
			greenBar.j(stats.getHealth());
		}
	}

	public final void hideArrow() {
		if (arrow != null) {
			arrow.d(true);
			arrow.a(false);
		}
	}

	public final void showArrow() {
		if (arrow != null) {
			arrow.a(true);
			arrow.d(false);
		}
	}

	public final float[] getBoundingBox() {
		float width = X;
		float length = Y;

		// Min and max over all four points still give a box when the points are turned, e.g.
		// (5,0), (10,5), (0,5), (5,10) give {0, 0, 10, 10}.
		float[] tl = new float[2];
		float[] tr = new float[2];
		float[] bl = new float[2];
		float[] br = new float[2];

		this.a(0, 0, tl);
		this.a(width, 0, tr);
		this.a(0, length, bl);
		this.a(width, length, br);

		float minx = Math.min(Math.min(tl[0], tr[0]),
				Math.min(bl[0], br[0]));
		float maxx = Math.max(Math.max(tl[0], tr[0]),
				Math.max(bl[0], br[0]));
		float miny = Math.min(Math.min(tl[1], tr[1]),
				Math.min(bl[1], br[1]));
		float maxy = Math.max(Math.max(tl[1], tr[1]),
				Math.max(bl[1], br[1]));

		return new float[] { minx, miny, maxx, maxy };
	}
}
