/*
 * Timer callback for SplashAXL. It starts nextActivity(), which is SplashHeadphones, through an
 * Intent and then finishes the splash, exactly as BaseSplashListener does.
 */
package com.talmevia.xelorians.main.splashscreen;

import android.content.Intent;

final class SplashAXLListener implements org.anddev.andengine.c.b.c.a {
	final SplashAXL activity;

	SplashAXLListener(final SplashAXL activity) {
		this.activity = activity;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerHandler) {
		this.activity.startActivity(new Intent(this.activity, activity.nextActivity()));
		this.activity.finish();
	}
}
