package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Stand-in for the engine's game activity base (the engine itself is absent). onCreate builds the
 * engine with n() and applies its options (orientation, volume keys for sound and music, the
 * screen kept on while resumed); on the first resume, once the subclass's onCreate has returned,
 * it runs i() (resources), j() (the scene) and g() (load complete); the engine steps while the
 * activity is resumed; onDestroy runs h() (unload). A plain view stands for the GL surface: sized
 * to the resolution policy's ratio and centred, it draws nothing and hands touches to the engine.
 */
public abstract class BaseGameActivity extends Activity {
	public org.anddev.andengine.c.a_2 aj;
	public Object ak;
	private boolean mLoaded;

	public abstract org.anddev.andengine.c.a_2 n();

	public abstract void i();

	public abstract org.anddev.andengine.d.d.b_2 j();

	public abstract void g();

	/** Unloads resources; runs when the activity is destroyed. Releases the sounds and music tracks. */
	public void h() {
		final org.anddev.andengine.c.c.a_2 options = aj.getOptions();
		if (options.needsMusic) {
			aj.i().b();
		}
		if (options.needsSound) {
			aj.h().b();
		}
	}

	/** Sets the surface view, sized to the resolution policy's ratio, as the content. */
	protected void l() {
		final org.anddev.andengine.c.c.a.c policy = aj.getOptions().resolutionPolicy;
		final float ratio = policy != null && policy.height > 0 ? policy.width / policy.height : 0;
		final View surface = new View(this) {
			@Override
			protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
				final int width = MeasureSpec.getSize(pWidthMeasureSpec);
				final int height = MeasureSpec.getSize(pHeightMeasureSpec);
				if (ratio <= 0 || width == 0 || height == 0) {
					setMeasuredDimension(width, height);
				} else if ((float) width / height < ratio) {
					setMeasuredDimension(width, Math.round(width / ratio));
				} else {
					setMeasuredDimension(Math.round(height * ratio), height);
				}
			}

			@Override
			public boolean onTouchEvent(final MotionEvent pEvent) {
				return aj != null && aj.onTouch(pEvent, getWidth(), getHeight());
			}
		};
		surface.setClickable(true);
		final FrameLayout frame = new FrameLayout(this);
		frame.addView(surface, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
		setContentView(frame);
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		aj = n();
		final org.anddev.andengine.c.c.a_2 options = aj.getOptions();
		if (options.orientation == org.anddev.andengine.c.c.b.PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		if (options.needsSound || options.needsMusic) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
		}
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
		if (aj.getOptions().wakeLock != null) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		aj.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (aj != null) {
			aj.l();
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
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
