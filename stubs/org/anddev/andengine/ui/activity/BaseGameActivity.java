package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the engine's game activity base (the engine itself is absent). onCreate builds the
 * engine with n(); on the first resume, once the subclass's onCreate has returned, it runs i()
 * (resources), j() (the scene) and g() (load complete); the engine steps while the activity is
 * resumed. A plain view stands for the GL surface: it draws nothing and hands touches to the engine.
 */
public abstract class BaseGameActivity extends Activity {
	public org.anddev.andengine.c.a_2 aj;
	public Object ak;
	private boolean mLoaded;

	public abstract org.anddev.andengine.c.a_2 n();

	public abstract void i();

	public abstract org.anddev.andengine.d.d.b_2 j();

	public abstract void g();

	/** Unloads resources; runs when the activity is destroyed. */
	public void h() {
	}

	/** Sets the surface view as the content. */
	protected void l() {
		final View surface = new View(this) {
			@Override
			public boolean onTouchEvent(final MotionEvent pEvent) {
				return aj != null && aj.onTouch(pEvent, getWidth(), getHeight());
			}
		};
		surface.setClickable(true);
		setContentView(surface);
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		aj = n();
		l();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!mLoaded) {
			mLoaded = true;
			i();
			aj.a(j());
			g();
		}
		aj.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (aj != null) {
			aj.l();
		}
	}

	@Override
	protected void onDestroy() {
		if (mLoaded && aj != null) {
			h();
		}
		super.onDestroy();
	}

	public org.anddev.andengine.c.a_2 o() {
		return aj;
	}

	/** Runs the runnable on the update thread, before the next frame. */
	public void a(final Runnable pRunnable) {
		aj.a(pRunnable);
	}
}
