/*
 * A stats label that tells a tap from a swipe. Every touch goes to the menu's a(event) first.
 * Touch-down stores its x in menu.startY, and touch-up stores its x in menu.startX and compares
 * the two. On an enabled label, a move under 25 units plays the select sound and starts a modifier
 * chain whose last step, after a 0.5-second DelayedActionModifier, runs SceneSwitchRunnable.
 */
package com.talmevia.xelorians.main.mainmenu;

import android.view.MotionEvent;

import com.talmevia.xelorians.main.interfaces.LevelHost;
import com.talmevia.xelorians.main.modifiers.DelayedActionModifier;

import org.anddev.andengine.d.a.a;
import org.anddev.andengine.d.a.t;
import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.e.a.a_2;

final class SwipeHandler extends StatsLabel
{
	// ===========================================================
	// Fields
	// ===========================================================

	final mainmenu menu;
	private final b_2 parentScene;

	// ===========================================================
	// Constructors
	// ===========================================================

	SwipeHandler(mainmenu menu, float pX, float pY,
			LevelHost host, org.anddev.andengine.opengl.c.c.b_2 background,
			org.anddev.andengine.opengl.b.a sharedVBO, b_2 scene)
	{
		super(pX, pY, host, background, sharedVBO);

		this.menu = menu;
		parentScene = scene;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public final boolean a(a_2 event, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		final mainmenu menu = this.menu;

		menu.a(event);

		switch(event.e())
		{
		case MotionEvent.ACTION_UP:
			if(stats.isEnabled()) {
				menu.startX = event.g().getX();

				// horizontal distance since touch down; short moves count as a tap
				menu.cameraZoom = Math.abs(menu.startX - menu.startY);
				// Example: down at x 100 and up at x 110 gives 10, a tap. Up at x 140 gives 40,
				// and nothing starts.
				if(menu.cameraZoom < 25) {
					menu.menuSelectSound.g();

					// The label itself is passed as both the handler and the label whose stats are
					// shown.
					t seq = new t(new a(0.05f, 1f, 0f), new a(0.05f, 0f, 1f), new a(0.05f, 1f, 0f), new a(0.05f, 0f, 1f), new DelayedActionModifier(0.5f, new SceneSwitchRunnable(this, this)));
					seq.a(true);
					a(seq);
				}
				break;
			}

			// Disabled labels skip tap detection and call stats.onUpdate() instead.
			stats.onUpdate(); break;

		case MotionEvent.ACTION_DOWN:
			menu.startY = event.g().getX(); break;
		}
		return true;
	}

}
