/*
 * Timer callback for a BaseSplash. When it fires, it starts the class from nextActivity() through
 * an Intent and then finishes the splash activity, removing it from the back stack.
 */
package com.talmevia.xelorians.main.splashscreen;

import android.content.Intent;

final class BaseSplashListener implements org.anddev.andengine.c.b.c.a {
	final BaseSplash activity;

	BaseSplashListener(final BaseSplash activity) {
		this.activity = activity;
	}

	@Override
	public final void a(org.anddev.andengine.c.b.c.b pTimerHandler) {
		this.activity.startActivity(new Intent(this.activity, activity.nextActivity()));
		this.activity.finish();
	}
}
