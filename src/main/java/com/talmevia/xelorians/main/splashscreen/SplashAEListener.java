/*
 * Timer callback for SplashAE. It starts nextActivity(), which is mainmenu, through an Intent and
 * then finishes the splash activity, like BaseSplashListener.
 */
package com.talmevia.xelorians.main.splashscreen;

import android.content.Intent;

final class SplashAEListener implements org.anddev.andengine.c.b.c.a {
	final SplashAE activity;

	SplashAEListener(final SplashAE activity) {
		this.activity = activity;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerHandler) {
		this.activity.startActivity(new Intent(this.activity, activity.nextActivity()));
		this.activity.finish();
	}
}
