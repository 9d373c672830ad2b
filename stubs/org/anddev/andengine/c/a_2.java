package org.anddev.andengine.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Stand-in for the engine. It draws nothing; once started it steps one frame each 1/60 s of the
 * main looper's clock: queued runnables, its update handlers, the scene (a(float)), then the
 * camera with its HUD. Touches on the surface are mapped through the camera to scene coordinates.
 * It hands out the texture, font, sound and music managers (the last two only when the options
 * ask for them).
 */
public class a_2 {
	private static final long FRAME_MS = 1000 / 60;

	protected org.anddev.andengine.c.a.b f;
	protected Object g;
	public org.anddev.andengine.d.d.b_2 i;

	private final org.anddev.andengine.c.c.a_2 mOptions;
	private final ArrayList<org.anddev.andengine.c.b.b_2> mUpdateHandlers = new ArrayList<org.anddev.andengine.c.b.b_2>();
	private final ArrayList<Runnable> mRunnables = new ArrayList<Runnable>();
	private final org.anddev.andengine.opengl.c.TextureManager mTextureManager = new org.anddev.andengine.opengl.c.TextureManager();
	private final org.anddev.andengine.opengl.b.FontManager mFontManager = new org.anddev.andengine.opengl.b.FontManager();
	private final org.anddev.andengine.a.b.SoundManager mSoundManager;
	private final org.anddev.andengine.a.a.MusicManager mMusicManager;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mRunning;
	private long mLastTick;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			try {
				a((now - mLastTick) * 1000000L);
			} catch (final InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			mLastTick = now;
			if (mRunning) {
				mHandler.postAtTime(this, now + FRAME_MS);
			}
		}
	};

	public a_2(final org.anddev.andengine.c.c.a_2 pOptions) {
		this.mOptions = pOptions;
		this.f = pOptions.camera;
		this.mSoundManager = pOptions.needsSound ? new org.anddev.andengine.a.b.SoundManager() : null;
		this.mMusicManager = pOptions.needsMusic ? new org.anddev.andengine.a.a.MusicManager() : null;
	}

	public org.anddev.andengine.c.c.a_2 getOptions() {
		return mOptions;
	}

	/** Starts stepping frames on the main looper. */
	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postAtTime(mTick, mLastTick + FRAME_MS);
		}
	}

	/** Stops stepping frames. */
	public void l() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	/** Destroys the engine: stops it and drops the scene and the handlers. */
	public void a() {
		l();
		mUpdateHandlers.clear();
		synchronized (mRunnables) {
			mRunnables.clear();
		}
		i = null;
	}

	/** Gives the engine the activity, for device services; the stand-in uses none. */
	public void a(final Context pContext) {
	}

	/** Releases the device services taken with a(Context); none are held by this stand-in. */
	public void d() {
	}

	/** Releases the sensors; none are held by this stand-in. */
	public void e() {
	}

	/** Sets the current scene. */
	public void a(final org.anddev.andengine.d.d.b_2 pScene) {
		i = pScene;
	}

	public void a(final org.anddev.andengine.c.b.b_2 pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void b(final org.anddev.andengine.c.b.b_2 pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	/** Runs the runnable on the update thread, before the next frame's updates. */
	public void a(final Runnable pRunnable) {
		synchronized (mRunnables) {
			mRunnables.add(pRunnable);
		}
	}

	/** The sound manager; the options must have asked for sound. */
	public org.anddev.andengine.a.b.SoundManager h() {
		if (mSoundManager == null) {
			throw new IllegalStateException("To enable the sound manager, check the engine options");
		}
		return mSoundManager;
	}

	/** The music manager; the options must have asked for music. */
	public org.anddev.andengine.a.a.MusicManager i() {
		if (mMusicManager == null) {
			throw new IllegalStateException("To enable the music manager, check the engine options");
		}
		return mMusicManager;
	}

	public org.anddev.andengine.opengl.c.TextureManager j() {
		return mTextureManager;
	}

	public org.anddev.andengine.opengl.b.FontManager k() {
		return mFontManager;
	}

	/** One frame. */
	protected void a(final long pNanosecondsElapsed) throws InterruptedException {
		final float seconds = pNanosecondsElapsed / 1E9f;
		final ArrayList<Runnable> runnables;
		synchronized (mRunnables) {
			runnables = new ArrayList<Runnable>(mRunnables);
			mRunnables.clear();
		}
		for (final Runnable r : runnables) {
			r.run();
		}
		for (final org.anddev.andengine.c.b.b_2 h : new ArrayList<org.anddev.andengine.c.b.b_2>(mUpdateHandlers)) {
			h.a_(seconds);
		}
		a(seconds);
		if (f != null) {
			f.a_(seconds);
		}
	}

	/** Updates the scene. */
	protected void a(final float pSecondsElapsed) {
		if (i != null) {
			i.a_(pSecondsElapsed);
		}
	}

	/**
	 * Maps a touch on a surface of the given size through the camera and hands it to the HUD (in
	 * camera coordinates), then to the scene (in scene coordinates).
	 */
	public boolean onTouch(final MotionEvent pEvent, final int pSurfaceWidth, final int pSurfaceHeight) {
		if (f == null || pSurfaceWidth == 0 || pSurfaceHeight == 0) {
			return false;
		}
		final int action = pEvent.getActionMasked();
		final org.anddev.andengine.c.a.a.a hud = f.r();
		if (hud != null) {
			final float[] p = f.surfaceToCamera(pEvent.getX(), pEvent.getY(), pSurfaceWidth, pSurfaceHeight);
			if (hud.dispatchTouch(new org.anddev.andengine.e.a.a_2(action, p[0], p[1], pEvent))) {
				return true;
			}
		}
		if (i == null) {
			return false;
		}
		final float[] p = f.surfaceToScene(pEvent.getX(), pEvent.getY(), pSurfaceWidth, pSurfaceHeight);
		return i.dispatchTouch(new org.anddev.andengine.e.a.a_2(action, p[0], p[1], pEvent));
	}
}
