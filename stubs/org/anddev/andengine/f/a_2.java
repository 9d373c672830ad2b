package org.anddev.andengine.f;

import android.util.Log;

/** Stand-in for the engine's debug logger: logs to the Android log at or above its level. */
public final class a_2 {
	private static final String TAG = "AndEngine";
	private static b_2 sLevel = b_2.VERBOSE;

	private a_2() {
	}

	/** Sets the level; NONE logs nothing. */
	public static void a(final b_2 pLevel) {
		sLevel = pLevel;
	}

	public static b_2 a() {
		return sLevel;
	}

	/** Logs an error. */
	public static void a(final Throwable pThrowable) {
		if (sLevel.ordinal() >= b_2.ERROR.ordinal()) {
			Log.e(TAG, String.valueOf(pThrowable.getMessage()), pThrowable);
		}
	}
}
