/*
 * Same as BannerCallback but for LargeBanner. The two-argument a passes hideTask, the
 * BannerHideTask built in MessageBanner's constructor, to MyGame.instance.a.
 */
package com.talmevia.xelorians.main.extras;

import com.talmevia.xelorians.main.MyGame;

final class LargeBannerCallback implements org.anddev.andengine.d.a.j {
	LargeBannerCallback(LargeBanner banner) {
		this.banner = banner;
	}

	@Override
	public final void a(Object pPauseCookie) {

	}

	@Override
	public final void a(org.anddev.andengine.f.a.g pMotion, Object pMotionCookie) {
		MyGame.instance.a(banner.hideTask);
	}

	final LargeBanner banner;

}
