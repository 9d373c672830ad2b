/*
 * Timer callback for SplashHeadphones. It starts nextActivity(), which is SplashAE, through an
 * Intent and then finishes the headphones splash so it leaves the back stack, like
 * BaseSplashListener.
 */
package com.talmevia.xelorians.main.splashscreen;

import android.content.Intent;

final class SplashHeadphonesListener implements org.anddev.andengine.c.b.c.a {
	final SplashHeadphones activity;

	SplashHeadphonesListener(final SplashHeadphones activity) {
		this.activity = activity;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerHandler) {
		this.activity.startActivity(new Intent(this.activity, activity.nextActivity()));
		this.activity.finish();
	}
}
