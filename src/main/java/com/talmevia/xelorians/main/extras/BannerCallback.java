/*
 * Links a MessageBanner's motion to its hide step. The two-argument a passes the banner's hideTask
 * to MyGame.instance.a, and the one-argument a does nothing.
 */
package com.talmevia.xelorians.main.extras;

import com.talmevia.xelorians.main.MyGame;

final class BannerCallback implements org.anddev.andengine.d.a.j {
	BannerCallback(MessageBanner banner) {
		this.banner = banner;
	}

	@Override
	public final void a(Object pPauseCookie) {

	}

	@Override
	public final void a(org.anddev.andengine.f.a.g pMotion, Object pMotionCookie) {
		MyGame.instance.a(banner.hideTask);
	}

	final MessageBanner banner;

}
