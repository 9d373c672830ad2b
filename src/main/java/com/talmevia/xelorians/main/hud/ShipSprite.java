/*
 * Touch-driven HUD sprite that moves the player ship. Its handler a(...) returns true without
 * acting until the current session is complete, progress is above 1 and StageManager.playerShip
 * exists, and it returns false unless gameState is 0 or 1. Otherwise it places itself under the
 * finger, scales the touch point by scene.x, sets RenderLayer's scroll offsets and repositions the
 * player ship. The event code then chooses between restoring speed, freezing the game and showing
 * this sprite, or hiding it, with the show and hide steps gated on the inherited flag B.
 */
package com.talmevia.xelorians.main.hud;

import com.talmevia.xelorians.main.MyGame;
import com.talmevia.xelorians.main.playership.StageManager;
import com.talmevia.xelorians.main.graphics.RenderLayer;

import org.anddev.andengine.e.a.a_2;
import org.anddev.andengine.opengl.c.c.b_2;

public final class ShipSprite extends org.anddev.andengine.d.f.d {

	private float lastTouchX, lastTouchY;

	public ShipSprite(float verticalCenterPosition, float horizontalCenterPosition,
			b_2 pTextureRegion) {
		super(verticalCenterPosition , horizontalCenterPosition, pTextureRegion);

		this.lastTouchY = 0;
		a(new org.anddev.andengine.d.a.k(new ShipSpriteListener(this), new ShipAnimListener(this),
			new org.anddev.andengine.d.a.t(
				new org.anddev.andengine.d.a.p(
					new org.anddev.andengine.d.a.a(0.3f, 0.4f, 0.9f),
					new org.anddev.andengine.d.a.a(0.3f, 0.9f, 0.4f),
					new org.anddev.andengine.d.a.q(0.4f, 90f)))));
	}

	/**
	 * Holds the touch point divided by scene.x, x at index 0 and y at index 1; when scene.x is
	 * below 1, half of cameraWidth - l() (or cameraHeight - m() for y) is added.
	 */
	private float[] touchOffset = new float[] { 0, 0 };
	private float offsetY = 0;
	private float offsetX = 0;

	@Override
	public final boolean a(final a_2 touchEvent,
			final float pTouchAreaLocalX, final float localY) {
		if (MyGame.instance.currentLevel.getSession().isComplete() == false)
			return true;
		if (MyGame.instance.currentLevel.getSession().getProgress() <= 1f)
			return true;
		if (StageManager.playerShip == null)
			return true;
		if (MyGame.gameState == 1 || MyGame.gameState == 0) {}
		else
			return false;
		if (MyGame.gameState == 2)
			return false;

		float touchX = touchEvent.b();
		float touchY = touchEvent.c();
		// Horizontal move since the previous handled touch; lastTouchX starts at 0, so the first
		// touch passes its full x.
		float diffX = touchX - this.lastTouchX;

		if (StageManager.playerShip != null) {

			StageManager.playerShip.b(diffX);

			this.a(
				touchX - this.X / 2f, // ship under finger
				touchY - this.Y / 2f);

			// Example: a touch x of 300 with scene.x 0.5 gives 600; with cameraWidth 480 and l()
			// 400, offsetX is -80 and 40 is added, giving 640.
			touchOffset[0] = touchX / MyGame.instance.scene.x;
			touchOffset[1] = touchY / MyGame.instance.scene.x;

			float fullTopHeight = MyGame.instance.scene.m();
			float fullLeftWidth = MyGame.instance.scene.l();

			if (MyGame.instance.scene.x < 1) {
				offsetY = -1f * (MyGame.cameraHeight - fullTopHeight);
				offsetX = -1f * (MyGame.cameraWidth - fullLeftWidth);
				touchOffset[0] = touchOffset[0] - offsetX / 2f;
				touchOffset[1] = touchOffset[1] - offsetY / 2f;
			}

			// Scroll offsets are negated fractions of the scaled point: x 640 gives scrollX of
			// about -42.7, and y 400 gives scrollY of -16.
			RenderLayer.scrollY = -touchOffset[1] / 25f;
			RenderLayer.scrollX = -touchOffset[0] / 15f;

			// With fullTopHeight 800, bottomHeight is 200. A scaled y of 700 gives print 50 and
			// inverseY 49.5, and 780 gives 9.9, raised to the floor of 20. Values at or above 100
			// keep 90.
			float inverseY = 90f;
			if (MyGame.paused) {
				float bottomHeight = (fullTopHeight - (0.75f * fullTopHeight));
				
				float print = (fullTopHeight - touchOffset[1]) / bottomHeight * 100f;
				if (print < 100)	inverseY = 90f * print / 100f * 1.1f;
				if (inverseY < 20f)	inverseY = 20f;
			}

			StageManager.playerShip.a(touchOffset[0] - StageManager.playerShip.width / 2f, 
					touchOffset[1] - inverseY - StageManager.playerShip.halfHeight);
			this.lastTouchX = touchX;
			this.lastTouchY = touchY;
		}

		// 0 restores normal speed and hides, and 1 freezes, shows and clamps, both only while
		// lives remain. 2 hides regardless of lives, and any other code shows.
		switch (touchEvent.e()) {
			case 0:
				if (StageManager.lives > 0) {
					MyGame.instance.restoreNormalSpeed();
					hideAndSuspend();
				}
				break;
			case 1:
				if (StageManager.lives > 0) {
					// After showing, M is kept within 0 and cameraWidth - i_(), and N within 0 and
					// cameraHeight - R(); an M of 470 with an i_() of 64 on a 480-wide camera
					// becomes 416.
					MyGame.freezeGame();
					show();
					// Ensure that the hud doesn't go outside view bounds
					if (this.M < 0)
						this.M = 0;
					else if ((this.M + this.i_()) > MyGame.cameraWidth)
						this.M = MyGame.cameraWidth - this.i_();

					if (this.N < 0)
						this.N = 0;
					else if ((this.N + this.R()) > MyGame.cameraHeight)
						this.N = MyGame.cameraHeight - this.R();
					System.gc();
				}
				break;
			case 2:
				hideAndSuspend();
				break;
			default:
				show();
		}
		return true;
	}

	/**
	 * With reset set, loadTextures() runs before b(0).
	 */
	public final void respawn(boolean reset) {
		// Without a player ship, only this sprite's own settings change.
		this.f(1f);
		this.c(10000);
		this.a(this.z() - this.g_() / 2f, this.A() - this.j());
		if (StageManager.playerShip != null) {
			if (reset)
				StageManager.playerShip.loadTextures();
			StageManager.playerShip.b(0);
		}
	}

	/**
	 * hideAndSuspend acts only while B is true and show only while B is false, so repeated calls
	 * change nothing further.
	 */
	private void hideAndSuspend() {
		if (B) {
			this.a(false);
			this.d(true);
		}
	}

	public final void show() {
		if (B == false) {
			this.a(true);
			this.d(false);
		}
	}
}
