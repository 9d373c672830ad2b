/*
 * Same check as BannerSoundTask for a LargeBanner: it plays the sound only when hasSound is set
 * and loading succeeded.
 */
package com.talmevia.xelorians.main.extras;

import com.talmevia.xelorians.main.render.RenderHelper;

final class LargeBannerSoundTask implements Runnable {
	LargeBannerSoundTask(LargeBanner banner) {
		this.banner = banner;
	}

	@Override
	public final void run() {
		if (banner.hasSound && banner.sound != null) {
			RenderHelper.drawSynced(banner.sound);
		}
	}

	final LargeBanner banner;

}
